/*
 * Names the per-task upload statuses, the one project type and the project statuses; tasks keep
 * these as name strings.
 */
package com.ixrerio.modulecommon.upload;

public enum UploadTaskEnum {
    //每个任务 自己的行为可能会变化
    Status_BeforeUpload, Status_Uploading, Status_UploadSuccess, Status_UploadFail,

    //任务列表的类型
    TaskProjectType_AddArticle,

    //任务列表的状态
    TaskProjectStatus_ing_BeforeUpload, //尚未上传中
    TaskProjectStatus_ing_BeforeReport, //尚未通知远程 已做了部分 或者整体上传
    TaskProjectStatus_Success, //任务列表都完成了
    ;

    /**
     * Returns null for an unknown or null name, where valueOf would throw.
     */
    static public UploadTaskEnum getItemByName(String name) {
        for (UploadTaskEnum item : UploadTaskEnum.values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
