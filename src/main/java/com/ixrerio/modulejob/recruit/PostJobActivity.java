/*
 * Drives a form for creating or editing a recruiter's job post, then saving it and, if asked,
 * opening it. One JobPost draft in jobInfo is the shared state: dialogs, picker screens and
 * onActivityResult write into it and echo each value into a TextView. saveAndOpen reads most
 * fields back from those views, checks them in a fixed order and sends the draft to
 * JobViewModel.updateJob. When a job id is passed in, its saved detail replaces the draft. When
 * the job cannot be opened, a purchase page follows, and its success event retries the open.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.AddressInfo;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.IntentionTagSelectActivity;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityPostJobBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen for one job post. It relies on the inherited mBinding and viewModel, and it is the click
 * listener for every selector and salary button registered in initClickListener.
 */
public class PostJobActivity extends BaseActivity<ActivityPostJobBinding, JobViewModel> implements View.OnClickListener {

    /**
     * Colour from the common c_3 resource, loaded in initView. findAndSetShowData applies it to
     * every value it displays, so initView must run before any value is shown.
     */
    int textColor;
    /**
     * Request code used both to launch IntentionTagSelectActivity and to pick out its result in
     * onActivityResult. The two uses must keep the same value.
     */
    final int RQCode_Tags = 104;
    /**
     * Company of the current recruiter, filled in by getCompanyInfo. initAddress does nothing
     * while this is still null, so the address picker stays inert until the load returns.
     */
    JobCompany jobCompany;
    /**
     * Draft that is edited and saved. It is created empty in initPageData and replaced wholesale
     * when an existing job is loaded.
     */
    JobPost jobInfo;

