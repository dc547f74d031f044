/*
 * Captures a hand-drawn signature, writes it as a PNG file, uploads that file with AliOSSUtil, and
 * on success emits a signature event carrying the remote URL and the caller's "signatureCode".
 * startPage puts the code in the intent. The reset button clears the pad, and the confirm button
 * starts the upload. The file is held in signatureFile and deleted before each new capture and
 * again in onDestroy, so each new attempt replaces the previous local file.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivitySignatureBinding;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.io.File;
import java.util.List;

public class SignatureActivity extends BaseActivity<ActivitySignatureBinding, UserViewModel> implements View.OnClickListener {


    /**
     * The code is not used here. It is returned unchanged in the event, so the receiver can match
     * the signature to its request.
     */
    public static void startPage(Activity activity, String code) {
        if (activity == null)
            return;

        Intent intent = new Intent(activity, SignatureActivity.class);
        intent.putExtra("signatureCode", code);

        activity.startActivity(intent);
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    File signatureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);

        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadImg();
            }
        });

        mBinding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.signature.clear();
            }
        });


        setTitle("电子签名");
    }

    /**
     * First tries saveToBitmap(false, 1, -90) and falls back to getBitMap when that returns null.
     */
    void uploadImg() {


        Bitmap bitmap = mBinding.signature.saveToBitmap(false, 1, -90);


        if (bitmap == null) {
            bitmap = mBinding.signature.getBitMap();
        }


        // The previous attempt's file is removed first. The millisecond timestamp gives each
        // attempt a new file name.
        deleteFile();
        signatureFile = ComUtil.getSaveFile(SignatureActivity.this, "", "signature" + System.currentTimeMillis() + ".png");
        ComUtil.saveBitmapFile(bitmap, signatureFile);

        // The loading indicator stays up until either the success callback or the failure callback
        // closes it.
        showLoading();

        AliOSSUtil.uploadSingleFile_ASync(signatureFile.getAbsolutePath(), new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> list) {

            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                closeLoading();
                EventBusMessage.newSignatureEvent(uploadTask.remoteUrl, getIntent().getStringExtra("signatureCode"));
                finish();
            }

            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> list, boolean b) {
            }
        }, "");


    }

    /**
     * Any exception from delete is swallowed, and the boolean result is not checked.
     */
    void deleteFile() {
        try {
            if (signatureFile != null)
                signatureFile.delete();
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        deleteFile();
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {

    }
}
