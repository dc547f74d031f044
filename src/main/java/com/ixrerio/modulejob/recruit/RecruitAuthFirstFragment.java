/*
 * Shows and validates the first verification step: recruiter name, enterprise name, social code,
 * invite code and a proof photo. The form is refilled from the activity-scoped JobViewModel's auth
 * record on each delivery. The host activity calls checkData to copy typed values back into that
 * record and validate them, and clearInviteCode after a failed bind. The proof photo goes from the
 * image picker to an async OSS upload whose remote URL becomes authInfo.proofPhoto. After these
 * updates checkFocus moves focus to the first empty text field.
 */
package com.ixrerio.modulejob.recruit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.RecruitAuthStatusEnum;
import com.ixrerio.modulecommon.job.RecruitCompanyAuthInfo;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentRecruitAuthFirstBinding;

import java.util.ArrayList;
import java.util.List;

public class RecruitAuthFirstFragment extends BaseFragment<FragmentRecruitAuthFirstBinding> implements View.OnClickListener {

    JobViewModel jobViewModel;
    /**
     * Null until the first delivery; while null, checkData returns false and a finished upload
     * drops its URL.
     */
    RecruitCompanyAuthInfo authInfo;

    public static RecruitAuthFirstFragment newInstance() {
        return new RecruitAuthFirstFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_auth_first;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using the activity as the ViewModelStoreOwner gives this fragment the activity-scoped
        // JobViewModel rather than one of its own.
        jobViewModel = new ViewModelProvider(getActivity()).get(JobViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.proofPhotoUpload.setOnClickListener(this);
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so the observer ends when a step switch destroys this
        // view and a new one starts when the view is recreated; LiveData then redelivers its
        // latest value, if any, and the form is refilled.
        jobViewModel.getRecruitAuthData().observe(getViewLifecycleOwner(), new Observer<RecruitCompanyAuthInfo>() {
            @Override
            public void onChanged(RecruitCompanyAuthInfo authInfo) {
                RecruitAuthFirstFragment.this.authInfo = authInfo;
                initViewAndData();
            }
        });
        // Touching the background hides the keyboard and clears focus from the three text fields;
        // returning false leaves the touch unconsumed.
        mBinding.layoutContains.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ComUtil.hideSoftKeyboard(getActivity(), mBinding.recruitersName);
                ComUtil.hideSoftKeyboard(getActivity(), mBinding.enterpriseName);
                ComUtil.hideSoftKeyboard(getActivity(), mBinding.socialCode);
                mBinding.recruitersName.clearFocus();
                mBinding.enterpriseName.clearFocus();
                mBinding.socialCode.clearFocus();
                return false;
            }
        });
        String tips = "1.申请移交后,%s将按照认证条件进行审核" + "\n" + "2.%s会对您的个人信息进行保密" + "\n" + "3.审核通过后,不可修改账号的认证信息";
        // Both %s placeholders receive the app name.
        mBinding.authTips.setText(String.format(tips, ComUtil.getAppName(getActivity()), ComUtil.getAppName(getActivity())));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.proofPhotoUpload) {
            pullUpImageSelector();
        }
    }

    void initViewAndData(){
        mBinding.recruitersName.setText(authInfo.recruitersName);
        mBinding.enterpriseName.setText(authInfo.enterpriseName);
        mBinding.socialCode.setText(authInfo.socialCode);
        // A NOT_PASS status shows the failure banner with auditReason appended.
        if(Tools.isEqual(authInfo.auditStatus, RecruitAuthStatusEnum.NOT_PASS.code)) {
            String reason = authInfo.auditReason;
            mBinding.authFailReason.setText("审核未通过! 原因:" +reason);
            mBinding.authFailDialog.setVisibility(View.VISIBLE);
        }

        showProofPhotoData(authInfo.proofPhoto);
        // Example: an empty inviteCode leaves the field editable in black; a non-empty one is
        // shown disabled in the c_bc color, so a saved code cannot be retyped here.
        if(TextUtils.isEmpty(authInfo.inviteCode)) {
            mBinding.invitationCode.setEnabled(true);
            mBinding.invitationCode.setTextColor(Color.BLACK);
        }else {
            mBinding.invitationCode.setEnabled(false);
            mBinding.invitationCode.setTextColor(getResources().getColor(R.color.c_bc));
        }
        mBinding.invitationCode.setText(authInfo.inviteCode);
    }

    /**
     * Before authInfo has loaded this returns false. Otherwise all four fields are copied into
     * authInfo before any other check, so typed text is kept even when validation fails. Required
     * fields are checked in screen order, and the first empty one toasts its own hint. The invite
     * code is optional; the proof photo is required.
     */
    boolean checkData(){
        if(Tools.isNull(authInfo)) return false;
        authInfo.recruitersName = ComUtil.getText(mBinding.recruitersName);
        authInfo.enterpriseName = ComUtil.getText(mBinding.enterpriseName);
        authInfo.socialCode = ComUtil.getText(mBinding.socialCode);
        authInfo.inviteCode = ComUtil.getText(mBinding.invitationCode);

        // Focus moves before the checks, so the first empty field already has focus when its hint
        // toasts.
        checkFocus();

        if (TextUtils.isEmpty(authInfo.recruitersName)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.recruitersName));
            return false;
        }
        if (TextUtils.isEmpty(authInfo.enterpriseName)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.enterpriseName));
            return false;
        }
        if (TextUtils.isEmpty(authInfo.socialCode)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.socialCode));
            return false;
        }
        if (TextUtils.isEmpty(authInfo.proofPhoto)) {
            ToastUtils.showToast("请上传营业执照扫描件");
            return false;
        }
        return true;
    }

    /**
     * Only the field is emptied; authInfo.inviteCode keeps the old code until the next checkData
     * copies the field.
     */
    public void clearInviteCode(){
        mBinding.invitationCode.setText("");
    }

    void pullUpImageSelector(){
        PictureSelectorHelper.getInstance().singleImgSelect(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty pick is ignored.
                if (Tools.isEmpty(result)) return;
                // Upload only the first selected item with a usable path
                for (LocalMedia localMedia : result) {
                    String path = PictureSelectorHelper.getPath(localMedia);
                    if (TextUtils.isEmpty(path)) continue;
                    uploadImg(path);
                    return;
                }
            }
            @Override
            public void onCancel() {}
        },Tools.newArrayList());
    }

    void uploadImg(String uploadLocalPath){
        // An empty path toasts and starts neither the upload nor the loading indicator.
        if (TextUtils.isEmpty(uploadLocalPath)) {
            ToastUtils.showToast("请正确上传材料！");
            return;
        }
        UploadTask uploadTask = UploadTask.UploadTempTask(uploadLocalPath, null);
        // The indicator shown here is closed on both outcomes: success on the UI thread, failure
        // through doTask.
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> taskList) {
            }
            @Override
            public void onSingleTaskStart(UploadTask task) {
            }
            @Override
            public void onSingleTaskProgress(UploadTask task) {
            }
            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                ComUtil.logd("上传图片", task.filePathOrUri +" --> "+ task.remoteUrl);
                // View and authInfo updates are posted to the UI thread through the picture
                // library's thread helper.
                PictureThreadUtils.runOnUiThread(()->{
                    closeLoading();
                    // If the record has not loaded, the indicator still closes but the uploaded
                    // URL is dropped.
                    if(Tools.isNull(authInfo)) return;
                    authInfo.proofPhoto = task.remoteUrl;
                    ComUtil.logd(authInfo.toString());
                    showProofPhotoData(authInfo.proofPhoto);
                    checkFocus();
                });
            }
            @Override
            public void onSingleTaskFail(UploadTask task) {
                doTask(()->{
                    closeLoading();
                    ToastUtils.showToast("文件上传失败！");
                });
            }
            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean isTaskAllSilent) {
            }
        }, "");
    }

    /**
     * Both views are hidden first, then exactly one is shown: the placeholder for an empty URL,
     * otherwise the loaded image.
     */
    void showProofPhotoData(String url){
        mBinding.proofPhotoDefault.setVisibility(View.GONE);
        mBinding.proofPhotoData.setVisibility(View.GONE);
        if(TextUtils.isEmpty(url)){
            mBinding.proofPhotoDefault.setVisibility(View.VISIBLE);
        }else {
            mBinding.proofPhotoData.setVisibility(View.VISIBLE);
            ComUtil.showImageCorner4dp(getActivity(), url, mBinding.proofPhotoData);
        }
        checkFocus();
    }

    /**
     * Focuses the first empty field in screen order and stops; for example, name filled and
     * enterprise empty puts focus on enterprise even if social code is also empty. With all three
     * filled, whatever view holds focus in the activity loses it.
     */
    void checkFocus(){
        EditText recruitersName = mBinding.recruitersName;
        if(TextUtils.isEmpty(recruitersName.getText().toString())){
            recruitersName.requestFocus();
            return;
        }
        EditText enterpriseName = mBinding.enterpriseName;
        if(TextUtils.isEmpty(enterpriseName.getText().toString())){
            enterpriseName.requestFocus();
            return;
        }
        EditText socialCode = mBinding.socialCode;
        if(TextUtils.isEmpty(socialCode.getText().toString())){
            socialCode.requestFocus();
            return;
        }

        View view = getActivity().getCurrentFocus();
        if(Tools.isNull(view)) return;
        view.clearFocus();
    }

}