    /**
     * Opens the form for an existing job and/or a preselected keyword. Both ids travel as extras
     * and are read back in onCreate with a default of 0, which means "none". CLEAR_TOP brings back
     * an instance already on the stack instead of stacking a second one.
     */
    public static void startPage(Activity activity, Long jobsId, Long jobKeyWordId) {
        Intent intent = new Intent(activity, PostJobActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("jobId", jobsId);
        intent.putExtra("postId", jobKeyWordId);
        activity.startActivity(intent);
    }

    /**
     * Entry for a new post. The route is followed only when the recruit-limit check reports true
     * through its callback, so a refused check leaves the caller where it was.
     */
    public static void startPage(BaseActivity activity) {
        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean b, String s) {
                if (b) {
                    ARouter.getInstance()
                            .build("/job/PostJob")
                            .navigation(activity);
                }
                return false;
            }
        });
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    /**
     * Id of the job being edited, or 0 for a new one. It is set from the intent before
     * initPageData, because getJobInfo decides from it whether to load. It is updated with the id
     * returned by a save.
     */
    private Long startJobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_job);

        // Must be read before initPageData, which calls getJobInfo and uses this value.
        startJobId = getIntent().getLongExtra("jobId", 0l);

        // initView sets textColor before any loader can call findAndSetShowData.
        initView();
        initClickListener();
        initPageData();

        // Runs after initPageData, because onChosePost writes into jobInfo, which only exists once
        // initPageData has created it.
        initSelectPost();
    }

    /**
     * Applies a keyword id from the intent. Only a positive id triggers a lookup; the loading
     * indicator stays up until the Post arrives, and the Post is then handled as if the user had
     * picked it.
     */
    void initSelectPost() {
        Long postId = getIntent().getLongExtra("postId", 0l);
        if (postId > 0) {
            showLoading();
            new BaseDataViewModel()
                    .selectPostById(postId)
                    .observe(this, new Observer<Post>() {
                        @Override
                        public void onChanged(Post selectedPost) {
                            closeLoading();
                            onChosePost(selectedPost);
                        }
                    });
        }
    }

    /**
     * Starts the three loads the form needs and keeps the order that matters: the draft exists
     * before any callback writes to it. The two dictionary calls warm the lazy caches, and their
     * return values are not used here.
     */
    void initPageData() {

        if (Tools.isNull(jobInfo)) {
            jobInfo = new JobPost();
        }

        getCompanyInfo();

        getJobInfo();

        getJobsExperienceDictList();

        getEducationLevelDictList();
    }

    /**
     * Caches the recruiter's company for the address picker without opening it; compare
     * getCompanyInfoAndInitAddressList.
     */
    void getCompanyInfo() {
        viewModel.getCompanyInfo(BaseViewModel.getMyRecruitID())
                .observe(this, new Observer<JobCompany>() {
                    @Override
                    public void onChanged(JobCompany loadedCompany) {
                        jobCompany = loadedCompany;
                    }
                });
    }

    void getJobInfo() {
        // A null or 0 id means a new post, so the form starts empty and nothing is fetched.
        if (Tools.isNull(startJobId) || startJobId == 0) {
            return;
        }
        viewModel.getMyPostJobDetail(startJobId)
                .observe(this, new Observer<JobPost>() {
                    @Override
                    public void onChanged(JobPost jobPost) {
                        // A null detail leaves the empty draft and the blank form in place.
                        if (Tools.isNull(jobPost)) {
                            return;
                        }
                        // The loaded post replaces the whole draft object; other fields set on the
                        // earlier jobInfo are not carried over, but a keyword already chosen is applied again.
                        jobInfo = jobPost;
                        if (selected != null) {
                            onChosePost(selected);
                        }

                        // The recruit type is shown first, so changeSalaryType can show the salary
                        // buttons that fit it.
                        findAndSetShowData(R.id.recruitType, jobInfo.recruitType);

                        // For a full-time job stored as "1year", changeSalaryType shows the month
                        // and year buttons and finds the year button already matching, so no
                        // default is forced. A stored value that does not fit the type is replaced
                        // by that type's default.
                        changeSalaryType();

                        findAndSetShowData(R.id.jobsName, jobInfo.jobsName);

                        findAndSetShowData(R.id.jobsContent, jobInfo.jobsContent);

                        findAndSetShowData(R.id.jobsKeywordsName, jobInfo.jobsKeyWords);

                        findAndSetShowData(R.id.jobsTagIdList, jobInfo.jobsTags);

                        findAndSetShowData(R.id.jobsExperience, jobInfo.jobsExperienceLabel);

                        findAndSetShowData(R.id.jobsEducation, jobInfo.jobsEducationLabel);

                        // Highlights the salary button that matches the stored scaleTime after
                        // changeSalaryType may have adjusted it.
                        echoSalaryButtonChose(jobInfo.scaleTime);

                        findAndSetShowData(R.id.minScale, jobInfo.minScale);

                        findAndSetShowData(R.id.maxScale, jobInfo.maxScale);

                        // Shown as prefix and suffix joined by "-", while a pick in initAddress
                        // shows addressDetail alone.
                        findAndSetShowData(R.id.addressDetail, jobInfo.addressPrefix + "-" + jobInfo.addressSuffix);

                        clearFocus();
                    }
                });
    }

    /**
     * Same load as getCompanyInfo, but each time the observer fires it also opens the address
     * picker. It is used after an address has been added, so the new entry is listed.
     */
    void getCompanyInfoAndInitAddressList() {
        viewModel.getCompanyInfo(BaseViewModel.getMyRecruitID())
                .observe(this, new Observer<JobCompany>() {
                    @Override
                    public void onChanged(JobCompany loadedCompany) {
                        jobCompany = loadedCompany;
                        initAddress();
                    }
                });
    }

    List<DictData> jobsExperienceDictList;

    /**
     * Loads the "jobs_experience" dictionary once from the application context and reuses it. The
     * same list backs both the labels shown in the picker and the label lookup in its callback.
     */
    List<DictData> getJobsExperienceDictList() {

        if (Tools.isNull(jobsExperienceDictList)) {
            jobsExperienceDictList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "jobs_experience", false);
        }

        return jobsExperienceDictList;
    }

    List<DictData> educationLevelDictList;

    /**
     * Lazy cache of the "education_level" dictionary, built like the experience list.
     */
    List<DictData> getEducationLevelDictList() {

        if (Tools.isNull(educationLevelDictList)) {
            educationLevelDictList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", false);

        }

        return educationLevelDictList;
    }

    void initClickListener() {
        // Every control registered here is routed to onClick, which tells them apart by view id.
        mBinding.recruitTypeSelector.setOnClickListener(this);
        mBinding.jobsContentEditor.setOnClickListener(this);
        mBinding.jobsKeywordsSelectPage.setOnClickListener(this);
        mBinding.jobsTagSelectPage.setOnClickListener(this);
        mBinding.jobsExperienceSelector.setOnClickListener(this);
        mBinding.jobsEducationSelector.setOnClickListener(this);
        mBinding.yearSalaryBtn.setOnClickListener(this);
        mBinding.monthSalaryBtn.setOnClickListener(this);
        mBinding.daySalaryBtn.setOnClickListener(this);
        mBinding.danSalaryBtn.setOnClickListener(this);
        mBinding.addressSelector.setOnClickListener(this);
        mBinding.addAddressDesc.setOnClickListener(this);
        mBinding.saveJob.setOnClickListener(this);
        mBinding.saveAndOpenJob.setOnClickListener(this);

        // Hides the soft keyboard on any touch in the scroll area. Returning false leaves the
        // touch unconsumed, so scrolling still works.
        mBinding.scrollViewBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                ComUtil.hideSoftKeyboard(PostJobActivity.this, mBinding.jobsName);

                return false;
            }
        });
    }

    void initView() {

        setTitle("发布职位");

        // The protocol notice is HTML-coloured text, and the whole TextView opens the policy page
        // in WebActivity when tapped.
        mBinding.userProtocol.setText(Html.fromHtml("<font color = '#BCBCBC'>保存即代表已阅读并遵守</font><font color = '#8FAA3E'>《网络招聘信息管理制度》</font>"));
        mBinding.userProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebActivity.startPage(PostJobActivity.this,
                        "网络招聘信息管理制度",
                        "https://tool.example/notAuth/recruitmentSystem",
                        "", "", "", "", 0, null, null
                );
            }
        });


        mBinding.addAddressDesc.setText(Html.fromHtml("<font color = '#BCBCBC'>没有想要的工作地点？</font><font color = '#8FAA3E'>我要添加</font>"));
        // Read after the texts above, and used by findAndSetShowData for every filled-in value.
        textColor = getResources().getColor(com.ixrerio.modulecommon.R.color.c_3);
    }


    /**
     * Lets the user pick one of the company's saved addresses by its detail text. With no
     * addresses it goes straight to AddAddressActivity instead.
     */
    void initAddress() {
        if (Tools.isNull(jobCompany))
            return;
        final List<AddressInfo> addressList = jobCompany.addressList;
        if (Tools.isEmpty(addressList)) {
            AddAddressActivity.startPage(this, null);
            return;
        }
        List<String> list = new ArrayList<>();
        for (AddressInfo addressInfo: addressList) {
            list.add(addressInfo.addressDetail);
        }

        // The dialog returns the chosen text, not an index, so the address is found again by
        // matching addressDetail.
        BottomViewDialog.showSelect(this, list, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean pickUpDown, String addressStr) {

                AddressInfo selectAddress = new AddressInfo();

                // With duplicate detail texts the last match wins. With no match, the id and
                // detail written below come from a new, empty AddressInfo.
                for (AddressInfo addressInfo: addressList) {

                    if (Tools.isEqual(addressInfo.addressDetail, addressStr.toString())) {
                        selectAddress = addressInfo;
                    }
                }

                jobInfo.addressId = selectAddress.id;
                jobInfo.address = selectAddress.addressDetail;

                findAndSetShowData(R.id.addressDetail, jobInfo.address);

                clearFocus();

                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Each branch is a separate if, not an else-if, but every one tests a different view id,
        // so one click runs at most one branch.
        if (v.getId() == R.id.recruitTypeSelector) {

            // Rebuilt on every tap, with label and value equal. The stored recruitType is
            // therefore the same text that is shown.
            recruitTypeDict = Tools.newArrayList();

            recruitTypeDict.add(new DictData("全职", "全职"));
            recruitTypeDict.add(new DictData("兼职", "兼职"));

            List<String> list = new ArrayList<>();
            for (DictData dictData: recruitTypeDict) {
                list.add(dictData.dictLabel);
            }

            BottomViewDialog.showSelect(this, list, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean pickUpDown, String label) {

                    DictData selectDict = DictData.getByLabel(PostJobActivity.this.recruitTypeDict, label.toString());

                    jobInfo.recruitType = selectDict.dictValue;

                    findAndSetShowData(R.id.recruitType, jobInfo.recruitType);

                    // A new recruit type swaps the visible salary buttons and may reset scaleTime
                    // to that type's default.
                    changeSalaryType();

                    clearFocus();

                    return true;
                }
            });

        }

        if (v.getId() == R.id.jobsContentEditor) {
            String title = "请输入职位简述";
            String hint = "请勿填写QQ、微信、电话等联系方式及特殊符号、性别歧视词、违反劳动法相关内容，否则有可能会导致您的账号被封禁。";
            // The current content is prefilled, and 2000 is passed as the input limit. The text
            // returned replaces the draft content directly.
            BottomViewDialog.showInput(this, title, jobInfo.jobsContent, hint, 2000, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean pickUpDown, String jobsContent) {

                    jobInfo.jobsContent = jobsContent;
                    findAndSetShowData(R.id.jobsContent, jobInfo.jobsContent);

                    clearFocus();

                    return true;
                }
            });
        }

        if (v.getId() == R.id.jobsKeywordsSelectPage) {

            // The current keyword, if any, is passed to the picker. Only the first Post of the
            // returned list is used.
            ArrayList<Post> selectedPosts = new ArrayList<>();

            if (selected != null) {
                selectedPosts.add(selected);
            }

            Set3PostActivity.startPage(this, selectedPosts, new ArrayList<String>()).observe(this, new Observer<List<Post>>() {
                @Override
                public void onChanged(List<Post> postList) {

                    if (Tools.isNotEmpty(postList)) {

                        onChosePost(postList.get(0));
                    }
                }
            });
        }

        if (v.getId() == R.id.jobsTagSelectPage) {

            // Tags are chosen per keyword, since jobsKeywordsId is passed to the tag picker, so a
            // keyword is required first.
            if (TextUtils.isEmpty(jobInfo.jobsKeyWords)) {
                ToastUtils.showToast("请先选择职位/工种关键词");
                return;
            }

            ArrayList<String> checkedList = new ArrayList<>();
            ArrayList<String> idList = new ArrayList<>();
            // The stored comma-joined strings are split back into lists; for example, jobsTagIds
            // "3,7" becomes ["3", "7"]. If either split throws, for instance on a null field, both
            // lists start empty.
            try {
                checkedList.addAll(Arrays.asList(jobInfo.jobsTagIds.split(",")));
                idList.addAll(Arrays.asList(jobInfo.jobsTags.split(",")));
            } catch (Exception e) {

                checkedList = new ArrayList<>();
                idList = new ArrayList<>();
            }


            IntentionTagSelectActivity.startForResult(this, idList, checkedList, jobInfo.jobsKeywordsId, RQCode_Tags);
        }

        if (v.getId() == R.id.jobsExperienceSelector) {

            // The label in the dialog callback is looked up in this field, so it must hold the
            // same list whose labels are shown.
            jobsExperienceDictList = getJobsExperienceDictList();

            List<String> list = new ArrayList<>();
            for (DictData dictData: jobsExperienceDictList) {
                list.add(dictData.dictLabel);
            }

            BottomViewDialog.showSelect(this, list, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean pickUpDown, String label) {

                    DictData selectDict = DictData.getByLabel(PostJobActivity.this.jobsExperienceDictList, label.toString());

                    // Both the code and its label are stored. The code is what the draft keeps;
                    // the label is what is shown and what saveAndOpen checks for emptiness.
                    jobInfo.jobsExperience = selectDict.dictValue;
                    jobInfo.jobsExperienceLabel = selectDict.dictLabel;

                    findAndSetShowData(R.id.jobsExperience, jobInfo.jobsExperienceLabel);

                    clearFocus();

                    return true;
                }
            });
        }

        if (v.getId() == R.id.jobsEducationSelector) {

            educationLevelDictList = getEducationLevelDictList();

            List<String> list = new ArrayList<>();
            for (DictData dictData: educationLevelDictList) {
                list.add(dictData.dictLabel);
            }

            BottomViewDialog.showSelect(this, list, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean pickUpDown, String label) {

                    DictData selectDict = DictData.getByLabel(PostJobActivity.this.educationLevelDictList, label.toString());

                    jobInfo.jobsEducation = selectDict.dictValue;
                    jobInfo.jobsEducationLabel = selectDict.dictLabel;

                    findAndSetShowData(R.id.jobsEducation, jobInfo.jobsEducationLabel);

                    clearFocus();

                    return true;
                }
            });
        }

        // The four salary buttons only restyle and, through changeSalaryButtonChoseStyle, set
        // jobInfo.scaleTime.
        if (v.getId() == R.id.yearSalaryBtn) {

            isSalaryButtonChose(R.id.yearSalaryBtn);
        }

        if (v.getId() == R.id.monthSalaryBtn) {

            isSalaryButtonChose(R.id.monthSalaryBtn);
        }

        if (v.getId() == R.id.daySalaryBtn) {

            isSalaryButtonChose(R.id.daySalaryBtn);
        }

        if (v.getId() == R.id.danSalaryBtn) {

            isSalaryButtonChose(R.id.danSalaryBtn);
        }

        if (v.getId() == R.id.addressSelector) {

            // Does nothing until getCompanyInfo has returned.
            initAddress();
        }

        if (v.getId() == R.id.addAddressDesc) {

            AddAddressActivity.startPage(this, null);
        }

        if (v.getId() == R.id.saveJob) {
            saveAndOpen(false, v);
        }

        if (v.getId() == R.id.saveAndOpenJob) {
            saveAndOpen(true, v);
        }
    }

    /**
     * Shows only the salary buttons that fit the recruit type and keeps scaleTime consistent with
     * them. With full-time and "1day" stored, the month and year buttons are shown and echo
     * returns the day id, which is not among them, so month is selected and scaleTime becomes
     * "1month". With any other type, all four buttons stay hidden and scaleTime is left unchanged.
     */
    void changeSalaryType() {

        String recruitType = jobInfo.recruitType;

        mBinding.monthSalaryBtn.setVisibility(View.GONE);
        mBinding.yearSalaryBtn.setVisibility(View.GONE);
        mBinding.daySalaryBtn.setVisibility(View.GONE);
        mBinding.danSalaryBtn.setVisibility(View.GONE);
        mBinding.boothSymbol.setVisibility(View.VISIBLE);

        if (Tools.isEqual(recruitType, "全职")) {
            mBinding.monthSalaryBtn.setVisibility(View.VISIBLE);
            mBinding.yearSalaryBtn.setVisibility(View.VISIBLE);

            // echo already highlights the stored choice, even if that button is now hidden. The
            // default below then replaces it.
            int id = echoSalaryButtonChose(jobInfo.scaleTime);
            boolean ok = id == 0 || (id != R.id.monthSalaryBtn && id != R.id.yearSalaryBtn);

            if (ok) {
                isSalaryButtonChose(R.id.monthSalaryBtn);
            }
        }

        if (Tools.isEqual(recruitType, "兼职")) {
            mBinding.danSalaryBtn.setVisibility(View.VISIBLE);
            mBinding.daySalaryBtn.setVisibility(View.VISIBLE);

            int id = echoSalaryButtonChose(jobInfo.scaleTime);
            boolean ok = id == 0 || (id != R.id.danSalaryBtn && id != R.id.daySalaryBtn);

            if (ok) {
                isSalaryButtonChose(R.id.daySalaryBtn);
            }
        }
    }

    /**
     * Clears the style of all four buttons and then marks one. Marking also writes that button's
     * period into jobInfo.scaleTime, so this call is the single place that sets it.
     */
    void isSalaryButtonChose(int select) {
        changeSalaryButtonChoseStyle(R.id.monthSalaryBtn, false);
        changeSalaryButtonChoseStyle(R.id.yearSalaryBtn, false);
        changeSalaryButtonChoseStyle(R.id.daySalaryBtn, false);
        changeSalaryButtonChoseStyle(R.id.danSalaryBtn, false);

        changeSalaryButtonChoseStyle(select, true);
    }

    /**
     * Maps a stored period string to its button id and highlights that button. It returns 0 for an
     * empty value without touching the styles. For an unrecognised value it still clears all four
     * buttons and returns 0.
     */
    int echoSalaryButtonChose(String timeScale) {

        if (TextUtils.isEmpty(timeScale)) {
            return 0;
        }

        int select = 0;
        switch (timeScale) {
            case "1month":
                select = R.id.monthSalaryBtn;
                break;
            case "1year":
                select = R.id.yearSalaryBtn;
                break;
            case "1day":
                select = R.id.daySalaryBtn;
                break;
            case "1projects":
                select = R.id.danSalaryBtn;
                break;
        }

        isSalaryButtonChose(select);

        return select;
    }

    /**
     * Styles one salary button as selected or not. A missing view is ignored. Only the selected
     * path updates scaleTime, using the same four strings that echoSalaryButtonChose reads.
     */
    void changeSalaryButtonChoseStyle(int id, boolean chose) {

        TextView view = findViewById(id);

        if (Tools.isNull(view)) {
            return;
        }

        if (!chose) {
            view.setTextColor(getResources().getColor(R.color.c_6));
            view.setBackgroundColor(getResources().getColor(R.color.F7F9FC));
        } else {
            view.setTextColor(getResources().getColor(R.color.F7F9FC));
            view.setBackgroundColor(getResources().getColor(R.color.c_8faa3e));

            if (R.id.monthSalaryBtn == id) {
                jobInfo.scaleTime = "1month";
            }

            if (R.id.yearSalaryBtn == id) {
                jobInfo.scaleTime = "1year";
            }

            if (R.id.daySalaryBtn == id) {
                jobInfo.scaleTime = "1day";
            }

            if (R.id.danSalaryBtn == id) {
                jobInfo.scaleTime = "1projects";
            }
        }
    }

    /**
     * Shows a value in the given TextView and switches it to textColor. The view id must exist in
     * the layout, since the result of findViewById is used without a check.
     */
    void findAndSetShowData(int viewId, String data) {
        TextView textView = findViewById(viewId);
        textView.setText(data);
        textView.setTextColor(textColor);
    }

    /**
     * Drops focus from the focused view, if any, after a value is set from a dialog.
     */
    void clearFocus() {
        View currentFocus = getCurrentFocus();
        if (Tools.isNull(currentFocus)) {
            return;
        }
        currentFocus.clearFocus();
    }

    /**
     * Last chosen keyword. It is reapplied in getJobInfo when the saved job loads after the
     * keyword lookup, and it is handed back to the keyword picker as the current choice.
     */
    Post selected;

    /**
     * Makes a Post the job's keyword by storing its name and id. The stored tag strings are
     * emptied, because tags were chosen under the previous keyword id.
     */
    void onChosePost(Post post_) {
        selected = post_;
        jobInfo.jobsKeyWords = post_.name;
        jobInfo.jobsKeywordsId = post_.id;

        findAndSetShowData(mBinding.jobsKeywordsName.getId(), post_.name);

        jobInfo.jobsTagIds = "";
        jobInfo.jobsTags = "";
    }

    /**
     * Last tag list returned by the tag picker; its ids and texts are copied into the draft.
     */
    ArrayList<JobsTag> jobsTagSource;
    List<DictData> recruitTypeDict;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are handled only for RESULT_OK, so a cancelled picker leaves the draft as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RQCode_Tags) {

                // For tags {3, "A"} and {7, "B"}, the result is jobsTagIds "3,7" and jobsTags
                // "A,B", and the texts are shown.
                jobsTagSource = data.getParcelableArrayListExtra("source");
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> idList = new ArrayList<>();

                for (JobsTag jobsTag: jobsTagSource) {
                    list.add(jobsTag.id + "");
                    idList.add(jobsTag.tagText);
                }

                // tag ids and tag texts, each joined with ","
                jobInfo.jobsTagIds = TextUtils.join(",", list);
                jobInfo.jobsTags = TextUtils.join(",", idList);

                findAndSetShowData(R.id.jobsTagIdList, jobInfo.jobsTags);
            }

            // After AddAddressActivity the company is fetched again and the address picker reopened with
            // the fresh list.
            if (requestCode == AddAddressActivity.RequestCode) {

                getCompanyInfoAndInitAddressList();
            }
        }
    }

    /**
     * Copies the form into the draft and saves it. Each required field is taken from its view, so
     * typed text wins over earlier draft values. Checks run top to bottom, and the first empty
     * field shows that view's hint, or a fixed message, and stops. The save result then either
     * closes the screen or continues to opening the job.
     */
    void saveAndOpen(boolean autoOpen, View view) {

        String recruitType = ComUtil.getText(mBinding.recruitType);

        if (TextUtils.isEmpty(recruitType)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.recruitType));
            return;
        }

        jobInfo.recruitType = recruitType;

        String jobsName = ComUtil.getText(mBinding.jobsName);

        if (TextUtils.isEmpty(jobsName)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.jobsName));
            return;
        }

        jobInfo.jobsName = jobsName;

        String jobsContent = ComUtil.getText(mBinding.jobsContent);

        if (TextUtils.isEmpty(jobsContent)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.jobsContent));
            return;
        }

        jobInfo.jobsContent = jobsContent;

        String jobsKeyWords = ComUtil.getText(mBinding.jobsKeywordsName);

        if (TextUtils.isEmpty(jobsKeyWords)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.jobsKeywordsName));
            return;
        }

        jobInfo.jobsKeyWords = jobsKeyWords;
        jobInfo.jobsKeywordsId = jobInfo.jobsKeywordsId;

        // Tags are optional: the shown tag text is copied into the draft even when empty.
        String jobsTagIdList = ComUtil.getText(mBinding.jobsTagIdList);

        jobInfo.jobsTags = jobsTagIdList;

        // Only the labels are checked here. The matching codes were stored by the dialogs or by
        // the loaded job.
        String jobsExperienceLabel = ComUtil.getText(mBinding.jobsExperience);

        if (TextUtils.isEmpty(jobsExperienceLabel)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.jobsExperience));
            return;
        }

        String jobsEducationLabel = ComUtil.getText(mBinding.jobsEducation);

        if (TextUtils.isEmpty(jobsEducationLabel)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.jobsEducation));
            return;
        }

        // scaleTime is set only by selecting a salary button, so with no recruit type chosen it
        // can still be empty here.
        if (TextUtils.isEmpty(jobInfo.scaleTime)) {
            ToastUtils.showToast("请选择薪资类型");
            return;
        }

        String minScale = ComUtil.getText(mBinding.minScale);

        if (TextUtils.isEmpty(minScale)) {
            ToastUtils.showToast("请输入最低薪资");
            return;
        }

        jobInfo.minScale = minScale;

        String maxScale = ComUtil.getText(mBinding.maxScale);

        if (TextUtils.isEmpty(maxScale)) {
            ToastUtils.showToast("请输入最高薪资");
            return;
        }

        jobInfo.maxScale = maxScale;

        String workAddress = ComUtil.getText(mBinding.addressDetail);

        if (TextUtils.isEmpty(workAddress)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.addressDetail));
            return;
        }

        // Both salaries must parse as numbers, otherwise the save stops. If min is above max they are swapped and the
        // save stops so the user sees the change; e.g. min 8000, max 5000 shows 5000 and 8000, and
        // a second tap saves.
        double minValue;
        double maxValue;
        try {
            minValue = Double.parseDouble(jobInfo.minScale);
            maxValue = Double.parseDouble(jobInfo.maxScale);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入正确的薪资");
            return;
        }
        if (minValue > maxValue) {
            ToastUtils.showToast("最小薪资超过最大薪资,已为您更正");
            String min = jobInfo.minScale;
            jobInfo.minScale = jobInfo.maxScale;
            jobInfo.maxScale = min;

            findAndSetShowData(R.id.minScale, jobInfo.minScale);
            findAndSetShowData(R.id.maxScale, jobInfo.maxScale);
            return;
        }

        // The keyboard is hidden only once every check has passed, just before the request.
        ComUtil.hideSoftKeyboard(this, view);

        // The draft is always tied to the current recruiter before it is sent.
        jobInfo.recruitersId = BaseViewModel.getMyRecruitID();

            viewModel.updateJob(jobInfo).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                // The returned id is kept both on the draft and in startJobId, so toOpenJob and
                // later steps refer to the saved job.
                jobInfo.id = id;

                startJobId = id;

                if (!autoOpen) {
                    finish();
                } else {
                    toOpenJob();
                }

            }
        });
    }

    /**
     * Asks the server to change the job's state, passing 2, and handles the reply. A null reply is
     * ignored. True closes the screen with a toast. False opens the purchase page with a CallBind,
     * so the success event can lead back here.
     */
    void toOpenJob() {
        viewModel.openAndCloseJobs(jobInfo.id, 2)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {

                        if (Tools.isNull(aBoolean)) {
                            return;
                        }
                        if (aBoolean) {
                            ToastUtils.showToast("职位已发布");
                            finish();
                        } else {
                            //引导到服务购买页面
                            DarenGoodShopActivity.startPage(
                                    PostJobActivity.this,
                                    "发布职位",
                                    "2",
                                    getCallFunc(),
                                    ModuleEnum.RECRUIT
                            );
                        }
                    }
                });
    }

    /**
     * A new CallBind built the same way on every call. onPageEventBusMsg compares an incoming one
     * against it with equals.
     */
    CallBind getCallFunc() {

        return new CallBind(CallBind.BuyRecruitServiceGoodSuccess, "开放职位");
    }

    /**
     * Retries toOpenJob when an event of type 20 carries a CallBind equal to getCallFunc(). Other
     * events, or a null CallBind, are ignored.
     */
    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        if (eventBusMessage.eventType == 20) {
            CallBind payCallBind = eventBusMessage.callBind;
            if (payCallBind != null && getCallFunc().equals(payCallBind)) {
                toOpenJob();
            }
        }
    }

}
