/*
 * Lets a recruiter create one product or service entry with a cover image, name, optional slogan,
 * introduction and optional extra images, then sends it to the server. The cover is uploaded as
 * soon as it is picked, and its remote URL is kept in productIntroduceInfo. Submitting follows a
 * fixed path: uploadData copies the inputs into that same model and checks them, then the adapter
 * uploads the extra images, and only once that whole list finishes does submit build a
 * RecruitDetail of type "PRODUCT" and call updateRecruitDetail. A result resets the model,
 * notifies LoginProxyDialog and leaves the screen. productIntroduceInfo is the one piece of state
 * these steps share, and it is saved across recreation.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.ProductIntroduce;
import com.ixrerio.modulecommon.job.RecruitDetail;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskImageAdapter;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentCompanyProductEditBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompanyProductEditFragment extends BaseFragment<FragmentCompanyProductEditBinding> implements View.OnClickListener {
    JobViewModel jobViewModel;
    ProductIntroduce productIntroduceInfo;
    JobCompany recruitCompanyInfo;
    String recruitersId;

    UploadTaskImageAdapter uploadTaskImageAdapter;

    /**
     * The recruiter id is put into the bundle only when it is non-empty. submit later parses it
     * with Long.valueOf, so it must hold a decimal long by the time the user submits.
     */
    public static CompanyProductEditFragment newInstance(String recruitersId, ProductIntroduce productIntroduce) {
        CompanyProductEditFragment fragment = new CompanyProductEditFragment();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(recruitersId)) {
            bundle.putString("recruitersId", recruitersId);
        }
        bundle.putParcelable("data", productIntroduce);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_product_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle values are only the starting point; onViewCreated replaces the model with the
        // saved copy when one exists.
        recruitersId = getBuildBygetArguments().getString("recruitersId");
        productIntroduceInfo = getBuildBygetArguments().getParcelable("data");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the model as edited so far, so that an uploaded cover URL survives recreation.
        // Typed text is copied into the model only by collectText.
        outState.putParcelable("data", productIntroduceInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state wins over the arguments, and an empty ProductIntroduce is the fallback, so
        // later field writes never hit a null model.
        if (savedInstanceState != null) {
            productIntroduceInfo = savedInstanceState.getParcelable("data");
        }
        if (productIntroduceInfo == null) {
            productIntroduceInfo = new ProductIntroduce();
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Copies the three text inputs into the model. It must run before any check, because the
     * checks read the model and not the views.
     */
    void collectText() {
        productIntroduceInfo.productName = ComUtil.getText(mBinding.name);
        productIntroduceInfo.productIntroduce = ComUtil.getText(mBinding.introduce);

        try {
            // An empty slogan is stored as null and not as "", so demoSlogan is sent as null.
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.productSlogan))) {
                productIntroduceInfo.productSlogan = null;
            } else {
                productIntroduceInfo.productSlogan = ComUtil.getText(mBinding.productSlogan);
            }


        } catch (Exception e) {
            // If reading the slogan throws, the slogan input is cleared and the model's slogan
            // keeps its old value.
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
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.submit, true);

        initImgsView();
    }

    /**
     * Called only from clearData, after a successful submit.
     */
    void initViewForData() {
        mBinding.submit.setText("添加");
    }

    //允许用户补充其他资料
    void initImgsView() {
        // Adapter for the optional extra images, shown in a 3-column vertical grid. Its URLs
        // become resourceList after startUpload finishes.
        uploadTaskImageAdapter = UploadTaskImageAdapter.newInstance(getActivity(), null, 3, false, 1, 1);
        uploadTaskImageAdapter.initDrag(mBinding.imgsRecyclerView);
        mBinding.imgsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        mBinding.imgsRecyclerView.setAdapter(uploadTaskImageAdapter);
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.logoContainer) {
            // The first picked item with a non-empty path is uploaded as the cover; any other
            // items are ignored, and cancelling changes nothing.
            PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 400, 400, false, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (!Tools.isEmpty(result)) {
                        for (LocalMedia localMedia : result) {
                            String currentPath = PictureSelectorHelper.getPath(localMedia);
                            if (!TextUtils.isEmpty(currentPath)) {
                                uploadLogo(currentPath);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            }, new ArrayList<>());
        }

        // Submit goes through uploadData, so extra images are uploaded before anything is sent.
        if (viewId == R.id.submit) {
            uploadData();
        }
    }

    //上传Logo
    void uploadLogo(String currentPath) {
        if (TextUtils.isEmpty(currentPath)) {
            ToastUtils.showToast("请正确上传图片！");
            return;
        }
        // The loading indicator shown here is closed in both the success and the fail callback.
        // Each callback does its view work inside doTask.
        UploadTask uploadTask = UploadTask.UploadTempTask(currentPath, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                ComUtil.logd("上传图片", task.filePathOrUri + " --> " + task.remoteUrl);
                doTask(() -> {
                    closeLoading();
                    // productCover is the field that uploadData and submit require; until an
                    // upload succeeds, the form cannot be sent.
                    productIntroduceInfo.productCover = task.remoteUrl;
                    ComUtil.showImage(getActivity(), productIntroduceInfo.productCover, mBinding.ProductLogo);
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                doTask(() -> {
                    closeLoading();
                    ToastUtils.showToast("文件上传失败！");
                });
            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {

            }

            @Override
            public void onTaskListStart(List<UploadTask> tasks) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> tasks, boolean isFail) {
            }
        }, "");
    }

    //上传数据
    void uploadData() {
        // The checks run in order (cover, then name, then introduction), and the first one that
        // fails shows its toast and stops the flow before any image upload.
        collectText();
        if (TextUtils.isEmpty(productIntroduceInfo.productCover)) {
            ToastUtils.showToast("产品/服务Logo不能为空！");
            return;
        }
        if (TextUtils.isEmpty(productIntroduceInfo.productName)) {
            ToastUtils.showToast("产品/服务名称不能为空！");
            return;
        }
        if (TextUtils.isEmpty(productIntroduceInfo.productIntroduce)) {
            ToastUtils.showToast("产品/服务介绍不能为空！");
            return;
        }

        // Only onTaskListFinished acts. If any upload failed, it shows a toast and stops;
        // otherwise it stores the URLs and calls submit.
        uploadTaskImageAdapter.startUpload(getActivity(), new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask task) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {
            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask curTask) {

            }

            @Override
            public void onTaskListStart(List<UploadTask> currUploadList) {
            }

            @Override
            public void onTaskListFinished(List<UploadTask> success, boolean hasUploadFail) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        if (hasUploadFail) {
                            ToastUtils.showToast("文件上传失败！");
                            closeLoading();
                            return;
                        }

                        List<String> listImgs = uploadTaskImageAdapter.getUrls();
                        // No extra images means resourceList is null, which makes otherResource
                        // null rather than an empty string.
                        if (listImgs == null || listImgs.size() == 0) {
                            productIntroduceInfo.resourceList = null;
                        } else {
                            productIntroduceInfo.resourceList = listImgs;
                        }

                        submit();
                    }
                });
            }
        });

    }

    //提交
    void submit() {
        // Repeats the uploadData checks against the model as it stands once the uploads have
        // finished, then drops calls that come too fast after a previous one.
        if (TextUtils.isEmpty(productIntroduceInfo.productCover)) {
            ToastUtils.showToast("产品/服务Logo不能为空！");
            return;
        }
        if (TextUtils.isEmpty(productIntroduceInfo.productName)) {
            ToastUtils.showToast("产品/服务名称不能为空！");
            return;
        }
        if (TextUtils.isEmpty(productIntroduceInfo.productIntroduce)) {
            ToastUtils.showToast("产品/服务介绍不能为空！");
            return;
        }
        if (NoFastClickUtils.isDoubleClick(null)) {
            ToastUtils.showToast("点击过于频繁");
            return;
        }

        RecruitDetail recruitDetail = new RecruitDetail();
        // Long.valueOf throws NumberFormatException if recruitersId is null or not numeric.
        recruitDetail.recruitersId=Long.valueOf(recruitersId);
        recruitDetail.detailType="PRODUCT";
        recruitDetail.demoName=productIntroduceInfo.productName;
        recruitDetail.demoSlogan=productIntroduceInfo.productSlogan;
        recruitDetail.resourceUrl=productIntroduceInfo.productCover;
        recruitDetail.demoIntroduce=productIntroduceInfo.productIntroduce;
        // Extra image URLs are joined with commas; for example, ["u1","u2"] becomes "u1,u2".
        recruitDetail.otherResource=productIntroduceInfo.resourceList == null ? null : TextUtils.join(",",productIntroduceInfo.resourceList);


        // The ViewModel is scoped to this fragment, but the result is observed with the activity
        // as lifecycle owner.
        jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        jobViewModel.setActivity((BaseActivity) getActivity());
        jobViewModel.updateRecruitDetail(recruitDetail).observe(getActivity(), result -> {
            // Any emitted result is handled as success: the model is reset, the button label
            // changes, the company-info listeners are told, and the screen is popped.
            clearData();
            LoginProxyDialog.onUserCompanyInfoChange();
            getActivity().onBackPressed();
        });
    }

    public void clearData() {
        productIntroduceInfo = new ProductIntroduce();
        initViewForData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
