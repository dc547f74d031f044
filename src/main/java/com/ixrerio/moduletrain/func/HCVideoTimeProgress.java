/*
 * Plain holder pairing a study duration with its course-log record key.
 */
package com.ixrerio.moduletrain.func;

public class HCVideoTimeProgress {

    public long timeDuration;//学习时长
    public Long courseLogId;//课程记录的主键

    public HCVideoTimeProgress() {
    }

}
