/*
 * Shows a paged, filterable list of resumes for a recruiter and lets them open a resume, hide it,
 * or jump to posting a job. Setup runs once, the first time the page-shown LiveData reports true.
 * It builds the views and view models, loads the user's own jobs, wires the listeners and starts
 * the first search. Every search goes through toSearch, which merges the argument advert, the
 * filter LiveData, the chosen areas and the search key into one ResumeSearchParam. The selected
 * tab then picks the all-resumes or the nearby query. pageNum is shared by all queries: it is
 * reset to 0 for a fresh search and raised on each response, so the first page replaces the list
 * and is cached, and later pages are appended.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.MyJobListEnum;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SelectCity1Activity;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.ResumeAndJobData;
import com.ixrerio.modulecommon.job.ResumeMain;
import com.ixrerio.modulecommon.job.ResumeSearchParam;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeIntentionRegion;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulejob.JobFilterActivity;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.ResumeSortFlag;
import com.ixrerio.modulejob.databinding.FragmentResumeListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResumeListFragment extends BaseFragment<FragmentResumeListBinding> implements View.OnClickListener {
    /**
     * Number of pages already received; each request asks for pageNum + 1. Refresh, a filter
     * change and a search key change reset it to 0.
     */
    int pageNum = 0;
    /**
     * Set only by isHaveOnlineJob: 0 for a null job list, 2 for an empty one, 1 once an open job
     * is found; otherwise it keeps its previous value.
     */
    int haveJob = 0;
    /**
     * Advert read from the "data" argument; its id and jobsName narrow every search.
     */
    JobPost carefulAdvert;
    ResumeListAdapter resumeListAdapter;
    JobViewModel viewModel;
    ResumeViewModel resumeViewModel;
    /**
     * Sent as intentionDesc only when non-empty.
     */
    private String searchKey = "";
    /**
     * Flattened picker result, three entries (province, city, area) per chosen region, sent as the
     * search address.
     */
    List<String> areaList = new ArrayList<>();
    /**
     * Replaced by the job list callback; its size decides whether the empty-resume hint is shown.
     */
    List<JobPost> myJobList = new ArrayList<>();
    /**
     * Single object reused for every look log; addHRLookResume overwrites its fields before each
     * send.
     */
    ResumeMain resumeMain = new ResumeMain();
    /**
     * MMKV key under which the first page of results is cached as JSON.
     */
    public String saveFirstPageData = "resume_saveFirstPageData";
    /**
     * Carries the filter groups picked in ResumeFilterActivity; toSearch parses its current value,
     * and each new value starts a fresh search.
     */
    MutableLiveData<List<JobFilterGroup>> callObservable = null;
    MutableLiveData<ResumeAndJobData> callResumeData = null;
    /**
     * Lazily resolved tint colours for the arrow icons; 0 means not loaded yet.
     */
    int onColor, offColor;
    /**
     * Cached source arrow drawable; each icon gets its own mutated copy of it.
     */
    Drawable vectorDrawable;
    /**
     * Dictionaries used by setQueryParams to turn selected filter values into the labels sent to
     * the server.
     */
    List<DictData> jobsExperienceDict = DictData.getDictList(ApplicationProxy.getSelfApplication(), "jobs_experience", true);
    List<DictData> educationLevelDict = DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", true);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or mistyped parcel only leaves carefulAdvert null, so the list then searches
        // without a job restriction.
        try {
            if (null != getBuildBygetArguments()) {
                carefulAdvert = (JobPost) getBuildBygetArguments().getParcelable("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both LiveData holders are created here so they exist before initView observes
        // callObservable and before onClick hands it to the filter screen.
        if (callObservable == null) {
            callObservable = new MutableLiveData<>();
        }

        if (callResumeData == null) {
            callResumeData = new MutableLiveData<>();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                // The viewModel == null guard makes this a one-time setup, because initViewModel
                // assigns viewModel. initViewModel must run before initListener, since
                // initListener ends with refresh(), which calls the view model.
                if (isShow && viewModel == null) {
                    initView();
                    initViewModel();
                    getMyJob();
                    initListener();
                }
            }
        });
        return view;
    }

    private void initView() {
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        mBinding.areaSwitch.setVisibility(View.VISIBLE);
        initOnlineJobView();
        // Observed with the activity as owner, so filter results delivered while this view is
        // being rebuilt still trigger a new search.
        callObservable.observe(requireActivity(), new Observer<List<JobFilterGroup>>() {
            @Override
            public void onChanged(List<JobFilterGroup> jobFilterGroups) {
                onSelectFilter();
            }
        });
    }

    void initOnlineJobView() {
        if (myJobList.size() > 0) {
            mBinding.emptyResume.setVisibility(View.GONE);
        } else {
            mBinding.emptyResume.setVisibility(View.VISIBLE);
        }

    }

    void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(JobViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());

        resumeViewModel = new ViewModelProvider(requireActivity()).get(ResumeViewModel.class);
        resumeViewModel.setActivity((BaseActivity) getActivity());
    }

    void getMyJob() {
        // The callback stores data whatever the ok flag says, then updates the empty hint.
        viewModel.getMyAllJobList(getContext(), getViewLifecycleOwner(), false, new ComCallBack<List<JobPost>>() {
            @Override
            public boolean onComBackForResult(boolean ok, List<JobPost> data) {
                myJobList = data;
                initOnlineJobView();
                return false;
            }
        });
    }

    /**
     * Copies the clicked item's resume code, name, user, post and job ids into resumeMain, fixes
     * parentId at 1, takes the recruiter and HR ids from the current user, then records the view
     * with addLookLog.
     */
    void addHRLookResume(ResumeAndJobData resumeData) {


        resumeMain.resumeCode = resumeData.resumeCode;
        resumeMain.parentId = 1L;
        resumeMain.folderName = resumeData.resumeName;
        resumeMain.circleUserId = resumeData.circleUserId;
        resumeMain.recruitersId = BaseViewModel.getCircleUser().recruitId;
        resumeMain.postId = resumeData.postId;

        resumeMain.jobId = resumeData.jobId;

        resumeMain.hrId = BaseViewModel.getCircleUserID();
        resumeViewModel.addLookLog(resumeMain);

    }

    private void initListener() {
        mBinding.areaSwitch.setOnClickListener(this);
        mBinding.filterSwitch.setOnClickListener(this);
        mBinding.resumeJobPost.setOnClickListener(this);

        // One tab per ResumeSortFlag value, in enum order. toSearch only handles position 0 (all
        // resumes) and position 1 (nearby); other positions send no request.
        for (ResumeSortFlag item : ResumeSortFlag.values()) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(item.Label));
        }

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The refresh is deferred to an idle handler so it runs after the current message
                // queue work. Returning false removes the handler after this single run.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        refresh();
                        return false;
                    }
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });


        // Seeding the adapter with the cached first page shows the last results before the first
        // response arrives.
        resumeListAdapter = new ResumeListAdapter(getFirstPageData());
        resumeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResumeAndJobData item = resumeListAdapter.getItem(position);
                // Logged-out users are sent to login instead, and no look log is recorded.
                if (BaseViewModel.islogin()) {
                    addHRLookResume(item);
                    ResumeDetailActivity.startPage(getActivity(), item.resumeCode, item);


                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }

            }
        });
        resumeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final int id = view.getId();
                // The close button asks the server to mark the resume not interested and removes
                // the row at once, without waiting for the reply.
                if (id == R.id.resume_imgViewCloseTwo) {
                    ResumeAndJobData item = resumeListAdapter.getItem(position);
                    delResume(item);
                    resumeListAdapter.remove(item);
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(resumeListAdapter);
        // Initial search once the adapter is attached.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // With pageNum at 0, the next response replaces the list instead of appending.
        pageNum = 0;
        toSearch();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // pageNum is kept, so the request asks for the page after the last one received.
        toSearch();
    }

    @Override
    public void onClick(View v) {

        // Every button here requires login; a logged-out user only gets the login page.
        if (!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
            return;
        }

        final int id = v.getId();
        if (id == R.id.filterSwitch) {
            ResumeFilterActivity.startForResult(this, callObservable);
        } else if (id == R.id.areaSwitch) {
            showSelectCityPicker();
        }

        // Checked separately from the chain above; the job-post button opens PostJobActivity.
        if (id == R.id.resume_jobPost) {
            PostJobActivity.startPage((BaseActivity) getActivity());
        }
    }


    /**
     * 选择地区
     */
    void showSelectCityPicker() {
        // Opens the city picker with no preselected regions. Each result rebuilds areaList from
        // scratch: for example, two regions give six entries.
        SelectCity1Activity.newStartPage(getActivity(), new ArrayList<ResumeIntentionRegion>(), 1)
                .observe(this, new Observer<List<ResumeIntentionRegion>>() {
                    @Override
                    public void onChanged(List<ResumeIntentionRegion> resumeIntentionRegions) {
                        //更新地址
                        areaList = new ArrayList<>();
                        for (ResumeIntentionRegion item : resumeIntentionRegions) {
                            areaList.add(item.province);
                            areaList.add(item.city);
                            areaList.add(item.area);
                        }
                        onAreaListSelect();
                    }
                });
    }

    /**
     * The label ends up as the last non-empty entry. For example, province "A", city "B" and an
     * empty area show "B". A search always follows.
     */
    void onAreaListSelect() {
        //更新区域展示
        if (null == areaList || areaList.size() == 0) {
            mBinding.area.setText("选择城市");
        } else {
            for (String item : areaList) {
                if (!TextUtils.isEmpty(item)) {
                    mBinding.area.setText(item);
                }
            }
        }
        onSelectFilter();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    void onSelectFilter() {
        // Starts over from the first page with the current filters.
        pageNum = 0;
        toSearch();
    }

    public Long getJobId() {
        // Null when there is no advert or it has no id, which makes toSearch send an empty jobId
        // list.
        if (carefulAdvert != null && carefulAdvert.id != null) {
            return carefulAdvert.id;
        }
        return null;
    }

    public String getJobNameTag() {
        if (carefulAdvert != null && carefulAdvert.jobsName != null) {
            return carefulAdvert.jobsName;
        }
        return "";
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Before setup has created viewModel the key is only stored, and the first search picks it up.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        if (null != viewModel) {
            pageNum = 0;
            toSearch();
        }
    }

    /**
     * Rebuilds the whole query on every call: it starts from defaultParam, adds the advert's job
     * id, and clears it again when the advert's name is "全部". Next it counts the active filters
     * for the filter label and arrow tints, then adds the areas, the filter values and the search
     * key. Finally it sends the request for the selected tab.
     */
    void toSearch() {
        ResumeSearchParam resumeSearchParam = defaultParam();
        if (Tools.nonNull(getJobId())) {
            //确定了职业分类的
            resumeSearchParam.jobId = Collections.singletonList(getJobId());
        } else {
            resumeSearchParam.jobId = new ArrayList<>();
        }
        resumeSearchParam.jobNameTag = getJobNameTag();
        if ("全部".equals(resumeSearchParam.jobNameTag)) {
            //选择“全部”时不限定 jobId
            resumeSearchParam.jobId = new ArrayList<>();
        }
        Map<String, List<String>> map = JobFilterActivity.parseParams(callObservable.getValue());
        // Defaults do not count. For example, a map with age [18, 65], salary [0, 90000] and one
        // sex entry shows "筛选·1".
        int filterIndicatorNumber = parseParamsEnableSize(map);
        if (filterIndicatorNumber == 0) {
            mBinding.filter.setText("筛选");
            toggleFilterDownArrow(mBinding.filterIcon, false);
        } else {
            mBinding.filter.setText("筛选·" + filterIndicatorNumber);
            toggleFilterDownArrow(mBinding.filterIcon, true);
        }
        // The area arrow is highlighted whenever any region is chosen, even if all its entries are
        // empty strings.
        if (areaList.size() != 0) {
            resumeSearchParam.address = areaList;
            toggleFilterDownArrow(mBinding.areaIcon, true);
        } else {
            toggleFilterDownArrow(mBinding.areaIcon, false);
        }

        // With no filter map, the defaults from defaultParam stay in place.
        if (map.size() != 0) {

            setQueryParams(resumeSearchParam, map);
        }

        if (!TextUtils.isEmpty(getSearchKey())) {
            resumeSearchParam.intentionDesc = getSearchKey();
        }

        if (mBinding.tabLayout.getSelectedTabPosition() == 0) {
            refreshData(resumeSearchParam);
        } else if (mBinding.tabLayout.getSelectedTabPosition() == 1) {
            refreshNearData(resumeSearchParam);
        }
    }

    /**
     * 设置筛选条件
     */
    void setQueryParams(ResumeSearchParam resumeSearchParam, Map<String, List<String>> map) {
        // Age and salary take the first two entries as min and max, so each list needs at least
        // two numeric strings, or Integer.valueOf throws. Missing or empty lists fall back to the
        // same bounds as defaultParam.
        List<String> map_age = map.get("resume_age");
        List<String> map_salary = map.get("resume_salary");
        List<String> map_sex = map.get("sex");
        List<String> map_education = map.get("education_level");
        List<String> map_experience = map.get("jobs_experience");

        if (null == map_age || map_age.isEmpty()) {
            resumeSearchParam.ageMin = 18;
            resumeSearchParam.ageMax = 65;
        } else {
            resumeSearchParam.ageMin = Integer.valueOf(map_age.get(0));
            resumeSearchParam.ageMax = Integer.valueOf(map_age.get(1));

        }

        if (null == map_salary || map_salary.isEmpty()) {
            resumeSearchParam.salaryMin = 0;
            resumeSearchParam.salaryMax = 90000;
        } else {
            resumeSearchParam.salaryMin = Integer.valueOf(map_salary.get(0));
            resumeSearchParam.salaryMax = Integer.valueOf(map_salary.get(1));

        }
        if (null == map_sex || map_sex.isEmpty()) {
        } else {
            // Gender values are passed through as selected; an empty or missing list leaves gender
            // unset.
            resumeSearchParam.gender = map_sex;

        }

        if (null == map_education || map_education.isEmpty()) {

        } else {
            // Education values are translated one by one into dictionary labels, keeping their
            // order.
            List<String> labels = new ArrayList<>();
            for (String valueString : map_education) {
                String dict_label = DictData.getLabelByValue(educationLevelDict, valueString);
                labels.add(dict_label);
            }
            resumeSearchParam.education = labels;

        }

        if (null == map_experience || map_experience.isEmpty()) {

        } else {
            // Experience values are translated the same way, using the jobs_experience dictionary.
            List<String> labels = new ArrayList<>();
            for (String valueString : map_experience) {
                String dict_label = DictData.getLabelByValue(jobsExperienceDict, valueString);
                labels.add(dict_label);
            }
            resumeSearchParam.experience = labels;

        }

    }

    /**
     * 解析参数 排除一些默认值
     */
    int parseParamsEnableSize(Map<String, List<String>> map) {
        // Counts one per key, except salary exactly [0, 90000], age exactly [18, 65], or an age or
        // salary entry that cannot be read (the exception also skips it). For example, keys
        // resume_salary [0, 90000] and sex give 1.
        int size = 0;
        Set<String> keys = map.keySet();
        for (String key : keys) {
            if (key.equals("resume_salary")) {
                try {
                    List<String> value = map.get(key);
                    if (value.get(0).equals("0") && value.get(1).equals("90000")) {
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }

            } else if (key.equals("resume_age")) {
                try {
                    List<String> value = map.get(key);
                    if (value.get(0).equals("18") && value.get(1).equals("65")) {
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }

            }

            size = size + 1;
        }
        return size;
    }

    /**
     * Baseline bounds, age 18 to 65 and salary 0 to 90000, matching the values
     * parseParamsEnableSize treats as unset.
     */
    ResumeSearchParam defaultParam() {
        ResumeSearchParam resumeSearchParam = new ResumeSearchParam();
        resumeSearchParam.ageMin = 18;
        resumeSearchParam.ageMax = 65;
        resumeSearchParam.salaryMin = 0;
        resumeSearchParam.salaryMax = 90000;
        return resumeSearchParam;

    }

    public void toggleFilterDownArrow(ImageView view, boolean isSelect) {

        if (onColor == 0) {
            onColor = ApplicationProxy.getSelfApplication().getResources().getColor(R.color.button_enble);
        }
        if (offColor == 0) {
            offColor = ApplicationProxy.getSelfApplication().getResources().getColor(R.color.c_9);
        }
        if (vectorDrawable == null) {
            vectorDrawable = ApplicationProxy.getSelfApplication().getResources().getDrawable(R.drawable.icon_arrow_down);

        }
        // A fresh mutated copy per call keeps one icon's tint from changing other drawables that
        // share the cached constant state.
        Drawable drawable = vectorDrawable.getConstantState().newDrawable().mutate();
        if (isSelect) {
            drawable.setTint(onColor);
        } else {
            // 取消了设置为off 颜色
            drawable.setTint(offColor);
        }
        view.setImageDrawable(drawable);
    }

    void refreshNearData(ResumeSearchParam resumeSearchParam) {
        // Asks for page pageNum + 1 and raises pageNum when the reply arrives. After that, pageNum
        // < 2 means this was the first page: it replaces the list and is cached. Any later page is
        // appended. closeLoading runs right after subscribing, not when data arrives.
        viewModel.getNearResumeList(pageNum + 1, resumeSearchParam).observe(getViewLifecycleOwner(), new Observer<List<ResumeAndJobData>>() {
            @Override
            public void onChanged(List<ResumeAndJobData> data) {
                if (BaseQuickAdapterUtil.isEmptyViewAdded(resumeListAdapter)) {
                    resumeListAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "没有找到相关简历"));
                }
                pageNum++;
                finishRequest(data);
                if (pageNum < 2) {
                    trySaveFirstPageData(resumeSearchParam, pageNum, data);
                    resumeListAdapter.setList(data);
                } else {
                    resumeListAdapter.addData(data);
                }
            }
        });
        closeLoading();
    }

    void refreshData(ResumeSearchParam resumeSearchParam) {
        // Same paging as refreshNearData, but distance is cleared on every item, since the
        // all-resumes tab has no location basis.
        viewModel.getAllResumeList(pageNum + 1, resumeSearchParam).observe(getViewLifecycleOwner(), new Observer<List<ResumeAndJobData>>() {
            @Override
            public void onChanged(List<ResumeAndJobData> data) {
                if (BaseQuickAdapterUtil.isEmptyViewAdded(resumeListAdapter)) {
                    resumeListAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "没有找到相关简历"));
                }
                pageNum++;
                for (ResumeAndJobData item : data) {
                    item.distance = null;
                }
                finishRequest(data);
                if (pageNum < 2) {
                    trySaveFirstPageData(resumeSearchParam, pageNum, data);
                    resumeListAdapter.setList(data);
                } else {
                    resumeListAdapter.addData(data);
                }
            }
        });
        closeLoading();
    }

    void trySaveFirstPageData(ResumeSearchParam param, int pageNum, List<ResumeAndJobData> data) {
        // Both tabs write the same key, so the cache always holds whichever first page arrived
        // last.
        if (pageNum < 2) {
            MMKVUtils.putString(getContext(), saveFirstPageData, GsonUtils.javaObject2String(data));
        }
    }

    public List<ResumeAndJobData> getFirstPageData() {
        // A missing entry or a parse failure yields an empty list, so the adapter never starts
        // with null.
        String date = MMKVUtils.getString(getContext(), saveFirstPageData);
        List<ResumeAndJobData> dataList = null;
        try {
            dataList = GsonUtils.parseArray(date, ResumeAndJobData.class);

        } catch (Exception e) {
            e.printStackTrace();

        }
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * Ends both the refresh and the load-more indicators on every response, whatever data holds.
     */
    public void finishRequest(List<ResumeAndJobData> data) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 将简历标记为不感兴趣
     */
    private void delResume(ResumeAndJobData item) {
        // The toast shows the message returned by the not-interested request.
        viewModel.setOneSearchNotInterested(item.id).observe(this, sequence -> ToastUtils.showToast(sequence));
    }

    public void isHaveOnlineJob() {
        if (null == myJobList) {
            haveJob = 0;
        } else if (myJobList.size() == 0) {
            haveJob = 2;
        } else if (Tools.isNotEmpty(myJobList)) {
            // Only the first job whose status equals the open code is needed; if none is open,
            // haveJob keeps its earlier value.
            for (JobPost jobPost : myJobList) {
                if (jobPost.jobsStatus.equals(MyJobListEnum.JOBS_STATUS_OPEN.code)) {
                    haveJob = 1;
                    break;
                }
            }
        }
    }
}
