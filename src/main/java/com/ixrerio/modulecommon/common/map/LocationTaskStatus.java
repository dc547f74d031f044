/*
 * Lifecycle of a LocationTask: ING when started, then SUCCESS or FAIL when ended.
 */
package com.ixrerio.modulecommon.common.map;

/**
 * @desc 定位任务状态
 */
public enum LocationTaskStatus {
    ING,
    SUCCESS,
    FAIL,
}
