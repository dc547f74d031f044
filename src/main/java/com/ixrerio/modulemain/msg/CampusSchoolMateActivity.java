/*
 * Shows a paged list of schoolmates found by a user search, driven by the static searchParams
 * LiveData. Every setValue on searchParams reaches the observer registered in onCreate. That
 * observer relabels the sex, age and filter chips, stamps the signed-in user's schoolId and starts
 * viewModel.searchUser. Results come back through searchUserBaseLiveData, whose observer either
 * replaces or extends the adapter list and then closes the refresh/load-more state. The sex, age
 * and career controls edit the current params object and call refresh. Profile changes go through
 * updateUserInfo, which on success updates userData and, for school, career or edu, republishes
 * default params.
 */
package com.ixrerio.modulemain.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.MajorChooseDialog;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.adapter.CampusSchoolMateAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LocationTipConfig;
import com.ixrerio.modulecommon.basedata.SetMajorActivity;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyActivity;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.dialog.RangeAgeDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.SearchUserQO;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.ActivityCampusSchoolMateBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.HashMap;

public class CampusSchoolMateActivity extends BaseActivity<ActivityCampusSchoolMateBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Static, so one instance is shared by every instance of this screen, and it lives beyond any
     * single activity; its value is the one mutable query object that all filters edit in place.
     */
    public static MutableLiveData<SearchUserQO> searchParams = new MutableLiveData<>();
    CampusSchoolMateAdapter adapter;
    /**
     * Receives search result pages; observed in initListener, where page 1 replaces the list and
     * later pages append.
     */
    BaseLiveData<SearchUser> searchUserBaseLiveData = new BaseLiveData<>();
    MutableLiveData<String> aMapLocationMutableLiveData;



    @Override
    protected Class setVClass() {
        return UserViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_school_mate);
        initView();
        initListener();
        // LiveData dispatches only to started observers, so the value published by
        // initSearchQOParams below is delivered once the activity reaches onStart.
        searchParams.observe(this, new Observer<SearchUserQO>() {
            @Override
            public void onChanged(SearchUserQO params) {
                mBinding.sex.setText("性别·"+ DictData.getLabelByValue(DictData.getDefaultSexForSelect(true),params.sex));
                // Example: ageBegin 18 and ageEnd 25 give the label "年龄·18-25".
                mBinding.age.setText("年龄·"+ params.ageBegin + "-" +params.ageEnd);
                try {
                    // Any exception here is only printed, and the search then runs with whatever
                    // schoolId the params already held.
                    params.schoolId =  BaseViewModel.getUserData().schoolId;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The returned LiveData is observed with an empty callback; the result rows arrive
                // through searchUserBaseLiveData instead.
                viewModel.searchUser(params,searchUserBaseLiveData).observeForever(new Observer<String>() {
                    @Override
                    public void onChanged(String o) {

                    }
                });
                // The chip shows "筛选" when no filter is active and "筛选·N" otherwise; for example,
                // two active filters give "筛选·2".
                int count = CampusFilterActivity.getFilterCount(params,CampusFilterActivity.nearCampusSchoolMode);
                TextView selectCount = findViewById(R.id.toFilterLabel);
                if(count == 0){
                    selectCount.setText("筛选");
                } else {
                    selectCount.setText("筛选·"+count);
                }

            }
        });
        initSearchQOParams();

    }

    void initSearchQOParams(){
        // A fresh default query replaces the shared value, so sex, age and career choices made
        // through the switches are dropped and pageNum starts over.
        SearchUserQO params = SearchUserQO.newSchoolSearchQOParams();
        searchParams.setValue(params);
    }

    void initNav() {
        setTitle( "温馨校友");
    }

    @Override
    public LocationTipConfig getLocationTips() {
        return new LocationTipConfig(getString(R.string.locaton_tip_common));
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        // A location success and a location-frequent event are handled the same way: the search
        // reloads only while the list is still empty, so rows already shown are left alone.
        if(eventBusMessage.eventType == EventBusMessage.locationSuccess){
            if(adapter.getData() == null || adapter.getData().size() == 0 ){
                refresh();
            }
        } else  if(eventBusMessage.eventType == EventBusMessage.locationFrequent){
            if(adapter.getData() == null || adapter.getData().size() == 0 ){
                refresh();
            }
        }
    }

    private void initView() {
        initNav();

        findViewById(R.id.toFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the filter page reports true, the query is rebuilt from defaults and
                // published, which triggers a new search; false or null leaves the list unchanged.
                CampusFilterActivity.startForResult(CampusSchoolMateActivity.this, CampusFilterActivity.nearCampusSchoolMode).observe(CampusSchoolMateActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if(aBoolean )
                            initSearchQOParams();
                    }
                });
            }
        });
        mBinding.sexSwitch.setOnClickListener(this);
        mBinding.ageSwitch.setOnClickListener(this);
        mBinding.careerSwitch.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the school picker calls it again; the stored
        // flag is what keeps the prompt from reappearing.
        checkUserSchool();
    }

    void checkUserSchool(){
        // The flag is written in the dialog callback whether the user confirms or cancels, so the
        // prompt appears at most once while the flag stays stored. It also only appears when the
        // user has no schoolId or one below 1.
        Boolean haveCheck = MMKVUtils.getBoolean(this,"checkUserSchool");
        if(haveCheck== null || haveCheck == false){
            if(userData.schoolId == null || userData.schoolId.intValue() < 1){
                showConfirmDialog("设置自己的校园，寻找同校生！",false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean success, String msg) {
                        // The flag is set before swapSchool opens the picker, so the onResume that
                        // follows the picker finds it already true.
                        MMKVUtils.putBoolean(CampusSchoolMateActivity.this,"checkUserSchool",true);
                        if(success){
                            swapSchool();
                        }
                        return false;
                    }
                },"确定","取消");
            }
        }
    }

    private void initListener() {
        // The adapter is created here, before the first search result or location event can reach
        // refresh or finishRequest, both of which use it.
        adapter = CampusSchoolMateAdapter.getInstance(this);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UserInfo user = CampusSchoolMateActivity.this.adapter.getItem(position);
                // "addFriend" opens a friend request to the row's user; "nickname" opens a
                // one-to-one chat. Taps on other child views do nothing.
                if(view.getId() == R.id.addFriend){
                    ChatFriendApplyActivity.startPage(CampusSchoolMateActivity.this, user.userId, user.nickName, ModuleEnum.CIRCLE);
                } else if(view.getId() == R.id.nickname){
                    ChatActivity.startPageAndCheckLimit(CampusSchoolMateActivity.this, user.userId, ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(), null, null,null,null,null);
                }

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UserInfo user = CampusSchoolMateActivity.this.adapter.getItem(position);
                // A tap on a whole row opens that user's article home page, passing the user id as
                // "circle_userid".
                ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                        .withLong("circle_userid",user.userId)
                        .navigation();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        searchUserBaseLiveData.observe(this, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                // Pages 0 and 1 replace the list; any higher page is appended to the rows already
                // shown.
                if(pageGap.page<2){
                    adapter.setList(pageGap.data, GsonUtils.javaObject2String(searchUserBaseLiveData));
                }else{
                    adapter.addData(pageGap.data);
                }

                // Each result, including an empty page, ends the spinner and updates the load-more
                // state.
                finishRequest();
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                SearchUserQO params = searchParams.getValue();
                // The shared object is edited in place and then republished. For example, pageNum
                // 2 becomes 3, and the observer requests page 3 with the same filters.
                params.pageNum = params.pageNum+1;
                searchParams.setValue(params);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();

            }
        });

    }

    /**
     * Sets the page back to 1 on the current query and republishes it. setValue notifies observers
     * even when it is the same object, so this is what every filter change relies on to rerun the
     * search.
     */
    void refresh(){
        SearchUserQO params = searchParams.getValue();
        params.pageNum =1;
        searchParams.setValue(params);
    }

    void finishRequest() {

        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(this, "暂无数据"));
        }
        mBinding.refreshLayout.finishRefresh();
        // Loading more stops once more than 300 rows are held: at 300 rows load-more stays open,
        // and at 301 no more pages are offered.
        if(adapter.getData().size() > 300){
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else{
            mBinding.refreshLayout.finishLoadMore();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sexSwitch) {
            sexSwitch();
        } else if (v.getId() == R.id.ageSwitch) {
            ageSwitch();
        } else if (v.getId() == R.id.careerSwitch) {
            careerSwitch();
        }
    }

    /**
     * The picked school's id arrives as a string and is parsed to a Long, matching the Long cast
     * in updateUserInfo. A parse failure is printed and nothing is sent.
     */
    void swapSchool(){
        SetSchoolActivity.startSelect(this, new ComCallBack<School>() {
            @Override
            public boolean onComBackForResult(boolean success, School school) {
                if(school != null){
                    try {
                        HashMap<String,Object> params = new HashMap<>();
                        params.put("schoolId",Long.parseLong(school.id));
                        updateUserInfo(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });

    }

    void sexSwitch(){
        // The current sex value, turned into a string, preselects the picker; the picked dictValue
        // overwrites the filter and the first page is reloaded.
        ComUtil.showSingleDictDataPick(this, "选择性别", DictData.getDefaultSexForSelect(true), searchParams.getValue().sex+"",  new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean success, DictData data) {
                searchParams.getValue().sex = data.dictValue;
                refresh();
                return false;
            }
        });
    }

    void ageSwitch() {
        // An age below 1 is treated as "birthday not set". Confirming opens a date picker, and the
        // picked date is sent as a yyyy-MM-dd birthday.
        if (DateUtil.getAge(userData.birthday)  < 1) {
            showConfirmDialog("该功能需要设置自己的生日！",false,new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean success, String data) {
                    if(success){
                        ComUtil.datePick(CampusSchoolMateActivity.this, null, 0, -1, new ComCallBack<Date>() {
                            @Override
                            public boolean onComBackForResult(boolean success, Date date) {
                                String birthdayStr = DateUtil.timeStamp2DateStr(date.getTime(), "yyyy-MM-dd");
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("birthday", birthdayStr);
                                updateUserInfo(params);
                                return false;
                            }
                        });
                    }
                    return false;
                }
            },"去设置","取消");
        } else {
            // The dialog opens on the current age range and returns "begin,end". For example,
            // "18,30" sets ageBegin 18 and ageEnd 30 and reloads; a malformed string is caught and
            // leaves the range as it was.
            RangeAgeDialog.showDialog(this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean success, String data) {
                    if(data != null){
                        try {
                            SearchUserQO params = searchParams.getValue();
                            params.ageBegin = Integer.parseInt(data.split(",")[0]);
                            params.ageEnd = Integer.parseInt(data.split(",")[1]);
                            refresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            },searchParams.getValue().ageBegin,searchParams.getValue().ageEnd);
        }
    }

    /**
     * Sends the picked major's name as the user's career; once the server confirms, updateUserInfo
     * resets the search params.
     */
    void swapCareer(){
        SetMajorActivity.startSelect(this, new ComCallBack<Major>() {
            @Override
            public boolean onComBackForResult(boolean success, Major major) {
                if(major != null){
                    try {
                        HashMap<String,Object> params = new HashMap<>();
                        params.put("career",major.name);
                        updateUserInfo(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    /**
     * The last major returned by the choose dialog; it is passed back in on the next open so the
     * dialog can start from that choice.
     */
    Major theMajor;

    void careerSwitch(){
        // Without a career on the profile, the user is first sent to set one. Otherwise the chosen
        // major's name becomes the career filter, and a null or unselected major clears the
        // filter.
        if(TextUtils.isEmpty(userData.career)){
            showConfirmDialog("该功能需要设置自己的专业！",false,new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean success, String data) {
                    if(success)
                        swapCareer();
                    return false;
                }
            },"去设置","取消");
        } else {
            MajorChooseDialog.showDialog(this, new ComCallBack<Major>() {
                @Override
                public boolean onComBackForResult(boolean success, Major bean) {
                    try {
                        theMajor = bean;
                        searchParams.getValue().career = bean != null && bean.isSelect() ? bean.name : null;
                        refresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            },theMajor);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends the changed fields. When the server answers true, each key present in params is copied
     * into userData (headImgUrl goes to avatar, remark to signature) and the result is saved. The
     * callers here send only schoolId, birthday or career.
     */
    private void updateUserInfo(HashMap<String, Object> params) {
        viewModel.editUserInfo(params, true).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {

                    if (params.get("headImgUrl") != null) {
                        userData.avatar = (String) params.get("headImgUrl");
                    }
                    if (params.get("sex") != null) {
                        userData.sex = (String) params.get("sex");
                    }
                    if (params.get("nickName") != null) {
                        userData.nickName = (String) params.get("nickName");
                    }
                    if (params.get("nation") != null) {
                        userData.nation = (String) params.get("nation");
                    }
                    if (params.get("birthday") != null) {
                        userData.birthday = (String) params.get("birthday");
                    }
                    if (params.get("remark") != null) {
                        userData.signature = (String) params.get("remark");
                    }
                    if (params.get("timMessageSet") != null) {
                        userData.timMessageSet = (Integer) params.get("timMessageSet");
                    }
                    if (params.get("schoolId") != null) {
                        userData.schoolId = (Long) params.get("schoolId");
                        // The observer stamps userData.schoolId onto every search, so after a
                        // school change the query is rebuilt and reloaded from page 1.
                        initSearchQOParams();
                    }
                    if (params.get("career") != null) {
                        userData.career = (String) params.get("career");
                        initSearchQOParams();
                    }
                    if (params.get("edu") != null) {
                        userData.edu = (String) params.get("edu");
                        initSearchQOParams();
                    }
                    UserViewModel.saveloginInfo(userData);
                }
            }
        });
    }
}
