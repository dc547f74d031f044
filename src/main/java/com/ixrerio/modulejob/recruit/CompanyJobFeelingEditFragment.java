/*
 * Lets the user write a job-experience entry with a title, body text and images, and submit it as
 * a recruit detail of type "EXPERIENCE". On submit, the text is read into commentJobs and an empty
 * body is rejected before any image is uploaded. The image adapter then uploads its images. Once
 * the whole list finishes without failure, the adapter's URLs go onto commentJobs and submit
 * builds the request. The view model is obtained inside submit rather than at view creation, and
 * on any emitted result the fragment resets its data and navigates back.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.job.CommentJobs;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.RecruitDetail;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskImageAdapter;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentCompanyJobfeelingEditBinding;

import java.util.List;

public class CompanyJobFeelingEditFragment extends BaseFragment<FragmentCompanyJobfeelingEditBinding> implements View.OnClickListener {

    String recruitersId;

    /**
     * Working copy of the entry; title and context are filled by collectText, and contextImgList
     * after the uploads finish.
     */
    CommentJobs commentJobs;

    JobViewModel jobViewModel;
    /**
     * Holds the picked images, runs their upload and supplies the resulting remote URLs through
     * getUrls.
     */
    UploadTaskImageAdapter uploadTaskImageAdapter;


    public static CompanyJobFeelingEditFragment newInstance(String recruitersId) {
        CompanyJobFeelingEditFragment fragment = new CompanyJobFeelingEditFragment();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(recruitersId)) {
            bundle.putString("recruitersId", recruitersId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_jobfeeling_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recruitersId = getBuildBygetArguments().getString("recruitersId");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != savedInstanceState) {
            commentJobs = savedInstanceState.getParcelable("data");
        }
        if (null == commentJobs) {
            commentJobs = new CommentJobs();
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike the executive form, empty text is stored as it is; submit later replaces an empty or
     * null title with "".
     */
    void collectText() {
        commentJobs.title = ComUtil.getText(mBinding.name);
        commentJobs.context = ComUtil.getText(mBinding.introduce);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void initView() {
        mBinding.submit.setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.submit, true);
        initImgsView();
    }

    void initViewForData() {
        mBinding.submit.setText("添加");
    }

    void initImgsView() {
        uploadTaskImageAdapter = UploadTaskImageAdapter.newInstance(getActivity(), null, 3, false, 1, 1);
        // Drag support is attached to the same RecyclerView that then gets a vertical three-column
        // grid and this adapter.
        uploadTaskImageAdapter.initDrag(mBinding.imgsRecyclerView);
        mBinding.imgsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        mBinding.imgsRecyclerView.setAdapter(uploadTaskImageAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            uploadData();
        }
    }

    void uploadData() {
        collectText();

        // Checked before the upload starts, so no images are uploaded for an entry that would be
        // rejected.
        if (TextUtils.isEmpty(commentJobs.context)) {
            ToastUtils.showToast("内容不能为空！");
            return;
        }

        uploadTaskImageAdapter.startUpload(getActivity(), new UploadTaskListener<UploadTask>() {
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
            public void onSingleTaskSuccess(UploadTask task) {

            }

            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean hasUploadFail) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        if (hasUploadFail) {
                            ToastUtils.showToast("文件上传失败！");
                            closeLoading();
                            return;
                        }
                        List<String> uploadImgs = uploadTaskImageAdapter.getUrls();
                        // An empty URL list is stored as null, so otherResource is sent as null
                        // rather than as an empty string.
                        if (null == uploadImgs || uploadImgs.size() == 0) {
                            commentJobs.contextImgList = null;
                        } else {
                            commentJobs.contextImgList = uploadImgs;
                        }

                        //图片上传成功，获取图片url
                        submit();
                    }
                });

            }
        });
    }

    void submit() {
        // TextUtils.isEmpty is true for null too, so a null title is also sent as "".
        if (TextUtils.isEmpty(commentJobs.title)) {
            commentJobs.title = "";
        }
        // Checked again because submit reads commentJobs directly and does not rely on the check
        // in uploadData.
        if (TextUtils.isEmpty(commentJobs.context)) {
            ToastUtils.showToast("内容不能为空！");
            return;
        }
        if (NoFastClickUtils.isDoubleClick(null)) {
            ToastUtils.showToast("点击过于频繁");
            return;
        }


        RecruitDetail updateRecruitDetail = new RecruitDetail();
        updateRecruitDetail.recruitersId = Long.valueOf(recruitersId);
        updateRecruitDetail.detailType = "EXPERIENCE";
        updateRecruitDetail.demoSlogan = "HR";
        updateRecruitDetail.demoName = commentJobs.title;
        updateRecruitDetail.demoIntroduce = commentJobs.context;
        // URLs are joined with commas in adapter order; for example, the list [a, b] becomes
        // "a,b".
        updateRecruitDetail.otherResource = null == commentJobs.contextImgList ? null : TextUtils.join(",", commentJobs.contextImgList);

        // ViewModelProvider(this) returns the same instance on repeated calls for this fragment,
        // so obtaining it on each submit does not create a new view model every time.
        jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        jobViewModel.setActivity((BaseActivity) getActivity());

        // The activity is the lifecycle owner and baseResult is not inspected, so any emitted
        // result clears the data, notifies the company-info change and goes back.
        jobViewModel.updateRecruitDetail(updateRecruitDetail).observe(this.getActivity(), baseResult -> {
            clearData();
            LoginProxyDialog.onUserCompanyInfoChange();
            getActivity().onBackPressed();
        });
    }

    /**
     * Only the working copy and the button label are reset; the text fields and the adapter's
     * images are left as they are.
     */
    public void clearData() {
        commentJobs = new CommentJobs();
        initViewForData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
