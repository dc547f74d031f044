/*
 * Collects the ID-card data for verification and keeps it in ableRealAuthInfo. The stored record
 * is loaded on setup, then the photos, name, number and a status tip are shown. Tapping either
 * photo opens a cropping picker, the chosen file is uploaded, its remote URL is written to the
 * matching side and the whole record is saved at once. Submit checks the name, the number and both
 * photos, saves, and then asks the host to start the face check. The host must be IDAuthActivity,
 * because submit casts to it and that activity reads the record back through getAbleRealAuthInfo.
 */
package com.ixrerio.modulecommon.camera;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.FragmentIdUploadBinding;
import com.ixrerio.modulecommon.model.AbleRealAuth;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

public class IDUploadFragment extends BaseFragment<FragmentIdUploadBinding> implements View.OnClickListener {
    /**
     * Scoped to this fragment by ViewModelProvider(this), so it is a separate instance from the
     * host activity's view model.
     */
    UserViewModel viewModel;
    /**
     * Starts as an empty record so that taps before loading finishes still have a record to fill;
     * initViewForData replaces it.
     */
    AbleRealAuth ableRealAuthInfo = new AbleRealAuth();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_id_upload;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
        initView();
        initListener();
        // The loading indicator stays up until the stored record arrives and the observer closes
        // it.
        showLoading();
        viewModel.getIDAspect(false).observe(this, new Observer<AbleRealAuth>() {
            @Override
            public void onChanged(AbleRealAuth info) {
                closeLoading();
                initViewForData(info);
            }
        });
    }

    private void initView() {
    }

    public void initListener() {
        mBinding.avatarAspect.setOnClickListener(this);
        mBinding.badgeAspect.setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.submit, true);//设置按钮样式
        mBinding.submit.setOnClickListener(this);
    }

    /**
     * 获取认证信息
     *
     * @return
     */
    public AbleRealAuth getAbleRealAuthInfo() {
        return ableRealAuthInfo;
    }

    public void setAbleRealAuthInfo(AbleRealAuth ableRealAuthInfo) {
        this.ableRealAuthInfo = ableRealAuthInfo;
    }

    /**
     * 初始化页面数据
     *
     * @param ownerInfo
     */
    public void initViewForData(AbleRealAuth ownerInfo) {
        // A null reply becomes an empty record, so the field reads below and all later edits never
        // see null.
        this.ableRealAuthInfo = ownerInfo;
        if (ownerInfo == null) {
            ableRealAuthInfo = new AbleRealAuth();
        }
        //更新认证图片
        if (!TextUtils.isEmpty(ableRealAuthInfo.positiveIdPhoto)) {
            ComUtil.showImage(this, ableRealAuthInfo.positiveIdPhoto, mBinding.avatarAspect);
        }
        if (!TextUtils.isEmpty(ableRealAuthInfo.reverseIdPhoto)) {
            ComUtil.showImage(this, ableRealAuthInfo.reverseIdPhoto, mBinding.badgeAspect);
        }
        mBinding.realName.setText(ableRealAuthInfo.realName);
        mBinding.idNumber.setText(ableRealAuthInfo.idNumber);

        if (AbleRealAuth.isOk(ableRealAuthInfo)) {
            mBinding.tips.setVisibility(View.GONE);//无提示
        } else {
            mBinding.tips.setVisibility(View.VISIBLE);//显示提示语
            String tips = AbleRealAuth.getTips(ableRealAuthInfo);
            mBinding.tips.setText(tips);
            // Only this exact prompt text is grey; any other tip, such as a rejection reason, is
            // orange.
            if ("请上传您的身份证照片".equals(tips)) {
                mBinding.tips.setTextColor(Color.parseColor("#666666"));//灰色
            } else {
                mBinding.tips.setTextColor(Color.parseColor("#FF6000"));//橙色
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each view has its own id, so at most one of these three branches runs per click.
        if (v.getId() == R.id.avatar_aspect) {
            selectImg(true);
        }
        if (v.getId() == R.id.badge_aspect) {
            selectImg(false);
        }
        if (v.getId() == R.id.submit) {
            // Checks run in order: name, number, front photo, back photo. The first missing item
            // stops with a toast, and for the text fields the toast is the field's hint.
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.realName))) {
                ToastUtils.showToast(ComUtil.getHint(mBinding.realName));
                return;
            }
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.idNumber))) {
                ToastUtils.showToast(ComUtil.getHint(mBinding.idNumber));
                return;
            }
            // Copied before the photo checks, so a typed name and number stay in the record even
            // when a photo is missing, and the next saveImgs sends them too.
            ableRealAuthInfo.realName = ComUtil.getText(mBinding.realName);
            ableRealAuthInfo.idNumber = ComUtil.getText(mBinding.idNumber);
            if (TextUtils.isEmpty(ableRealAuthInfo.positiveIdPhoto)) {
                ToastUtils.showToast("请上传身份证[人像面]");
                return;
            }
            if (TextUtils.isEmpty(ableRealAuthInfo.reverseIdPhoto)) {
                ToastUtils.showToast("请上传身份证[国徽面]");
                return;
            }
            showLoading();
            viewModel.editAuthInfo(ableRealAuthInfo).observe(this, new Observer<AbleRealAuth>() {
                @Override
                public void onChanged(AbleRealAuth s) {
                    closeLoading();
                    // The returned record is not inspected. Face check opens whenever both photo
                    // URLs are set when the save result arrives.
                    if (!TextUtils.isEmpty(ableRealAuthInfo.positiveIdPhoto) && !TextUtils.isEmpty(ableRealAuthInfo.reverseIdPhoto)) {
                        ((IDAuthActivity) getActivity()).showFaceCheck();
                    }
                }
            });
        }
    }

    /**
     * true picks the portrait side shown in avatarAspect; false picks the emblem side shown in
     * badgeAspect.
     */
    public void selectImg(final boolean avatarAspect) {
        toSelectImg(avatarAspect);
    }

    void toSelectImg(boolean avatarAspect) {
        //选择相册，需要裁剪
        PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 86, 54, false, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty pick does nothing; only the first item is used.
                        if (result != null && result.size() != 0) {
                            String path = PictureSelectorHelper.getPath(result.get(0));
                            UploadImg(path, avatarAspect);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                },
                new ArrayList<LocalMedia>());
    }

    //图片上传至阿里云，并获得云地址
    void UploadImg(String path, boolean avatarAspect) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast("请正确上传材料！");
            return;
        }
        // Wraps the local path in a temporary upload task; the second argument is passed as null.
        UploadTask task = UploadTask.UploadTempTask(path, null);
        showLoading();
        // Only the success and failure callbacks act; start, progress and list events are ignored.
        AliOSSUtil.uploadSingleFile_ASync(task, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> taskList) {
            }

            @Override
            public void onSingleTaskStart(UploadTask task) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                ComUtil.logd("上传图片", task.filePathOrUri + " --> " + task.remoteUrl);
                // The record update and the save are handed to doTask.
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        // The flag captured from the tap decides which side gets the remote URL;
                        // the other side keeps its value.
                        if (avatarAspect) {
                            ableRealAuthInfo.positiveIdPhoto = task.remoteUrl;//保存阿里云地址
                        } else {
                            ableRealAuthInfo.reverseIdPhoto = task.remoteUrl;//保存阿里云地址
                        }
                        saveImgs();
                    }
                });
            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the loading shown before the upload closes here; on success
                        // it stays until saveImgs' reply closes it.
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean hasFinishedWithErrorBeforeTaskListFinish) {
            }
        }, "");
    }

    //同步认证信息
    void saveImgs() {
        // Every single photo upload saves the whole record at once, so a record with only one side
        // is stored. Images are redrawn from the remote URLs after the save returns. The result
        // record is ignored.
        showLoading();
        // Each call adds a new observer on the LiveData returned by editAuthInfo, bound to this
        // fragment's lifecycle.
        viewModel.editAuthInfo(ableRealAuthInfo).observe(this, new Observer<AbleRealAuth>() {
            @Override
            public void onChanged(AbleRealAuth s) {
                closeLoading();
                if (!TextUtils.isEmpty(ableRealAuthInfo.positiveIdPhoto)) {
                    ComUtil.showImage(getActivity(), ableRealAuthInfo.positiveIdPhoto, mBinding.avatarAspect);
                }
                if (!TextUtils.isEmpty(ableRealAuthInfo.reverseIdPhoto)) {
                    ComUtil.showImage(getActivity(), ableRealAuthInfo.reverseIdPhoto, mBinding.badgeAspect);
                }
            }
        });
    }
}
