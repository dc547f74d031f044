/*
 * Second page of a recruiter's company verification form. It shows and edits a
 * RecruitCompanyAuthInfo that comes from the JobViewModel scoped to the activity, so the same
 * object is shared with whatever else uses that view model. When the LiveData emits, the form is
 * redrawn. Tapping a row opens the industry page, a bottom picker for financing stage or company
 * size backed by dictionary lists, or an input dialog for the introduction, and each callback
 * writes the chosen value into authInfo and shows its label. The logo row goes from a bottom
 * dialog to crop and then an async upload that stores the remote URL. authInfo stays null until
 * the first emission, so clicks and the public checkData must come after it.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.Set3IndustryActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.RecruitAuthStatusEnum;
import com.ixrerio.modulecommon.job.RecruitCompanyAuthInfo;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentRecruitAuthSecondBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 招聘方企业认证第二页
 */
public class RecruitAuthSecondFragment extends BaseFragment<FragmentRecruitAuthSecondBinding> implements View.OnClickListener {

    public static RecruitAuthSecondFragment newInstance() {
        return new RecruitAuthSecondFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_auth_second;
    }

    /**
     * Obtained with the activity as owner, so every fragment using that activity's provider gets
     * the same instance and the same auth data.
     */
    JobViewModel jobViewModel;
    RecruitCompanyAuthInfo authInfo;
    /**
     * Resolved once in onCreate and applied to each field once it shows a real value.
     */
    int textColor = 0;
    /**
     * Caches for the two dictionaries, filled on first use by the getters below and kept for the
     * fragment's lifetime.
     */
    List<DictData> recruiters_financing_stage;
    List<DictData> recruiters_size;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jobViewModel = new ViewModelProvider(getActivity()).get(JobViewModel.class);
        textColor = getResources().getColor(com.ixrerio.modulecommon.R.color.c_3);
    }

    /**
     * Loads the financing-stage dictionary on the first call only; later calls return the cached
     * list.
     */
    List<DictData> getFinancingStageDictList() {
        if (Tools.isNull(recruiters_financing_stage)) {
            recruiters_financing_stage = DictData.getDictList(ApplicationProxy.getSelfApplication(), "recruiters_financing_stage", true);
        }
        return recruiters_financing_stage;
    }

    List<DictData> getRecruitersSize() {
        if (Tools.isNull(recruiters_size)) {
            recruiters_size = DictData.getDictList(ApplicationProxy.getSelfApplication(), "recruiters_size", true);
        }
        return recruiters_size;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are attached before super.onViewCreated, which relies on mBinding already
        // being bound when the view is created.
        initClickListener();
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so observation stops when the view is destroyed. Each
        // emission replaces authInfo and repaints the whole form.
        jobViewModel.getRecruitAuthData().observe(getViewLifecycleOwner(), new Observer<RecruitCompanyAuthInfo>() {
            @Override
            public void onChanged(RecruitCompanyAuthInfo recruitCompanyAuthInfo) {
                authInfo = recruitCompanyAuthInfo;
                initViewAndData();
            }
        });
        // Touching the page background hides the keyboard for the single text input and drops its
        // focus. Returning false lets the touch continue to normal handling.
        mBinding.secondLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ComUtil.hideSoftKeyboard(getActivity(), mBinding.recruitersSingle);
                mBinding.recruitersSingle.clearFocus();
                return false;
            }
        });
    }

    void initClickListener() {
        mBinding.recruitersIntroduceItem.setOnClickListener(this);
        mBinding.recruitersIndustryItem.setOnClickListener(this);
        mBinding.recruitersFinancingStageItem.setOnClickListener(this);
        mBinding.recruitersSizeItem.setOnClickListener(this);
        mBinding.recruitersLogo.setOnClickListener(this);
    }

    /**
     * Stored codes are mapped back to dictionary labels. A field whose code has no matching entry
     * keeps its current text and colour.
     */
    void initViewAndData() {
        ComUtil.showImageCorner4dp(getActivity(), authInfo.recruitersLogo, mBinding.recruitersLogo);
        mBinding.recruitersSingle.setText(authInfo.recruitersSingle);
        mBinding.recruitersSingle.setTextColor(textColor);
        DictData financingStageDictData = DictData.getByValue(getFinancingStageDictList(), authInfo.recruitersFinancingStage);
        if (Tools.nonNull(financingStageDictData)) {
            mBinding.recruitersFinancingStage.setText(financingStageDictData.getLabel());
            mBinding.recruitersFinancingStage.setTextColor(textColor);
        }
        DictData sizeDictData = DictData.getByValue(getRecruitersSize(), authInfo.recruitersSize);
        if (Tools.nonNull(sizeDictData)) {
            mBinding.recruitersSize.setText(sizeDictData.getLabel());
            mBinding.recruitersSize.setTextColor(textColor);
        }
        // Industry names are joined with a newline, so two selected industries show on two lines.
        List<Industry> industryList = authInfo.industryExt;
        if (Tools.isNotEmpty(industryList)) {
            mBinding.recruitersIndustry.setText(Industry.parseIndustryList(industryList, "\n").get("name"));
            mBinding.recruitersIndustry.setTextColor(textColor);
        }
        mBinding.recruitersIntroduce.setText(authInfo.recruitersIntroduce);
        mBinding.recruitersIntroduce.setTextColor(textColor);
        //显示审核失败的内容
        if (Tools.isEqual(authInfo.auditStatus, RecruitAuthStatusEnum.NOT_PASS.code)) {
            String reason = authInfo.auditReason;
            mBinding.authFailReason.setText("审核未通过! 原因:" + reason);
            // Nothing here hides the banner again, so once shown it stays for later emissions.
            mBinding.authFailDialog.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the short-name field is read from its view here. Industry, stage, size and introduction
     * were already written to authInfo by the dialog callbacks, so the check sees what those
     * stored. Checks run in form order, and the first empty field toasts its own hint text and
     * returns false.
     */
    public boolean checkData() {
        authInfo.recruitersSingle = ComUtil.getText(mBinding.recruitersSingle);
        if (TextUtils.isEmpty(authInfo.recruitersSingle)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.recruitersSingle));
            return false;
        }

        // Checks the joined id string, not industryExt, because the id string is what the industry
        // callback sets for a new choice.
        if (TextUtils.isEmpty(authInfo.recruitersIndustry)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.recruitersIndustry));
            return false;
        }

        if (TextUtils.isEmpty(authInfo.recruitersFinancingStage)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.recruitersFinancingStage));
            return false;
        }

        if (TextUtils.isEmpty(authInfo.recruitersSize)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.recruitersSize));
            return false;
        }

        if (TextUtils.isEmpty(authInfo.recruitersIntroduce)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.recruitersIntroduce));
            return false;
        }

        // The logo is optional: a missing one only shows a toast, and the method still returns
        // true.
        if (TextUtils.isEmpty(authInfo.recruitersLogo)) {
            ToastUtils.showToast("公司Logo未上传\n后续您可在企业信息中再次上传");
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // The current selection is passed in, or an empty list if there is none. The result
        // observer is tied to the fragment's lifecycle, not the view's.
        if (view.getId() == R.id.recruitersIndustryItem) {
            ArrayList<Industry> industries = new ArrayList<>();
            if (Tools.isNotEmpty(authInfo.industryExt)) {
                industries = authInfo.industryExt;
            }
            Set3IndustryActivity.startPage(getActivity(), industries, true).observe(this, new Observer<List<Industry>>() {
                @Override
                public void onChanged(List<Industry> industries) {
                    ArrayList<Industry> selectedIndustryList = new ArrayList<>();
                    selectedIndustryList.addAll(industries);
                    // The result is copied into a new list, which replaces industryExt. The joined
                    // ids go to recruitersIndustry and the joined names are displayed.
                    Map<String, String> idAndNames = Industry.parseIndustryList(selectedIndustryList, "\n");
                    authInfo.industryExt = selectedIndustryList;
                    authInfo.recruitersIndustry = idAndNames.get("id");
                    findAndSetShowData(R.id.recruitersIndustry, Industry.parseIndustryList(authInfo.industryExt, "\n").get("name"));
                    clearFocus();
                }
            });
        }

        // Labels are shown in dictionary order. The picked label is mapped back with getByLabel to
        // get the value to store. The success flag is not checked.
        if (view.getId() == R.id.recruitersFinancingStageItem) {
            recruiters_financing_stage = getFinancingStageDictList();
            List<String> stageList = new ArrayList<>();
            for (DictData dictData : recruiters_financing_stage) {
                stageList.add(dictData.dictLabel);
            }
            BottomViewDialog.showSelect(getActivity(), stageList, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean success, String obj) {
                    DictData stageDict = DictData.getByLabel(recruiters_financing_stage, obj.toString());
                    authInfo.recruitersFinancingStage = stageDict.dictValue;
                    authInfo.recruitersFinancingStageLabel = stageDict.dictLabel;
                    findAndSetShowData(R.id.recruitersFinancingStage, authInfo.recruitersFinancingStageLabel);
                    clearFocus();
                    return true;
                }
            });
        }

        // Same flow as financing stage, but the list is loaded inline with a null check instead of
        // through getRecruitersSize.
        if (view.getId() == R.id.recruitersSizeItem) {
            if (recruiters_size == null) {
                recruiters_size = DictData.getDictList(ApplicationProxy.getSelfApplication(), "recruiters_size", true);
            }
            List<String> sizeList = new ArrayList<>();
            for (DictData dictData : recruiters_size) {
                sizeList.add(dictData.dictLabel);
            }
            BottomViewDialog.showSelect(getActivity(), sizeList, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean success, String obj) {
                    DictData sizeDict = DictData.getByLabel(recruiters_size, obj.toString());
                    authInfo.recruitersSize = sizeDict.dictValue;
                    authInfo.recruitersSizeLabel = sizeDict.dictLabel;
                    findAndSetShowData(R.id.recruitersSize, authInfo.recruitersSizeLabel);
                    clearFocus();
                    return true;
                }
            });
        }

        // The current introduction is prefilled. Whatever the dialog returns is stored as is and
        // displayed.
        if (view.getId() == R.id.recruitersIntroduceItem) {
            BottomViewDialog.showInput(getActivity(), "请输入公司介绍", authInfo.recruitersIntroduce,
                    "更完善的公司介绍不仅有助于求职者了解您的公司，还有助于提高公司的知名度和吸引力。",
                    2000, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String content) {
                            authInfo.recruitersIntroduce = content;
                            findAndSetShowData(R.id.recruitersIntroduce, authInfo.recruitersIntroduce);
                            clearFocus();
                            return true;
                        }
                    });
        }

        //点击选择头像
        if (view.getId() == R.id.recruitersLogo) {
            openUploadLogoDiaLog();
        }
    }


    /**
     * Looks the view up through the activity rather than the binding, so the id must resolve to
     * this form's TextView in the activity's hierarchy.
     */
    void findAndSetShowData(int id, String data) {
        TextView findTextView = getActivity().findViewById(id);
        findTextView.setText(data);
        findTextView.setTextColor(textColor);
    }

    /**
     * Clears whatever view currently has focus in the activity, and does nothing when no view has
     * focus.
     */
    void clearFocus() {
        View currentFocus = getActivity().getCurrentFocus();
        if (Tools.isNull(currentFocus)) {
            return;
        }
        currentFocus.clearFocus();
    }

    /**
     * Bottom dialog with two actions. Choosing an image starts the picker and then closes the
     * dialog, and the dismiss button only closes it.
     */
    void openUploadLogoDiaLog() {
        View logoDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_upload_logo, null);
        BaseDialogFragment bottomViewDialog = BaseDialogFragment.showViewDialog(getActivity(), logoDialogView, Gravity.BOTTOM);
        logoDialogView.findViewById(R.id.toSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseLogo();
                bottomViewDialog.dismiss();
            }
        });
        logoDialogView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomViewDialog.dismiss();
            }
        });
    }


    /**
     * Single image with a 400 by 400 crop. The first result with a non-empty path is uploaded and
     * the rest are ignored. Cancelling does nothing.
     */
    void choseLogo() {
        PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(),
                true, 400, 400, false,
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (Tools.isEmpty(result)) {
                            return;
                        }
                        for (LocalMedia media : result) {
                            String path = PictureSelectorHelper.getPath(media);
                            if (!TextUtils.isEmpty(path)) {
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

    /**
     * An empty path only toasts. Otherwise loading is shown before the async upload, and both
     * outcomes close it inside doTask.
     */
    void uploadLogo(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast("请正确上传材料！");
            return;
        }
        UploadTask task = UploadTask.UploadTempTask(path, null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(task, new UploadTaskListener<UploadTask>() {

            @Override
            public void onTaskListStart(List<UploadTask> totalTasks) {

            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {
            }

            // On success the remote URL replaces recruitersLogo and the image is redrawn from it.
            // On failure the previous logo is kept.
            @Override
            public void onSingleTaskSuccess(UploadTask uuploadTasks) {
                doTask(() -> {
                    closeLoading();
                    authInfo.recruitersLogo = uuploadTasks.remoteUrl;
                    ComUtil.showImageCorner4dp(getActivity(), authInfo.recruitersLogo, mBinding.recruitersLogo);
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask unUploadTasks) {
                doTask(() -> {
                    closeLoading();
                    ToastUtils.showToast("文件上传失败！");
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> totalTasks, boolean totalTasksFinished) {
            }
        }, "");
    }

}
