/*
 * Lets the user build one executive entry (photo, name, post and introduction) and submit it as a
 * recruit detail of type "EXECUTIVES" for the recruiter id passed in the arguments. Tapping the
 * logo area opens a single-image picker, uploads the first picked item that has a path, and stores
 * the returned remote URL in leaderInfo.avatar, which also fills the preview. Tapping submit
 * copies the three text fields into leaderInfo and checks avatar, name, post and introduction in
 * that order. It then sends the request through JobViewModel, which onViewCreated must have
 * created first. When a result is emitted, the fragment resets leaderInfo and navigates back.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.LeaderInfo;
import com.ixrerio.modulecommon.job.RecruitDetail;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentCompanyExecutiveEditBinding;

import java.util.ArrayList;
import java.util.List;

public class CompanyExecutiveEditFragment extends BaseFragment<FragmentCompanyExecutiveEditBinding> implements View.OnClickListener {

    /**
     * Read from the arguments in onCreate; null when newInstance got an empty id. By the time
     * submit runs it must hold a decimal number, because Long.valueOf throws NumberFormatException
     * on null or non-numeric text.
     */
    String recruitersId;
    /**
     * Working copy of the form: avatar is set only by a successful upload, and the text fields are
     * set only by collectText.
     */
    LeaderInfo leaderInfo;

    JobViewModel jobViewModel;

    public static CompanyExecutiveEditFragment newInstance(String recruitersId) {
        CompanyExecutiveEditFragment fragment = new CompanyExecutiveEditFragment();
        Bundle bundle = new Bundle();
        // An empty id is left out of the bundle, so the getString call in onCreate returns null
        // for it.
        if (!TextUtils.isEmpty(recruitersId)) {
            bundle.putString("recruitersId", recruitersId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_executive_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recruitersId = getBuildBygetArguments().getString("recruitersId");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores a LeaderInfo parcel stored under "data" if the state bundle has one; otherwise
        // a fresh object is created below.
        if (null != savedInstanceState) {
            leaderInfo = savedInstanceState.getParcelable("data");
        }
        if (null == leaderInfo) {
            leaderInfo = new LeaderInfo();
        }
        initView();
        initJobViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The view model is scoped to this fragment, and the cast requires the host activity to be a
     * BaseActivity.
     */
    void initJobViewModel() {
        jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        jobViewModel.setActivity((BaseActivity) getActivity());
    }


    /**
     * Must run before validation, since uploadData checks only leaderInfo and never the views.
     */
    void collectText() {
        leaderInfo.nickName = ComUtil.getText(mBinding.name);
        leaderInfo.introduce = ComUtil.getText(mBinding.introduce);

        try {
            // An empty post field is stored as null rather than an empty string; either way the
            // later isEmpty check rejects it.
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.productSlogan))) {
                leaderInfo.post = null;
            } else {
                leaderInfo.post = ComUtil.getText(mBinding.productSlogan);
            }
        } catch (Exception e) {
            // If reading the field throws, the field is cleared and post keeps the value it held
            // before this call.
            mBinding.productSlogan.setText("");
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void initView() {
        mBinding.logoContainer.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        // Passing true leaves submit usable from the start; the field checks run only when it is
        // clicked.
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.submit, true);
    }

    /**
     * Only the button label is reset; the text fields and the preview image keep what they show.
     */
    void initViewForData() {
        mBinding.submit.setText("添加");
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.logoContainer) {
            // The picked result arrives asynchronously in onResult; onCancel is empty, so
            // cancelling keeps the current avatar.
            PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 400, 400, true, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (!Tools.isEmpty(result)) {
                        // upload the first selected item that has a usable path
                        for (LocalMedia localMedia : result) {
                            String path = PictureSelectorHelper.getPath(localMedia);
                            if (TextUtils.isEmpty(path)) {
                                continue;
                            }
                            // Returning here means only one upload starts, even when several items
                            // were picked. For example, if the first item has no path, the second
                            // one is uploaded and any later items are ignored.
                            uploadLogo(path);
                            return;
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            }, new ArrayList<>());
        }
        if (id == R.id.submit) {
            uploadData();
        }
    }

    /**
     * showLoading is called before the async upload, and both the success and the fail callbacks
     * call closeLoading inside doTask, so the indicator is closed on either outcome.
     */
    void uploadLogo(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast("请正确上传图片！");
            return;
        }
        UploadTask uploadTask = UploadTask.UploadTempTask(path, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> taskList) {

            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                ComUtil.logd("上传图片", uploadTask.filePathOrUri + " --> " + uploadTask.remoteUrl);
                doTask(() -> {
                    closeLoading();
                    // The avatar changes only on success, so a failed upload leaves the earlier
                    // avatar, or null, and the avatar check in uploadData still applies.
                    leaderInfo.avatar = uploadTask.remoteUrl;
                    ComUtil.showImageCorner4dp(getActivity(), leaderInfo.avatar, mBinding.ProductLogo);
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                doTask(() -> {
                    closeLoading();
                    ToastUtils.showToast("文件上传失败！");
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean isAllSuccess) {

            }
        }, "");
    }

    /**
     * The checks stop at the first empty field, so only one toast is shown. For example, with an
     * avatar set and an empty name, the name toast appears and post is not checked.
     */
    void uploadData() {
        collectText();

        if (TextUtils.isEmpty(leaderInfo.avatar)) {
            ToastUtils.showToast("高管形象不能为空！");
            return;
        }
        if (TextUtils.isEmpty(leaderInfo.nickName)) {
            ToastUtils.showToast("高管姓名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(leaderInfo.post)) {
            ToastUtils.showToast("担任职务不能为空！");
            return;
        }
        if (TextUtils.isEmpty(leaderInfo.introduce)) {
            ToastUtils.showToast("高管介绍不能为空！");
            return;
        }

        submit();
    }

    void submit() {
        // The throttle sits after validation, so a form that fails a check never reaches it.
        if (NoFastClickUtils.isDoubleClick(null)) {
            ToastUtils.showToast("点击过于频繁");
            return;
        }
        RecruitDetail updateRecruitDetail = new RecruitDetail();
        updateRecruitDetail.recruitersId = Long.valueOf(recruitersId);

        // Post goes into demoSlogan and the avatar URL into resourceUrl, matching how the other
        // detail types reuse these fields.
        updateRecruitDetail.detailType = "EXECUTIVES";
        updateRecruitDetail.demoName = leaderInfo.nickName;
        updateRecruitDetail.demoSlogan = leaderInfo.post;
        updateRecruitDetail.resourceUrl = leaderInfo.avatar;
        updateRecruitDetail.demoIntroduce = leaderInfo.introduce;


        // The activity is the lifecycle owner. baseResult is not inspected, so any emitted result
        // closes loading, clears the data, notifies the company-info change and goes back.
        jobViewModel.updateRecruitDetail(updateRecruitDetail).observe(requireActivity(), baseResult -> {
            closeLoading();
            clearData();
            LoginProxyDialog.onUserCompanyInfoChange();
            // The callback may arrive after the fragment has detached, when getActivity returns
            // null.
            if (null != getActivity()) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Replaces the working copy so a later submit starts without the old avatar and text.
     */
    public void clearData() {
        leaderInfo = new LeaderInfo();
        initViewForData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
