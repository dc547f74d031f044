/*
 * Combines a chat's main record with the job post it concerns.
 */
package com.ixrerio.modulecommon.job;

import android.text.TextUtils;

public class TalkingJobPostDetail {
    public TalkingJobPostMain main;
    public JobPost jobs;

    /**
     * Returns true only when the detail and its main record are non-null and main.resumeCode is
     * non-empty; any null along the way gives false.
     */
    public static boolean jobSeekerHasResume(TalkingJobPostDetail talkingJobPostDetail) {
        if (talkingJobPostDetail != null) {
            TalkingJobPostMain talkingJobPostMain = talkingJobPostDetail.main;
            if (talkingJobPostMain != null) {
                return !TextUtils.isEmpty(talkingJobPostMain.resumeCode);
            }
        }
        return false;
    }
}
