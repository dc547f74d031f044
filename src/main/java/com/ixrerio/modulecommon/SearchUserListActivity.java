/*
 * Lists users found by a match query and lets the viewer open a user's article page, start a chat
 * or send a friend request. startPage builds the query from the logged-in user, using the opposite
 * sex and all personality codes, and passes it as JSON. onCreate parses the query and loads the
 * first page. Each load sends the query through UserViewModel.searchUser along with the page
 * number and the user's location. The results arrive on searchUserBaseLiveData, which replaces or
 * extends the adapter list and advances pageNum.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.adapter.SearchUserListAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyActivity;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.SearchUserQO;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchUserListActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Parsed from the "data" extra in onCreate. getdata changes it before every request, so it
     * must be set before the first load.
     */
    SearchUserQO params = null;

    SearchUserListAdapter adapter;

    RecyclerView recyclerView;

    BaseLiveData<SearchUser> searchUserBaseLiveData = new BaseLiveData<>();

    /**
     * Number of pages already shown. A request asks for pageNum + 1, and a refresh resets this to
     * 0.
     */
    int pageNum = 0;

    /**
     * Does not open the page if the activity or the logged-in user is null, if the user's sex is
     * not one of the two accepted values, or if no personality codes are found. The last two cases
     * show a toast.
     */
    public static void startPage(Activity activity) {
        if (activity == null) return;
        // 登录用户信息
        UserInfo userInfo = BaseViewModel.getUserData();
        if (userInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.sex) || (!"男".equals(userInfo.sex) && !"女".equals(userInfo.sex))) {
            ToastUtils.showToast("请设置正确的性别！");
            return;
        }
        SearchUserQO params = new SearchUserQO();
        // The query asks for the sex opposite to the user's own.
        params.sex = "男".equals(userInfo.sex) ? "女" : "男";

        List<UserPersonality> personalityList = UserPersonality.getAllPersonality();

        params.personalityCodes = new ArrayList<>();
        for (UserPersonality personality : personalityList) {
            params.personalityCodes.add(personality.personalityCode);
        }

        // 没有测试性格
        if(params.personalityCodes.size() == 0) {
            ToastUtils.showToast("您还没有进行性格测试！");
            return;
        }

        Intent intent = new Intent(activity, SearchUserListActivity.class);
        // The query travels as a JSON string and is parsed back in onCreate.
        intent.putExtra("data", GsonUtils.javaObject2String(params));
        activity.startActivity(intent);
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);
        params = GsonUtils.parseObject(getIntent().getStringExtra("data"), SearchUserQO.class);
        initView();
        pageNum = 0;
        getdata();
    }

    void initNav() {
        setTitle("看看和谁有缘分");
    }

    private void initView() {
        initNav();
        recyclerView = mBinding.recyclerView;

        adapter = new SearchUserListAdapter(new ArrayList<>());

        // Load-more asks for the next page. Refresh resets the counter, so page 1 is fetched again
        // and replaces the list.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 0;
                getdata();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view id decides the action, and a click on any other child does nothing.
                UserInfo user = SearchUserListActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.addFriend) {
                    ChatFriendApplyActivity.startPage(SearchUserListActivity.this, user.userId, user.nickName, ModuleEnum.CIRCLE);
                    return;
                }
                if (view.getId() == R.id.nickname) {
                    ChatActivity.startPageAndCheckLimit(SearchUserListActivity.this, user.userId, ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(), null, null, null, null, null);
                    return;
                }
                if (view.getId() == R.id.avatar) {
                    // 头像
                    ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity").withLong("circle_userid", user.userId).navigation();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo user = SearchUserListActivity.this.adapter.getItem(position);
                // A click on the row opens the same article page as a click on the avatar.
                ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity").withLong("circle_userid", user.userId).navigation();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        recyclerView.setAdapter(adapter);

        searchUserBaseLiveData.observe(this, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                // Trace: with pageNum 0, page 1 is requested; it arrives, setList replaces the
                // list and pageNum becomes 1. Load-more then requests page 2, which is appended,
                // and pageNum becomes 2.
                pageNum++;
                if (pageGap.page < 2) {
                    adapter.setList((List<SearchUser>) pageGap.data);
                } else {
                    adapter.addData((List<SearchUser>) pageGap.data);
                }
                if (adapter.getData().size() > 0) {
                    mBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                }
                finishRequest();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Runs after each delivered page and installs the empty-state view only when
     * BaseQuickAdapterUtil.isEmptyViewAdded reports true.
     */
    public void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(this, "暂无相关数据"));
        }
    }

    void getdata() {
        // Page, location and sender id are written into the shared query before each call. The
        // sender id is the user id as a string.
        params.pageNum = pageNum + 1;
        params.lon =  userData.lon;
        params.lat = userData.lat;
        params.fromAccount = "" + userData.userId;

        // Each emission ends both the refresh and the load-more animation, whichever one started
        // the call.
        viewModel.searchUser(params, searchUserBaseLiveData).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
