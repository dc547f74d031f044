/*
 * Lets the user pick, crop and upload both sides of a legal person's ID card, then returns the two
 * remote URLs to the caller. startPageForResult passes any existing URLs as "front" and "back"
 * extras, and onCreate reads them into frontUrl and backUrl, which every later step shares.
 * Tapping either preview runs toSelectImg, which crops one image and hands its path to UploadImg.
 * A successful upload stores the remote URL in the matching field and redraws the previews. The
 * save action returns a result only once both fields are non-empty.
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
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityRecruitAuthIdCardBinding;

import java.util.ArrayList;
import java.util.List;

// 身份证照片
public class RecruitAuthIdCardActivity extends BaseActivity<ActivityRecruitAuthIdCardBinding, JobViewModel> implements View.OnClickListener{

    /**
     * Passed to setResult as the result code, so the caller sees 100 here and not RESULT_OK.
     */
    public static final int requestCode = 100;

    /**
     * Remote URLs of the portrait side and the emblem side. Null or empty means not uploaded yet.
     * They start from the launch extras and are overwritten by each successful upload.
     */
    String frontUrl;
    String backUrl;

    /**
     * Either URL may be null, in which case the matching preview keeps its layout default.
     */
    public static void startPageForResult(ActivityResultLauncher launcher, Context context, String frontUrl, String backUrl) {
        Intent intent = new Intent(context, RecruitAuthIdCardActivity.class);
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
        // The extras are read before initViewForData runs, so images uploaded earlier show as soon
        // as the page opens.
        frontUrl = getIntent().getStringExtra("front");
        backUrl = getIntent().getStringExtra("back");
        setContentView(R.layout.activity_recruit_auth_id_card);
        initView();
        initViewForData();
    }

    void initViewForData() {
        // Empty fields are skipped, so a preview is only ever replaced and never cleared.
        if (!TextUtils.isEmpty(frontUrl)) {
            ComUtil.showImageCorner4dp(this, frontUrl, mBinding.operatorsCardFront);
        }

        if (!TextUtils.isEmpty(backUrl)) {
            ComUtil.showImageCorner4dp(this, backUrl, mBinding.operatorsCardBack);
        }
    }

    void initView() {
        setTitle("法人身份证照片");
        // Save checks the front first and then the back, so with both missing only the
        // portrait-side toast appears. On success the same "front" and "back" keys carry the URLs
        // back to the launcher.
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(frontUrl)) {
                    ToastUtils.showToast("请上传法人身份证照片人像面");
                    return;
                }

                if (TextUtils.isEmpty(backUrl)) {
                    ToastUtils.showToast("请上传法人身份证照片国徽面");
                    return;
                }

                ComUtil.hideSoftKeyboard(RecruitAuthIdCardActivity.this, getNavSave());
                Intent intent = new Intent();
                intent.putExtra("front", frontUrl);
                intent.putExtra("back", backUrl);
                // Result code 100 (requestCode) together with the two URLs.
                setResult(requestCode, intent);
                finish();
            }
        }, true);
        mBinding.operatorsCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectImg(false);
            }
        });
        mBinding.operatorsCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectImg(true);
            }
        });
    }

    /**
     * aFront decides which field the upload fills: true for the portrait side, false for the
     * emblem side. The empty list means the picker opens with nothing preselected.
     */
    void toSelectImg(boolean aFront) {
        PictureSelectorHelper.getInstance().singleSelectForCrop(this, true, 100, 63, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first cropped image is used. A null or empty list ends the flow without
                // uploading.
                if (result == null || result.size() == 0) return;
                LocalMedia localMedia = result.get(0);
                String filePath = PictureSelectorHelper.getPath(localMedia);
                UploadImg(filePath, aFront);
            }

            @Override
            public void onCancel() {
            }
        }, new ArrayList<>());
    }

    void UploadImg(final String filePath, boolean aFront) {
        // An empty path returns with a toast before showLoading, so no closeLoading call is needed
        // on this path.
        if(TextUtils.isEmpty(filePath)) {
            ToastUtils.showToast("请正确上传材料！");
            return;
        }
        UploadTask task = UploadTask.UploadTempTask(filePath, null);
        // The loading indicator stays until the success or failure callback closes it.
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
                ComUtil.logd("上传图片", uploadTask.filePathOrUri+" --> "+uploadTask.remoteUrl);
                // The field update and the view refresh run inside runOnUiThread, so they touch
                // the UI only on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        // aFront is captured from toSelectImg, so the side the user tapped is the
                        // side that gets the URL.
                        if (aFront) {
                            frontUrl = uploadTask.remoteUrl;
                        }else {
                            backUrl = uploadTask.remoteUrl;
                        }
                        initViewForData();
                    }
                });
            }
            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                // On failure the field keeps its previous URL, so an earlier upload of the same
                // side still satisfies the save check.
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
