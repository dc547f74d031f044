/*
 * Callbacks for an UploadTaskProject: start, success, failure, and end of its task list with an
 * overall success flag.
 */
package com.ixrerio.modulecommon.upload;

public interface TaskProjectListener {
    void onTaskStart(UploadTaskProject uploadTaskProject);

    void onTaskSuccess(UploadTaskProject uploadTaskProject);

    void onTaskFail(UploadTaskProject uploadTaskProject);

    void onUploadTaskListFinished(UploadTaskProject uploadTaskProject,boolean isSuccess);
}
