/*
 * Carries one page of service comments together with its page number.
 */
package com.ixrerio.modulecommon.daren;

import java.util.List;

public class DRServiceCommentPack {
    public List<DRServiceComment> comments;
    public int pageNum;

    public DRServiceCommentPack(List<DRServiceComment> comments, int pageNum) {
        this.comments = comments;
        this.pageNum = pageNum;
    }
}
