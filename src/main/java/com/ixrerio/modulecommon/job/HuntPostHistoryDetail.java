/*
 * Holds one job in the hunt history, with its create and modify times.
 */
package com.ixrerio.modulecommon.job;

/**
 * 求职岗位单元
 */
public class HuntPostHistoryDetail {
    public String gmtCreate;
    public String gmtModified;
    /**
     * 岗位对象
     */    public JobPost job;
}
