/*
 * Holds the caller's own rank entry plus a ranked list that starts empty, not null.
 */
package com.ixrerio.modulecommon.job;

import java.util.ArrayList;
import java.util.List;

public class ResumeRankData {
    public ResumeRank myResumeRank;

    public List<ResumeRank> resumeRankList = new ArrayList<>();
}
