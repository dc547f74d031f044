/*
 * Lists users on one of three access lists and lets the user remove them. The list type comes from
 * the launch intent and is used as the title, as the query's "type" and to pick the empty and
 * toast texts. toSearch loads pages of 20 through the view model. The first page replaces the rows
 * and later pages are appended. Row taps open the user's home page, and the remove button calls
 * the server and then drops the row locally.
 */
package com.ixrerio.modulevideo.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dalritor.circlearticle.model.VideoUser;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulevideo.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoUserAskAccessListActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, UserViewModel>
        implements View.OnClickListener {

    /**
     * Page counter: number of pages already shown, 0 before the first result arrives.
     */
    VideoUserAskAccessListAdapter adapter;
    int pageNum = 0;
    String listType;
    /**
     * The three empty texts and three toast texts are chosen by substring checks on listType in
     * getEmptyHint and getToastHint.
     */
    String emptyHintNotWatch = "暂无“不看他(她)”用户";
    String emptyHintNotWatchedBy = "暂无“不让他(她)看”用户";
    String emptyHintBlacklist = "你还未拉黑任何人";
    String toastHintNotWatch = "已取消“不看他(她)”";
    String toastHintNotWatchedBy = "已取消“不让他(她)看”";
    String toastHintBlacklist = "成功移除黑名单";



    /**
     * Starts the page through its router path; the string passed becomes the "listType" extra read
     * in onCreate.
     */
    public static void startPage(Activity activity, String listType) {
        ARouter.getInstance().build("/video/VideoAskAccessListActivity")
                .withString("listType", listType).navigation(activity);
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);
        listType = getIntent().getStringExtra("listType");
        initView();
        initListener();
        // Reset before the first load so its result replaces the list rather than appending to it.
        pageNum = 0;
        toSearch("");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    void initNav() {
        setTitle(listType);
    }


    private void initView() {
        initNav();

    }

    private void initListener() {
        // Load-more is switched off, so the swipe-to-refresh path is the one that fires;
        // onLoadMore stays wired if it is re-enabled.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                toSearch("");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next result land as page 1 and replace all rows.
                pageNum = 0;
                toSearch("");
            }
        });

        adapter = new VideoUserAskAccessListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoUser item = (VideoUser) adapter.getItem(position);
                PageSkipUtil.startVideoUserHome(VideoUserAskAccessListActivity.this,item.userId);
            }
        });

        // Only the remove button is registered as a child click by the adapter, so the id check
        // picks out that button.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VideoUser item = (VideoUser) adapter.getItem(position);
                if (view.getId() == R.id.remove) {
                    removeItem(item);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }


    /**
     * The request page is 1-based (pageNum + 1); pageNum itself is counted up only when a result
     * arrives.
     */
    void toSearch(String keyword) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", listType);
        data.put("pageNum", pageNum + 1);
        data.put("pageSize", 20);
        viewModel.loadVideoUserAskAccessList(data).observe(this, new Observer<List<VideoUser>>() {
            @Override
            public void onChanged(List<VideoUser> list) {
                // Counted up first, so pageNum 1 means the first page just loaded. Example: after
                // a refresh, page 1 comes back, pageNum becomes 1 and 1 < 2 replaces the list; the
                // next result makes pageNum 2 and appends.
                pageNum++;
                if (pageNum < 2) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                finishRequest();
            }
        });
    }

    void removeItem(VideoUser videoUser) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", listType);
        data.put("userId", videoUser.userId);
        // The row is removed only after the server answers, and the toast matches the current list
        // type.
        viewModel.removeVideoUserAskAccessList(data).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showToast(getToastHint());
                adapter.remove(videoUser);
            }
        });
    }

    /**
     * Order matters: the "不看他" check runs first, then "不让"; any other type falls back to the
     * blacklist text.
     */
    String getEmptyHint(){
        if (listType.contains("不看他")) {
            return emptyHintNotWatch;
        } else if (listType.contains("不让")) {
            return emptyHintNotWatchedBy;
        } else {
            return emptyHintBlacklist;
        }
    }


    String getToastHint(){
        if (listType.contains("不看他")) {
            return toastHintNotWatch;
        } else if (listType.contains("不让")) {
            return toastHintNotWatchedBy;
        } else {
            return toastHintBlacklist;
        }
    }



    /**
     * Sets the empty view only when the shared helper returns true for this adapter. It then stops
     * both the refresh and the load-more indicators, whichever was running.
     */
    public void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(ApplicationProxy.getSelfApplication(), getEmptyHint()));
        }
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View view) {

    }
}
