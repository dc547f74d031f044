/*
 * Lets the user pick one image or take a photo through PictureSelectorHelper, turns the first
 * result into an UploadTask and uploads it asynchronously with AliOSSUtil. Both paths funnel into
 * UploadImg, which shows the activity's loading view and closes it on the UI thread when the
 * upload ends. Success passes the task to ComCallBack with true, failure only shows a toast, and a
 * cancelled pick does nothing.
 */
package com.ixrerio.modulecommon.util.pictureselector;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorHelperAndUpload {

    private PictureSelectorHelperAndUpload(){}
    private static PictureSelectorHelperAndUpload instance;

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     */
    public static PictureSelectorHelperAndUpload getInstance() {
        if (instance==null){
            instance=new PictureSelectorHelperAndUpload();
        }
        return instance;
    }

    /**
     * Opens single-image selection; the first item's path from PictureSelectorHelper.getPath and
     * the item itself become a temporary UploadTask.
     */
    public void selectAndUpload(BaseActivity context, ComCallBack<UploadTask> callBack){
        PictureSelectorHelper.getInstance().singleImgSelect(context, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
               // A null or empty result list is ignored, so no loading view appears and callBack
               // never fires.
               if (selectList!=null&&selectList.size()>0){
                   UploadTask uploadTask=UploadTask.UploadTempTask(PictureSelectorHelper.getPath(selectList.get(0)),selectList.get(0));
                   UploadImg(context,uploadTask,callBack);
               }
            }

            @Override
            public void onCancel() {
            }
        },new ArrayList<>());
    }

    public void takePhotoAndUpload(BaseActivity context, ComCallBack<UploadTask> callBack){
        PictureSelectorHelper.getInstance().takePhoto(context, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                // Unlike selectAndUpload, the path comes from the item's getAvailablePath, and the
                // first entry is read without checking the list size.
                UploadTask uploadTask=UploadTask.UploadTempTask(selectList.get(0).getAvailablePath(), selectList.get(0));
                UploadImg(context,uploadTask,callBack);
            }

            @Override
            public void onCancel() {
            }
        },new ArrayList<>());
    }

    /**
     * An empty or null path returns before the loading view is shown, and callBack is not invoked.
     * Otherwise the upload runs asynchronously, and only the single-task success and fail events
     * are acted on.
     */
    void UploadImg(BaseActivity baseActivity, UploadTask uploadTask,ComCallBack<UploadTask> callBack){
        if (TextUtils.isEmpty(uploadTask.filePathOrUri)){
            return;
        }
        baseActivity.showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask entity) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask entity) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask entity) {
                // Posted to the UI thread so that closeLoading and the callback run there,
                // whatever thread delivers the upload event.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseActivity.closeLoading();
                        callBack.onComBackForResult(true,entity);
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask entity) {
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseActivity.closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListStart(List<UploadTask> uploadTasks) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> uploadTasks, boolean isAllSuccess) {

            }
        },"");
    }

}
