/*
 * Uploads a single business licence scan and returns its remote URL to the caller as soon as the
 * upload succeeds. The launch extras "front" and "back" seed frontUrl and backUrl. Only the back
 * image view gets a click listener, so every pick goes into backUrl. toSelectImg takes the first
 * selection with a usable path and passes it to UploadImg. On success UploadImg redraws the
 * preview and saveAndClosePage returns both URLs with result code 101.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.msg.MsgViewModel;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityRecruitAuthProofPhotoBinding;

import java.util.ArrayList;
import java.util.List;

// 营业执照扫描件
public class RecruitAuthProofPhotoActivity extends BaseActivity<ActivityRecruitAuthProofPhotoBinding, JobViewModel> implements View.OnClickListener{

    /**
     * Sent to setResult as the result code when the page closes.
     */
    public static final int requestCode = 101;

    /**
     * frontUrl is only carried from the launch intent through to the result; backUrl holds the
     * licence scan.
     */
    String frontUrl;
    String backUrl;

    public static void startPageForResult(ActivityResultLauncher launcher, Context context, String frontUrl, String backUrl) {
        Intent intent = new Intent(context, RecruitAuthProofPhotoActivity.class);
        intent.putExtra("front", frontUrl);
        intent.putExtra("back", backUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launcher.launch(intent);
    }

    @Override
    protected Class setVClass() {
        return MsgViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frontUrl = getIntent().getStringExtra("front");
        backUrl = getIntent().getStringExtra("back");
        setContentView(R.layout.activity_recruit_auth_proof_photo);
        initView();
        initViewForData();
    }

    void initViewForData() {
        // Empty fields are skipped, so a preview shown from the launch extras stays until a new
        // upload replaces it.
        if (!TextUtils.isEmpty(frontUrl)) {
            ComUtil.showImageCorner4dp(this, frontUrl, mBinding.operatorsCardFront);
        }

        if (!TextUtils.isEmpty(backUrl)) {
            ComUtil.showImageCorner4dp(this, backUrl, mBinding.operatorsCardBack);
        }
    }

    void initView() {
        setTitle("营业执照扫描件上传");
        // The tap passes false, so uploads from this view always write backUrl.
        mBinding.operatorsCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectImg(false);
            }
        });
    }

    /**
     * Called after each successful upload, not from a save button. If backUrl is still empty, for
     * example because the upload returned an empty remoteUrl, it shows a toast and the page stays
     * open.
     */
    void saveAndClosePage() {
        if (TextUtils.isEmpty(backUrl)) {
            ToastUtils.showToast("上传营业执照扫描件");
            return;
        }
        Intent intent = new Intent();
        // frontUrl goes back exactly as it was received and may be null.
        intent.putExtra("front", frontUrl);
        intent.putExtra("back", backUrl);
        setResult(requestCode, intent);
        finish();
    }

    void toSelectImg(boolean aFront){
        // The first entry with a non-empty path is uploaded and the rest are ignored. For example,
        // with paths "", "/a.jpg" and "/b.jpg", only /a.jpg is uploaded.
        PictureSelectorHelper.getInstance().singleImgSelect(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (Tools.isEmpty(result))return;
                for (LocalMedia localMedia : result) {
                    String filePath = PictureSelectorHelper.getPath(localMedia);
                    if (!TextUtils.isEmpty(filePath)){
                        UploadImg(filePath, aFront);
                        break;
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        }, new ArrayList<>());
    }

    void UploadImg(String filePath, boolean aFront) {
        // An empty path returns with a toast before showLoading, so the indicator is never left
        // open.
        if(TextUtils.isEmpty(filePath)) {
            ToastUtils.showToast("请正确上传材料！");
            return;
        }
        UploadTask task = UploadTask.UploadTempTask(filePath, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(task, new UploadTaskListener<UploadTask>() {

            @Override
            public void onTaskListStart(List<UploadTask> tasks) {

            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                // The field is set and the view redrawn on the main thread, and the page is then
                // closed there as well.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        if (aFront) {
                            frontUrl = uploadTask.remoteUrl;
                        }else {
                            backUrl = uploadTask.remoteUrl;
                        }
                        initViewForData();
                        // Closing right after the redraw means a successful licence upload
                        // finishes the page with no extra tap.
                        saveAndClosePage();
                    }
                });
            }
            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                // On failure the loading indicator closes and the page stays open, so the user can
                // pick again.
                runOnUiThread(() -> {
                    closeLoading();
                    ToastUtils.showToast("文件上传失败！");
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> tasks, boolean allSuccess) {
            }
        }, "");
    }

    @Override
    public void onClick(View v) {

    }
}
