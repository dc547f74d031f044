/*
 * Holds the settings for one scheduled task: a description, a message what value, an initial
 * delay, the callback to run, and whether it repeats and how often. ChatTopViewModelForDaren
 * builds one to poll order data.
 */
package com.ixrerio.modulecommon.chat.headerfunc;

import com.ixrerio.modulecommon.base.ComCallBack;

public class OptUnit {

    // （1）描述
    public String desc;

    // （2）自定义what值；
    public int handleMsgWhat;

    // （3）执行间隔
    public int handlerDelayDuration;

    // （4）执行逻辑实现
    public ComCallBack task;

    // （5）是否需要循环执行
    public boolean isLooper;
    // （6）循环间隔
    public int looperDuration;

    public OptUnit(String desc, int handleMsgWhat, int handlerDelayDuration, ComCallBack task, boolean isLooper, int looperDuration) {
        this.desc = desc;
        this.handleMsgWhat = handleMsgWhat;
        this.handlerDelayDuration = handlerDelayDuration;
        this.task = task;
        this.isLooper = isLooper;
        this.looperDuration = looperDuration;
    }
}
