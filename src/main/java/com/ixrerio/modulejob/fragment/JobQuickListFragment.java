/*
 * Shows a paged list of quick-recruitment companies with a sliding panel that holds either a
 * location selector or a job filter as a child fragment. Three QuickJobViewModel instances are
 * used: one scoped to this fragment holds the query param and the chosen location, one scoped to
 * the activity supplies the search key and the keyboard-watcher flag, and one scoped to the parent
 * fragment supplies the initial post query. A search key, a filter change, submit or
 * pull-to-refresh resets paging and calls toSearch. toSearch copies the location into the shared
 * param, and refreshData then requests the next page and fills the adapter. isLoading keeps a
 * second request from starting while one is in flight.
 */
package com.ixrerio.modulejob.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.location.lite.common.util.CollectionsUtils;
import com.ixrerio.modulecommon.TransparentActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.collector.UserOptTypeEnum;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulecommon.job.RecruitersQuick;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.QuickJobDetailActivity;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.act.JobSearchOnlyPostActivity;
import com.ixrerio.modulejob.adapter.JobQuickPostListAdapter;
import com.ixrerio.modulejob.databinding.FragmentQuickJobListBinding;
import com.ixrerio.modulejob.jobEnum.JobSearchModelEnum;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements View.OnClickListener so that a single onClick can dispatch by view id for the two
 * panel tabs, the submit and clear buttons and the overlay.
 */
public class JobQuickListFragment extends BaseFragment<FragmentQuickJobListBinding> implements View.OnClickListener {

    /**
     * Shared by openPanel and closePanel, so both directions take the same time.
     */
    private static final int ANIMATION_DURATION = 300; // 动画时长，单位毫秒
    /**
     * Read from the "data" argument. It may stay null, and getIntentionName then returns an empty
     * string.
     */
    ResumeJobIntention resumeJobIntention;
    JobQuickPostListAdapter jobQuickPostListAdapter;
    /**
     * Fragment-scoped model that owns the query param, the province/city/district values and the
     * total count.
     */
    QuickJobViewModel myViewModel;
    /**
     * Scoped to the parent fragment. It is only read once, for the initial post query.
     */
    QuickJobViewModel parentQuickViewModel;
    /**
     * Activity-scoped model, shared with other screens in the same activity through the search key
     * and the keyboard-watcher flag.
     */
    QuickJobViewModel publicViewModel;
    private FrameLayout fragmentContainer;
    /**
     * Tracks the panel state. It is set at the start of an animation, not at its end, so the back
     * callback and togglePanel see the new state at once.
     */
    private boolean isPanelOpen = false;
    /**
     * Set before a request and cleared on every callback path. While it is true, further
     * refreshData calls are dropped.
     */
    private boolean isLoading = false;
    /**
     * Kept so that a new open or close can cancel a running animation instead of letting two
     * animators fight over the panel height.
     */
    private ValueAnimator panelAnimator;
    /**
     * Number of pages loaded so far. A request asks for pageNum + 1, and 0 means the next result
     * replaces the list instead of appending.
     */
    int pageNum = 0;
    private String postQuery = "";
    /**
     * Any value set on it while the view is alive restarts the list from page 1 through
     * onSelectFilter.
     */
    MutableLiveData<List<JobFilterGroup>> callObservable = null;
    /**
     * Intercepts back presses so that an open panel is closed first.
     */
    private OnBackPressedCallback backCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_job_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // All view-model lookups sit in this try. An exception, for example from
            // requireParentFragment when the fragment is not nested, is printed and onCreate
            // carries on.
            resumeJobIntention = getBuildBygetArguments().getParcelable("data");

