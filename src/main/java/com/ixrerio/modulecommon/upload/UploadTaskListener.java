/*
 * Callbacks for a batch upload: the list starts, each task starts, progresses, fails or succeeds,
 * and then the list finishes with an error flag.
 */
package com.ixrerio.modulecommon.upload;

import java.util.List;

public interface UploadTaskListener<T> {

    void onTaskListStart(List<T> taskList);

    void onSingleTaskStart(T t);

    void onSingleTaskProgress(T t);

    void onSingleTaskFail(T t);

    void onSingleTaskSuccess(T t);

    // 单队列回调
    void onTaskListFinished(List<T> taskList, boolean hasError);
}
