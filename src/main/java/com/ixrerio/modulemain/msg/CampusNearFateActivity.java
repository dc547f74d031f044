/*
 * Shows a paged list of nearby users that the viewer can narrow by age, personality, interests and
 * education, and opens a friend request, a chat or a profile page from each row. All searching
 * runs through one MutableLiveData of SearchUserQO. Each filter callback edits the current query
 * and calls refresh, which sets pageNum to 1 and re-posts it; load-more raises pageNum and
 * re-posts. The searchParams observer set up in onCreate redraws the four filter chips, starts
 * viewModel.searchUser into searchUserBaseLiveData and updates the filter count label. Results
 * come back through searchUserBaseLiveData, which replaces the list for page 1 and appends for
 * later pages. Filters that depend on the viewer's own profile first prompt them to fill it in,
 * and those values are saved through updateUserInfo.
 */
package com.ixrerio.modulemain.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.SetInterestActivity;
import com.ixrerio.modulecommon.UserPersonality;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.adapter.CampusNearFateAdapter;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LocationTipConfig;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyActivity;
import com.ixrerio.modulecommon.chat.ChatStartGreet;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.dialog.InterestChooseDialog;
import com.ixrerio.modulecommon.dialog.PersonalityChooseDialog;
import com.ixrerio.modulecommon.dialog.RangeAgeDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.test.UserTestPActivity;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.SearchUserQO;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.ActivityCampusNearFateBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CampusNearFateActivity extends BaseActivity<ActivityCampusNearFateBinding, UserViewModel> implements View.OnClickListener {
    MutableLiveData<String> aMapLocationMutableLiveData;

    /**
     * 搜索结果返回存储
     * */
    BaseLiveData<SearchUser> searchUserBaseLiveData = new BaseLiveData<>();
    /**
     * Created in initListener. Its current item count decides whether location events trigger a
     * reload and when load-more is closed.
     */
    CampusNearFateAdapter adapter;
    /**
     * 搜索条件
     * 每次页面初始化搜索条件、以及条件变化时候，都会进行搜索，并设置数据到View
     * */
    public MutableLiveData<SearchUserQO> searchParams = new MutableLiveData<>();

    @Override
    protected Class setVClass() {
        return UserViewModel.class;
    }

    @Override
    public boolean dialogCover() {
        return true;
    }

    @Override
    public LocationTipConfig getLocationTips() {
        return new LocationTipConfig(getString(R.string.locaton_tip_common));
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage message) {
        super.onPageEventBusMsg(message);
        // A successful location fix and the frequent-location event both reload, but only while
        // the list is still empty. Results already on screen are not refetched when location
        // messages arrive.
        if (message.eventType == EventBusMessage.locationSuccess) {
            if(adapter.getData()==null||adapter.getData().size()==0) {
                refresh();
            }
        }else if(message.eventType == EventBusMessage.locationFrequent) {
            if(adapter.getData()==null||adapter.getData().size()==0) {
                refresh();
            }
        }
    }

    void initNav() {
        setTitle("附近情缘");
    }

    private void initView() {
        initNav();

        // All four filter chips route to this activity's onClick, which dispatches by view id.
        mBinding.personalitySwitch.setOnClickListener(this);
        mBinding.ageSwitch.setOnClickListener(this);
        mBinding.interestSwitch.setOnClickListener(this);
        mBinding.eduSwitch.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initListener() {

        findViewById(R.id.toFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter page. When it reports true, the current query is replaced by a
                // new one from SearchUserQO.newNearSearchQOParams. Posting that query reruns the
                // search and redraws the chips and the filter count.
                CampusFilterActivity.startForResult(CampusNearFateActivity.this,CampusFilterActivity.nearFateMode).observe(CampusNearFateActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if(aBoolean) {
                            initSearchQOParams();
                        }
                    }
                });

            }
        });
        // The adapter is created here, so onPageEventBusMsg and finishRequest depend on
        // initListener having run in onCreate.
        adapter = CampusNearFateAdapter.getInstance(this);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // addFriend opens a friend application. toTalk opens a two-person chat with a
                // preset greeting, after the chat limit check in startPageAndCheckLimit. Both pass
                // the row's userId and ModuleEnum.CIRCLE.
                SearchUser user = (SearchUser)adapter.getItem(position);
                if (view.getId() == R.id.addFriend) {
                    ChatFriendApplyActivity.startPage(CampusNearFateActivity.this, user.userId, user.nickName, ModuleEnum.CIRCLE);

                }else if (view.getId() == R.id.toTalk) {

                    ChatActivity.startPageAndCheckLimit(CampusNearFateActivity.this, user.userId,  ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(),null,null,null,null,new ChatStartGreet(null,null,"你好 [玫瑰]",false));

                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchUser user = (SearchUser) adapter.getItem(position);
                // A row tap routes through ARouter to the user's article home page, passing the
                // row's userId as circle_userid.
                ARouter.getInstance()
                        .build("/circleArticle/UserArticleHomeActivity")
                        .withLong("circle_userid", user.userId)
                        .navigation();

            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.recyclerView.setAdapter(adapter);

        searchUserBaseLiveData.observe(this, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                // A page number below 2 replaces the list and later pages append to it. For
                // example, after refresh pageNum is 1, so the list is replaced; one load-more
                // makes it 2, so the new rows are added at the end.
                if(pageGap.page<2){
                    adapter.setList(pageGap.data,GsonUtils.javaObject2String(searchUserBaseLiveData));
                }else {
                    adapter.addData(pageGap.data);
                }


                // Each delivered page ends the refresh or load-more animation, whichever is
                // running.
                finishRequest();
            }
        });

        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more edits the same query object in place and re-posts it. For example,
                // pageNum 3 becomes 4, and the searchParams observer fetches the next page with
                // all current filters kept.
                SearchUserQO qo = searchParams.getValue();
                qo.pageNum++;
                searchParams.setValue(qo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    void refresh() {
        // Setting pageNum to 1 makes the next result replace the list instead of appending to it.
        // Every chip callback calls this after editing the query, so changing a filter reloads
        // from the first page. This needs searchParams to already hold a query, which
        // initSearchQOParams supplies at the end of onCreate.
        SearchUserQO qo = searchParams.getValue();
        qo.pageNum = 1;
        searchParams.setValue(qo);
    }

    void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(this, "暂无数据"));
        }
        mBinding.refreshLayout.finishRefresh();
        // Load-more is closed for good once more than 300 rows are loaded. With 300 or fewer, the
        // footer only finishes and further pages can still be requested. The size of the page the
        // server returned plays no part in this choice.
        if (adapter.getData().size() > 300) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_campus_near_fate);
        // Called during page creation, before the first query is posted.
        viewModel.joinNear();

        initView();
        initListener();
        // Each post of searchParams runs this observer, whether it comes from refresh, load-more
        // or a new query. It redraws the filter chips, launches the search and recounts the active
        // filters.
        searchParams.observe(this, new Observer<SearchUserQO>() {
            @Override
            public void onChanged(SearchUserQO sp) {
                ComUtil.logd("输出搜索",GsonUtils.javaObject2String(sp));
                boolean all = "全部".equals(DictData.getLabelByValue(DictData.getDefaultSexForSelect(true), "" + sp.sex)); //选择的是全部


                //========================1.加载UI
                //重置全部ui，然后更新筛选
                initAgeView();
                // All four chip labels are rebuilt from the query on every post. This keeps them
                // in step with filters changed here or on the filter page.
                initPersonalityView();
                initInterestView();
                initEduView();

                //=====2.执行搜索
                viewModel.searchUser(sp,searchUserBaseLiveData)
                        .observeForever(new Observer<String>() { //搜索返回后关闭loading
                            @Override
                            public void onChanged(String s) {
                                // Whatever string the search call emits closes the loading
                                // indicator. The page data itself reaches the list through
                                // searchUserBaseLiveData and finishRequest.
                                closeLoading();
                            }
                        });

                //=====3.更新筛选数量
                int filterCount = CampusFilterActivity.getFilterCount(sp,CampusFilterActivity.nearFateMode);

                // The label reads 筛选 alone when getFilterCount reports zero. Otherwise the count
                // is appended, for example 筛选·2 for two active filters.
                TextView toFilterLabel = findViewById(R.id.toFilterLabel);
                if(filterCount==0) {
                    toFilterLabel.setText("筛选");
                }else {
                    toFilterLabel.setText("筛选·"+filterCount);
                }

            }
        });


        //初始化数据
        initSearchQOParams();
    }



    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {
       // Dispatches the four chips registered in initView; any other id is ignored.
       if (view.getId() == R.id.ageSwitch) {
            ageSwitch();
        }else if(view.getId()==R.id.personalitySwitch) {
            personalitySwitch();
        }else if(view.getId()==R.id.interestSwitch) {
           interestSwitch();
       }else if(view.getId()==R.id.eduSwitch) {
           eduSwitch();
       }
    }

    /**
     * 切换大学
     */
    void swapSchool() {
        // Lets the viewer pick a school and saves its id as their own schoolId. The id string is
        // parsed to long, and a parse failure is caught and only logged, so no update is sent. A
        // saved schoolId also rebuilds the query inside updateUserInfo.
        SetSchoolActivity.startSelect(this, new ComCallBack<School>() {
            @Override
            public boolean onComBackForResult(boolean isOk, School obj) {
                if (obj != null) {
                    try {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("id", UserViewModel.getCircleUserID());
                        params.put("schoolId", Long.parseLong(obj.id));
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
     * 1.age
     * */
    void initAgeView() {
        SearchUserQO sp = searchParams.getValue();
        // Shows the current range, for example 年龄·18-25 when ageBegin is 18 and ageEnd is 25.
        mBinding.age.setText("年龄·"+sp.ageBegin+"-"+sp.ageEnd);
    }

    void ageSwitch() {
        //如果没有年龄，提醒去设置
        if(DateUtil.getAge(userData.birthday)<1) {
            showConfirmDialog("该功能需要设置自己的生日！", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String obj) {
                    if (isOk) {
                        ComUtil.datePick(CampusNearFateActivity.this, null, 0, -1, new ComCallBack<Date>() {
                            @Override
                            public boolean onComBackForResult(boolean isOk, Date obj) {
                                String birthday = DateUtil.timeStamp2DateStr(obj.getTime(), "yyyy-MM-dd");
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("birthday", birthday);
                                updateUserInfo(params);
                                return false;
                            }
                        });

                    }

                    return false;
                }
            },"去设置","取消");
            return;
        }


        // The dialog opens at the current range and returns the new one as "begin,end". For
        // "20,30" the query gets ageBegin 20 and ageEnd 30 and reloads from page 1. A malformed
        // string is caught and logged, and no reload happens.
        RangeAgeDialog.showDialog(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String obj) {
                if (obj != null) {
                    try {
                        SearchUserQO sp = searchParams.getValue();
                        sp.ageBegin=Integer.parseInt(obj.split(",")[0]);
                        sp.ageEnd=Integer.parseInt(obj.split(",")[1]);
                        refresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        },searchParams.getValue().ageBegin,searchParams.getValue().ageEnd);
    }

    /**
     * 2.personality
     * */

    /**
     * 初始化文字
     * */
    void initPersonalityView() {
        SearchUserQO sp =searchParams.getValue();
        // With no personality codes the chip shows the placeholder 性格. Otherwise
        // UserPersonality.scoreDesc builds the text from the selected codes.
        if(sp.personalityCodes==null||sp.personalityCodes.size()==0) {
            mBinding.personality.setText("性格");
        }else {
            String desc = UserPersonality.scoreDesc(searchParams.getValue().personalityCodes);
            mBinding.personality.setText(desc);
        }

    }

    void personalitySwitch() {
        //如果没有进行性格测试，进行去测试
        if(TextUtils.isEmpty(userData.personality)){
            showConfirmDialog("该功能需要测试自己的性格！", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String obj) {
                    if (isOk) {
                        UserTestPActivity.startTestForResult(CampusNearFateActivity.this);
                    }

                    return false;
                }
            },"去设置","取消");
            return;
        }

        // The dialog opens with the personalities for the current codes already selected, via
        // UserPersonality.getList.
        PersonalityChooseDialog.showDialog(this, new ComCallBack<List<UserPersonality>>() {
            @Override
            public boolean onComBackForResult(boolean isOk, List<UserPersonality> obj) {
                if (obj != null) {
                    try {
                        // The returned list is cast to ArrayList and turned back into codes. If
                        // the cast or the conversion throws, the error is logged and the query is
                        // not reloaded.
                        ArrayList<UserPersonality> ups = (ArrayList<UserPersonality>) obj;
                        SearchUserQO sp = searchParams.getValue();
                        sp.personalityCodes = UserPersonality.getValueList(ups);
                        refresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        }, UserPersonality.getList(searchParams.getValue().personalityCodes));
    }
    /**
     * 3.labels
     * */
    void initInterestView() {
        // Label.getLabelTextforLabel turns the stored label values into display text, and empty
        // text falls back to 兴趣.
        String interest = Label.getLabelTextforLabel(searchParams.getValue().labelList);
        if (TextUtils.isEmpty(interest)) {
            mBinding.interest.setText("兴趣");
        } else {
            mBinding.interest.setText(interest);
        }
    }

    void interestSwitch() {
        //没有进行兴趣设置
        if (TextUtils.isEmpty(userData.labelIds)) {
            showConfirmDialog("该功能需要设置自己的兴趣！", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String obj) {
                    if (isOk) {
                        SetInterestActivity.startPage(CampusNearFateActivity.this,null,null);
                    }
                    return false;
                }
            },"去设置","取消");
            return;
        }


        List<Label> checkList = new ArrayList<>();
        try {
            // The preselected labels come from the current query. If the conversion throws or
            // returns null, the dialog opens with nothing checked.
            checkList = Label.getLabelforLabel(searchParams.getValue().labelList); //根据标签做筛选
        }catch (Exception e) {

        }

        if(checkList==null) {
            checkList = new ArrayList<>();
        }

        InterestChooseDialog.showDialog(this, new ComCallBack<List<Label>>() {
            @Override
            public boolean onComBackForResult(boolean isOk, List<Label> obj) {
                try {
                    SearchUserQO sp = searchParams.getValue();
                    // An empty selection sets labelList to null rather than an empty list, so the
                    // chip falls back to its placeholder. If anything here throws, the label
                    // filter is set to null and the search still reloads.
                    if(obj.size()==0) {
                        sp.labelList=null;
                    }else {
                        sp.labelList = Label.getValues(obj);
                    }


                    refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                    searchParams.getValue().labelList=null;
                    refresh();
                }
                return false;
            }
        }, checkList);
    }
    /**
     * edu
     * */
    void initEduView() {
        String eduName = searchParams.getValue().edu;
        // With no education filter the chip shows the placeholder 学历; otherwise it shows the
        // stored label text.
        if(TextUtils.isEmpty(eduName)) {
            mBinding.edu.setText("学历");
        }else {
            mBinding.edu.setText(eduName);
        }
    }

    void eduSwitch() {
        //如果没有设置学历，先去设置
        if (TextUtils.isEmpty(userData.edu)) {
            showConfirmDialog("该功能设置自己的学历！", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String obj) {
                    if (isOk) {
                        List<DictData> list = getEduListForUser(true);
                        String choosedKey = userData.edu;
                        String userChoose = userData.edu;
                        for(DictData dictData:list) {
                            if(dictData.dictLabel.equals(userChoose)) {
                                choosedKey = dictData.dictValue;
                                break;
                            }
                        }

                        ComUtil.showSingleDictDataPick(CampusNearFateActivity.this, "选择自己的学历", list,choosedKey, new ComCallBack<DictData>() {
                            @Override
                            public boolean onComBackForResult(boolean isOk, DictData obj) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("edu", obj.dictLabel);
                                updateUserInfo(params);
                                return false;
                            }
                        });


                        return false;
                    }

                    return false;
                }
            },"去设置","取消");
            return;
        }

        // For filtering, the non-self list is used. The current edu label is mapped back to its
        // dictValue to preselect it, and with no match the key stays empty.
        List<DictData> list = getEduListForUser(false);
        SearchUserQO sp = searchParams.getValue();
        String choosedKey="";
        for(DictData dictData:list) {
            if(dictData.dictLabel.equals(sp.edu)) {
                choosedKey = dictData.dictValue;
                break;
            }
        }

        ComUtil.showSingleDictDataPick(this, "选择学历", list,choosedKey, new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean isOk, DictData obj) {
                SearchUserQO sp = searchParams.getValue();
                // Choosing 不限 clears the education filter to null. Any other choice stores the
                // label text, not the dict value, which is also what initEduView shows.
                if(obj.dictLabel.equals("不限")) {
                    sp.edu = null;
                }else {
                    sp.edu = obj.dictLabel;
                }

                refresh();
                return false;
            }
        });
    }

    List<DictData> getEduListForUser(boolean isSelf) {
        // isSelf is passed straight to DictData.getDictList. Callers pass true when the viewer
        // sets their own education and false when building the filter.
        List<DictData> list = DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", isSelf);
        return list;
    }


    /**
     * 更新用户信息
     */
    private void updateUserInfo(HashMap<String, Object> params) {

        // Only when the edit reports true does the cached userData take each submitted field,
        // copying just the keys present in params. The updated record is then saved with
        // saveloginInfo.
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

                    // A change to schoolId, career or edu also replaces the query through
                    // initSearchQOParams, so the list reloads from page 1 against the updated
                    // profile.
                    if (params.get("schoolId") != null) {
                        userData.schoolId = (Long) params.get("schoolId");
                        initSearchQOParams();
                    }
                    if (params.get("career") != null) {
                        userData.career= (String) params.get("career");
                        initSearchQOParams();
                    }

                    if (params.get("edu") != null) {
                        userData.edu= (String) params.get("edu");
                        initSearchQOParams();
                    }

                    UserViewModel.saveloginInfo(userData);

                }
            }
        });
    }


    /**
     * 初始化搜索条件
     * */
    void initSearchQOParams() {
        // Replaces searchParams with a new query object rather than editing the old one. Later,
        // refresh, load-more and the chip callbacks edit this object in place.
        SearchUserQO sp = SearchUserQO.newNearSearchQOParams();
        searchParams.setValue(sp);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