            myViewModel = new ViewModelProvider(JobQuickListFragment.this).get(QuickJobViewModel.class);
            publicViewModel = new ViewModelProvider(getActivity()).get(QuickJobViewModel.class);
            parentQuickViewModel = new ViewModelProvider(requireParentFragment()).get(QuickJobViewModel.class);
            // Starts with the keyboard watcher off. The filter tab turns it on, and the location
            // tab and closePanel turn it off again.
            publicViewModel.setOnResetKeyBoardWatcher(false);
            myViewModel.getAllJobMajorList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created only once per fragment instance, so the observer added in each new view attaches
        // to the same LiveData.
        if (callObservable == null) {
            callObservable = new MutableLiveData<>();
        }
        // 加载省级地区数据
        myViewModel.initLocationList();
        // While the panel is open, back only closes it. Otherwise the callback disables itself
        // before re-dispatching, so the repeated press is not caught here again and goes to the
        // activity's normal handling.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isPanelOpen) {
                    closePanel();
                } else {
                    this.setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        };
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapter and observers must exist before the first search below fills the list.
        initView();
        initListener();
        initObserver();
        String postQueryVal = parentQuickViewModel.getPostQuery().getValue();
        RecruitersQuick param = myViewModel.getQuickQueryParam().getValue();
        String searchModelVal = param.getSearchModel();
        String searchTextVal = myViewModel.getSearchText().getValue();

        // Seeding happens only when the fragment-scoped model has no mode and no text yet. A view
        // recreated from the back stack keeps the surviving ViewModel's query. For example, a post
        // query of "全部" becomes "" (no profession filter), while any other value becomes
        // needProfession in JOB mode.
        if (TextUtils.isEmpty(searchModelVal) && TextUtils.isEmpty(searchTextVal)) {
            String val = Objects.equals(postQueryVal, "全部") ? "" : postQueryVal;
            myViewModel.setSearchText(val);
            param.setNeedProfession(val);
            param.setSearchModel(JobSearchModelEnum.JOB.name());
            myViewModel.refreshQuickJobParam(param);
        }

        // Loads page 1 with whatever query is now in the model.
        showLoading();
        toSearch();
    }

    /**
     * Rebuilds the location label from the three model values, with null parts treated as empty
     * and parts joined by spaces. With all three null the text is "  ", which trims to empty and
     * hides the container. With only a province "A" set the label reads "A  ".
     */
    private void changeCurrLocation() {
        Objects.isNull(myViewModel.getProvince().getValue());
        String province = myViewModel.getProvince().getValue() == null ? "" : myViewModel.getProvince().getValue();
        Objects.isNull(myViewModel.getCity().getValue());
        String city = myViewModel.getCity().getValue() == null ? "" : myViewModel.getCity().getValue();
        Objects.isNull(myViewModel.getDistrict().getValue());
        String area = myViewModel.getDistrict().getValue() == null ? "" : myViewModel.getDistrict().getValue();

        String location = province + " " + city + " " + area;
        if (TextUtils.isEmpty(location.trim())) {
            mBinding.currentLocationContainer.setVisibility(View.GONE);
            return;
        }
        mBinding.currentLocation.setText(location);
        mBinding.currentLocationContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Renders the location label once from the current values, joined without spaces, then keeps
     * it updated through changeCurrLocation whenever province, city or district changes.
     */
    private void initObserver() {

        Objects.isNull(myViewModel.getProvince().getValue());
        String province = myViewModel.getProvince().getValue() == null ? "" : myViewModel.getProvince().getValue();
        Objects.isNull(myViewModel.getCity().getValue());
        String city = myViewModel.getCity().getValue() == null ? "" : myViewModel.getCity().getValue();
        Objects.isNull(myViewModel.getDistrict().getValue());
        String area = myViewModel.getDistrict().getValue() == null ? "" : myViewModel.getDistrict().getValue();
        String location = province + city + area;
        if (TextUtils.isEmpty(location)) {
            mBinding.currentLocationContainer.setVisibility(View.GONE);
        } else {
            mBinding.currentLocation.setText(location);
            mBinding.currentLocationContainer.setVisibility(View.VISIBLE);
        }

        myViewModel.getProvince().observe(getViewLifecycleOwner(), province1 -> {
            changeCurrLocation();
        });
        myViewModel.getCity().observe(getViewLifecycleOwner(), city1 -> {
            changeCurrLocation();
        });
        myViewModel.getDistrict().observe(getViewLifecycleOwner(), district -> {
            changeCurrLocation();
        });

        myViewModel.getTotalDataNum().observe(getViewLifecycleOwner(), totalDataNum -> {
            mBinding.companyNum.setText(totalDataNum);
        });

        // This observer is tied to the view's lifecycle. A new search key
        // switches to name mode and restarts from page 1.
        publicViewModel.getSearchKey().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String o) {
                // The param object is changed in place and pushed back through
                // refreshQuickJobParam. When the param is null the key is ignored and no search
                // runs.
                RecruitersQuick param = myViewModel.getQuickQueryParam().getValue();
                Objects.nonNull(param);
                if (param != null) {
                    param.setName(o);
                    param.setSearchModel(JobSearchModelEnum.NAME.name());

                    myViewModel.refreshQuickJobParam(param);
                    pageNum = 0;
                    mBinding.refreshLayout.resetNoMoreData();
                    showLoading();
                    toSearch();
                }
            }
        });

    }

    /**
     * Records a click event through the hosting activity, which must be a BaseActivity for the
     * cast to succeed. It is used for item clicks and for every list query.
     */
    private void sendLog(String content) {
        myViewModel.sendRecruiterLog((BaseActivity) getActivity(), this, UserOptTypeEnum.ClickEvent, content);
    }

    private void initView() {
        // This observer is also tied to the view. Any filter-group change restarts the list
        // from page 1.
        callObservable.observe(getViewLifecycleOwner(), new Observer<List<JobFilterGroup>>() {
            @Override
            public void onChanged(List<JobFilterGroup> jobFilterGroups) {
                onSelectFilter();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        jobQuickPostListAdapter = new JobQuickPostListAdapter(new ArrayList<>());

        // Shown when the adapter holds no items, for example after refreshData clears the list
        // because the first page came back empty.
        jobQuickPostListAdapter.setEmptyView(ComUtil.getEmptyView(getContext(), "没有找到相关公司"));
        mBinding.recyclerView.setAdapter(jobQuickPostListAdapter);

        // Opening a company needs a login. Logged-in users go to the detail page by item id, and
        // everyone else gets the login page.
        jobQuickPostListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                if (BaseViewModel.islogin()) {
                    RecruitersQuick item = (RecruitersQuick) baseQuickAdapter.getItem(i);
                    sendLog("跳转公司详情:" + item.getName());
                    QuickJobDetailActivity.startPage((BaseActivity) getActivity(), item.getId());
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }

            }
        });
        // Only the phone button is handled. It opens the contact pop-up for that row, and its
        // callback does nothing beyond returning false.
        jobQuickPostListAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            RecruitersQuick item = (RecruitersQuick) baseQuickAdapter.getItem(i);
            int id = view.getId();
            if (id == R.id.phoneBtn) {
                QuickJobContactPopUpFragment.showDialog(item, getActivity(), new ComCallBack<String>() {

                    @Override
                    public boolean onComBackForResult(boolean fromUser, String data) {

                        return false;
                    }
                });
            }


        });
        // Inside JobSearchOnlyPostActivity the search bar and the count row are hidden.
        if (getActivity() instanceof JobSearchOnlyPostActivity) {
            mBinding.searchContainer.setVisibility(View.GONE);
            mBinding.countContainer.setVisibility(View.GONE);
        } else {
            mBinding.searchContainer.setVisibility(View.VISIBLE);
            mBinding.countContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Used by the submit button. Because submit sits inside the panel, this normally closes it.
     */
    private void togglePanel() {
        if (isPanelOpen) {
            closePanel();
        } else {
            openPanel();
        }
    }

    /**
     * Grows the panel from 0 to 70% of the screen height, for example 1680 px on a 2400 px tall
     * display. Height is forced to 0 and the panel made visible first, so the animation starts
     * from nothing even if a close was cut short. The overlay and the flags switch immediately,
     * not when the animation ends.
     */
    private void openPanel() {
        if (isPanelOpen) return;

        // 设置面板高度为屏幕高度的70%
        int targetHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);

        mBinding.panelContainer.getLayoutParams().height = 0;
        mBinding.panelContainer.setVisibility(View.VISIBLE);
        mBinding.panelContainer.requestLayout();

        if (panelAnimator != null) {
            panelAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        panelAnimator = animator;
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = mBinding.panelContainer.getLayoutParams();
            params.height = value;
            mBinding.panelContainer.setLayoutParams(params);
        });
        animator.start();
        mBinding.overlay.setVisibility(View.VISIBLE);
        isPanelOpen = true;
        myViewModel.setIsOpen(true);
    }

    /**
     * Shrinks from the panel's current measured height, so interrupting an opening animation
     * closes from wherever it stopped. The container is hidden only when a frame reaches exactly
     * 0. If this animation is cancelled by a new open, the panel stays visible and openPanel
     * resets it anyway.
     */
    private void closePanel() {
        if (!isPanelOpen) return;

        if (panelAnimator != null) {
            panelAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(mBinding.panelContainer.getHeight(), 0);
        panelAnimator = animator;
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = mBinding.panelContainer.getLayoutParams();
            params.height = value;
            mBinding.panelContainer.setLayoutParams(params);

            if (value == 0) {
                mBinding.panelContainer.setVisibility(View.GONE);
            }
        });
        animator.start();

        mBinding.overlay.setVisibility(View.GONE);
        isPanelOpen = false;
        myViewModel.setIsOpen(false);
        publicViewModel.setOnResetKeyBoardWatcher(false);
    }


    /**
     * Load-more requests the next page without resetting. Refresh resets pageNum and the
     * no-more-data state so the list restarts from page 1.
     */
    private void initListener() {
        mBinding.locationFilterContainer.setOnClickListener(this);
        mBinding.submitBtn.setOnClickListener(this);
        mBinding.clearBtn.setOnClickListener(this);
        mBinding.overlay.setOnClickListener(this);
        mBinding.filterSwitchContainer.setOnClickListener(this);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                toSearch();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                pageNum = 0;
                mBinding.refreshLayout.resetNoMoreData();
                toSearch();

            }
        });
    }

    /**
     * Copies the current search text into the one param field that matches the search mode. For
     * example, in MAJOR mode the text "X" sets needMajor to "X" and leaves profession and name
     * untouched. An unknown mode copies nothing, but the param is still pushed back.
     */
    private void setSearchTextToParam() {
        String searchText = myViewModel.getSearchText().getValue();
        RecruitersQuick param = myViewModel.getQuickQueryParam().getValue();
        if (Objects.equals(param.getSearchModel(), JobSearchModelEnum.JOB.name())) {
            param.setNeedProfession(searchText);
        }
        if (Objects.equals(param.getSearchModel(), JobSearchModelEnum.MAJOR.name())) {
            param.setNeedMajor(searchText);
        }

        if (Objects.equals(param.getSearchModel(), JobSearchModelEnum.NAME.name())) {
            param.setName(searchText);
        }


        myViewModel.refreshQuickJobParam(param);


    }

    /**
     * Every button here needs a login, so the check runs before any id is tested. The ids are
     * tested with separate ifs, and at most one of them matches a given view.
     */
    @Override
    public void onClick(View v) {
        boolean islogin = BaseViewModel.islogin();
        if (!islogin) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
            return;
        }
        int id = v.getId();
        // The selector replaces the panel content only when the container holds the filter
        // fragment or nothing. Repeated taps therefore keep the existing selector and its state.
        if (id == R.id.location_filter_container) {
            // 选择地区
            mBinding.locationSwitch.setTextColor(Color.parseColor("#B6CC83"));
            mBinding.filterSwitch.setTextColor(Color.parseColor("#888888"));
            publicViewModel.setOnResetKeyBoardWatcher(false);
            if (getFragmentClass() instanceof JobFilterFragment || getFragmentClass() == null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.location_switch_container, new LocationSelectorFragment())
                        .commit();

            }
            if (!isPanelOpen) {
                openPanel();
            }
        }
        // Resets paging, copies the typed text into the param, loads page 1 and then toggles the
        // panel, which closes it because the button lives inside the open panel.
        if (id == R.id.submit_btn) {
            // 提交筛选
            pageNum = 0;
            mBinding.refreshLayout.resetNoMoreData();
            setSearchTextToParam();
            showLoading();
            toSearch();
            togglePanel();
        }

        // Clears the location and the query param but does not search. The list only changes on
        // the next submit, refresh or filter change.
        if (id == R.id.clear_btn) {

            myViewModel.setProvince(null);
            myViewModel.setCity(null);
            myViewModel.setDistrict(null);
            myViewModel.cleanQuickJobParam();
        }

        if (id == R.id.overlay) {
            closePanel();
        }

        // Mirrors the location tab: it swaps the highlight, turns the keyboard watcher on and
        // loads the filter fragment only when the container holds the selector or nothing.
        if (id == R.id.filter_switch_container) {
            mBinding.filterSwitch.setTextColor(Color.parseColor("#B6CC83"));
            mBinding.locationSwitch.setTextColor(Color.parseColor("#888888"));
            publicViewModel.setOnResetKeyBoardWatcher(true);
            if (getFragmentClass() instanceof LocationSelectorFragment || getFragmentClass() == null) {
                JobFilterFragment myFragment =
                        new JobFilterFragment();
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.location_switch_container, myFragment)
                        .commit();
            }
            if (!isPanelOpen) {
                openPanel();
            }

        }
    }

    public void setPostQuery(String postQuery) {
        this.postQuery = postQuery;
    }

    /**
     * Returns the fragment currently in the panel container, or null before the first replace.
     * Because commit() runs asynchronously, a tap right after a replace can still see the previous
     * fragment.
     */
    private Fragment getFragmentClass() {
        return getFragmentInContainer(R.id.location_switch_container);
    }

    @Override
    public void onStop() {
        super.onStop();
        TransparentActivity.onConsumeSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Runs the same page-1 reset as submit, but without copying the search text or touching the
     * panel.
     */
    void onSelectFilter() {
        pageNum = 0;
        mBinding.refreshLayout.resetNoMoreData();
        showLoading();
        toSearch();
    }


    /**
     * Returns an empty string without an intention. Otherwise the label comes from
     * ResumeJobIntention.getPostLabel with false as its second argument.
     */
    public String getIntentionName() {
        if (resumeJobIntention == null) {
            return "";
        }
        return ResumeJobIntention.getPostLabel(resumeJobIntention, false);
    }

    /**
     * Writes the current province, city and district into the shared param before each request, so
     * null values after a clear also reach the query. Location is not copied when the param is
     * null.
     */
    void toSearch() {

        String province = myViewModel.getProvince().getValue();
        String city = myViewModel.getCity().getValue();
        String district = myViewModel.getDistrict().getValue();
        RecruitersQuick param = myViewModel.getQuickQueryParam().getValue();
        Objects.nonNull(param);
        if (param != null) {
            param.setProvince(province);
            param.setCity(city);
            param.setArea(district);
        }
        refreshData(param);
    }

    /**
     * Requests page pageNum + 1. pageNum advances only after a successful non-empty page, so an
     * empty or failed page is retried at the same number. Example: pageNum 0 requests page 1, its
     * rows replace the list and pageNum becomes 1. A load-more then requests page 2 and appends
     * its rows.
     */
    void refreshData(RecruitersQuick quickParam) {

        if (isLoading) {
            return;
        }
        isLoading = true;

        myViewModel.selectQuickJobList(pageNum + 1, quickParam, new ComCallBack<List<RecruitersQuick>>() {
            @Override
            public boolean onComBackForResult(boolean success, List<RecruitersQuick> data) {

                if (success) {
                    // An empty first page clears the list so the empty view shows. An empty later
                    // page marks the footer as having no more data.
                    if (CollectionsUtils.isEmpty(data)) {
                        if (pageNum == 0) {
                            //没有数据
                            jobQuickPostListAdapter.setList(null);
                        } else {
                            //没有更多数据
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        finishRequest();
                        isLoading = false;
                        closeLoading();
                        return true;
                    }

                    if (pageNum == 0) {
                        jobQuickPostListAdapter.setList(null);
                        jobQuickPostListAdapter.setList(data);
                    } else {
                        jobQuickPostListAdapter.addData(data);
                    }
                    finishRequest();
                    pageNum++;

                    isLoading = false;
                    closeLoading();

                } else {
                    // On failure the indicators stop and pageNum stays unchanged.
                    finishRequest();
                    isLoading = false;
                    closeLoading();
                }

                return success;
            }
        });
        // The log is written for every call that gets past the isLoading guard, using the same
        // param that was sent.
        String str = queryToStr(quickParam);
        sendLog("查询列表:参数:" + (TextUtils.isEmpty(str) ? "空" : str));

    }

    /**
     * Builds a bracketed summary of the query for the log. Each part adds a trailing comma only
     * when the next field checked is non-empty. Example: JOB mode with profession "P", province
     * "A" and city "B" gives "[<mode desc>:P,地址:A-B]", and a param with nothing set gives "[]".
     */
    private String queryToStr(RecruitersQuick needQueryChannel) {

        StringBuilder sb = new StringBuilder();
        sb.append("[");
        String searchModel = needQueryChannel.getSearchModel();

        // Label for the search mode, taken from JobSearchModelEnum by mode name.
        String modelName = JobSearchModelEnum.getDescByName(searchModel) + ":";
        String searchText = "";

        if (Objects.equals(searchModel, JobSearchModelEnum.JOB.name())) {
            searchText = needQueryChannel.getNeedProfession();
        } else if (Objects.equals(searchModel, JobSearchModelEnum.MAJOR.name())) {
            searchText = needQueryChannel.getNeedMajor();
        } else if (Objects.equals(searchModel, JobSearchModelEnum.NAME.name())) {
            searchText = needQueryChannel.getName();
        }
        if (!TextUtils.isEmpty(searchText)) {
            sb.append(modelName);
            sb.append(searchText);
            if (!TextUtils.isEmpty(needQueryChannel.getProvince())) {
                sb.append(",");
            }
        }


        if (!TextUtils.isEmpty(needQueryChannel.getProvince())) {
            sb.append("地址:");
            sb.append(needQueryChannel.getProvince());
        }
        if (!TextUtils.isEmpty(needQueryChannel.getCity())) {
            sb.append("-");
            sb.append(needQueryChannel.getCity());
        }
        if (!TextUtils.isEmpty(needQueryChannel.getArea())) {
            sb.append("-");
            sb.append(needQueryChannel.getArea());
        }
        // A comma goes between the location part and the founding-years part only when some
        // location field is set and founding years are also present.
        if (!TextUtils.isEmpty(needQueryChannel.getProvince()) ||
                !TextUtils.isEmpty(needQueryChannel.getCity()) || !TextUtils.isEmpty(needQueryChannel.getArea())) {
            if (!TextUtils.isEmpty(needQueryChannel.getCompanyCreateTimeRangeStr())) {
                // 有成立年限
                sb.append(",");
            }
        }


        if (!TextUtils.isEmpty(needQueryChannel.getCompanyCreateTimeRangeStr())) {
            // 有成立年限
            sb.append("成立年限:");
            sb.append(needQueryChannel.getCompanyCreateTimeRangeStr());

            if (!TextUtils.isEmpty(needQueryChannel.getInsuredCountRangeStr())) {
                // 有参保人数
                sb.append(",");
            }
        }
        if (!TextUtils.isEmpty(needQueryChannel.getInsuredCountRangeStr())) {
            // 有参保人数
            sb.append("参保人数:");
            sb.append(needQueryChannel.getInsuredCountRangeStr());

            if (!TextUtils.isEmpty(needQueryChannel.getCompanySizeStr())) {
                // 有规模限制
                sb.append(",");
            }
        }
        if (!TextUtils.isEmpty(needQueryChannel.getCompanySizeStr())) {
            // 有规模限制
            sb.append("企业规模:");
            sb.append(needQueryChannel.getCompanySizeStr());
            if (!TextUtils.isEmpty(needQueryChannel.getRegisterMoneyRangeStr())) {
                // 有注册资本
                sb.append(",");
            }
        }
        if (!TextUtils.isEmpty(needQueryChannel.getRegisterMoneyRangeStr())) {
            // 有注册资本
            sb.append("注册资本:");
            sb.append(needQueryChannel.getRegisterMoneyRangeStr());

        }

        sb.append("]");
        return sb.toString();
    }

    /**
     * Stops both the refresh and the load-more indicators. It is called on every callback path, so
     * neither spinner is left running.
     */
    public void finishRequest() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Looks the id up in the child fragment manager, because the panel's content is committed
     * there rather than in the activity's manager.
     */
    private Fragment getFragmentInContainer(int id) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(id);

        return fragment;
    }


}
