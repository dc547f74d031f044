/*
 * Plain data holder for a submitted test; its three lists start empty rather than null, so callers
 * can append to them directly.
 */
package com.ixrerio.modulecommon.job;

import java.util.ArrayList;
import java.util.List;

public class PostTestAnswer {

    public List<String> answerTextList = new ArrayList<>();
    public Long circleUserId;
    public Long testNo;
    public List<Long> questionIdList = new ArrayList<>();
    public List<String> answerScoreList = new ArrayList<>();
}
