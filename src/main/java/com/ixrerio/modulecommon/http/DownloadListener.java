package com.ixrerio.modulecommon.http;

public interface DownloadListener {
    /**
     * Invoke when a network task finish successfully.
     *
     * @param downLoadItem the download task.
     */
    void onFinish(DownLoadItem downLoadItem);

    /**
     * Invoke when a network task has progress change.
     *
     * @param progress the task progress. between 0 to 100.
     */
    void onProgress(DownLoadItem downLoadItem, int progress);

    void onStart(DownLoadItem downLoadItem);

    /**
     * Invoke when a network task fails.
     *
     * @param downLoadItem the download task.
     * @param failMsg      the failure message.
     */
    void onFail(DownLoadItem downLoadItem, String failMsg);
}
