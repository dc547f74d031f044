/*
 * Declares the event-type strings that the update view model reports and the callback that
 * receives them. Each text serves as both the log line and the value compared against, and
 * isFinishTask tells whether the flow has ended.
 */
package com.ixrerio.modulecommon.updateapp;

/**
 * @Description: 检测版本更新事件处理回调
 */
public interface CheckUpdateEvent {
    String EventType1 = "版本更新-检测阶段》发现新版本，并且强制更新！";
    String EventType2 = "版本更新-检测阶段》发现新版本，并且主观检测版本！";
    String EventType3 = "版本更新-检测阶段》发现新版本，并且没有忽略！";
    String EventType4 = "版本更新-检测阶段》发现新版本，但是忽略了！";
    String EventType5 = "版本更新-检测阶段》检测版本失败！";
    /**
     * Reporting this type through CheckUpdateAppViewModel also adds the version to the ignore
     * list.
     */
    String EventType6 = "版本更新-更新阶段》刚刚忽略了一个更新！";
    String EventType7 = "版本更新-更新阶段》创建下载项异常！";
    String EventType8 = "版本更新-检测阶段》没有更新的版本！";
    String EventType9 = "版本更新-更新阶段》关闭下载更新框！";
    String EventTypeOther_TaskFinish = "版本更新-检测阶段》更新与上次更新信息一致不进入更新阶段";

    /**
     * @description 检测版本更新事件
     */
    void newCheckUpdateEvent(boolean isFinishTask, String eventType, AppUpdateInfo newVersionInfo);
}
