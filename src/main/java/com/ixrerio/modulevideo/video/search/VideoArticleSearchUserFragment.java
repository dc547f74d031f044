/*
 * Lists user search results for a search key held in a shared MutableLiveData. Any change to the
 * key reloads from the first page, pull-to-refresh does the same, and load-more requests the next
 * page. pageNum counts the pages already shown: each request asks for pageNum + 1 in pages of 20,
 * and each delivery increments it. The first page replaces the list and later pages append to it.
 * A callback on the request stops the refresh and load-more indicators.
 */
package com.ixrerio.modulevideo.video.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dalritor.circlearticle.model.VideoUser;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulevideo.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoArticleSearchUserFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {
    VideoArticleSearchUserListAdapter adapter;

    /**
     * The caller's LiveData replaces the field's default instance, so both sides share one object,
     * and setting a value there triggers refreshData here.
     */
    public static VideoArticleSearchUserFragment newInstance(MutableLiveData<String> searchKeyValue) {
        VideoArticleSearchUserFragment articleFragment = new VideoArticleSearchUserFragment();
        articleFragment.searchKey = searchKeyValue;
        return articleFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before the observer is added, because refreshData needs viewModel.
        initView();
        initListener();

        // LiveData delivers an already-set value to a new observer, so a key set before the view
        // was created starts a load right away.
        searchKey.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshData();
            }
        });
    }

    ArticleViewModel viewModel;
    /**
     * Number of pages already shown; 0 means none, so the next request is for page 1.
     */
    int pageNum = 0;

    private void initView() {
        // Scoped to the hosting activity, so the same ArticleViewModel instance is shared with
        // anything else in that activity that asks for it.
        viewModel =
                new ViewModelProvider(getActivity()).get(ArticleViewModel.class);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        adapter = new VideoArticleSearchUserListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                return;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    void refreshData() {
        // Resetting to 0 makes the next request ask for page 1 and makes its delivery replace the
        // list instead of appending.
        pageNum = 0;
        getData();
    }

    /**
     * Leaves pageNum as is. For example, after two pages pageNum is 2, so this requests page 3.
     */
    void getMore() {
        getData();
    }

    public String getSearchText() {
        return this.searchKey.getValue();
    }

    /*
     * 搜索内容
     * */
    private MutableLiveData<String> searchKey = new MutableLiveData<>();

    void getData() {
        // Read once here; the same value later decides whether the first-page result scrolls back
        // to the top.
        String searchText = searchKey.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum + 1);
        params.put("pageSize", 20);
        // A null or empty key leaves searchText out of the parameters entirely.
        if (!TextUtils.isEmpty(searchText)) {
            params.put("searchText", searchText);
        }
        LiveData<List<VideoUser>> ld = viewModel.getVideoUserList(params, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean falg, String noDataString) {
                try {
                    if (getActivity() == null) {
                        return false;
                    }
                    doTask(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more is always stopped, but finishRefresh(0) is called only
                            // when a refresh is in progress, so an idle layout is left alone.
                            mBinding.smartRefreshLayout.finishLoadMore();
                            if (mBinding.smartRefreshLayout.getState() == RefreshState.Refreshing) {
                                mBinding.smartRefreshLayout.finishRefresh(0);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        // Each getData call adds an observer to the LiveData it returns, tied to the view's
        // lifecycle.
        ld.observe(getViewLifecycleOwner(), new Observer<List<VideoUser>>() {
            @Override
            public void onChanged(List<VideoUser> datas) {
                // Incremented on each delivery. After a refresh it goes from 0 to 1, which is less
                // than 2, so the list is replaced; on the next load-more it goes to 2 and the
                // results are appended.
                pageNum++;
                if (pageNum < 2) {
                    // first page replaces the previous results
                    adapter.setList(datas);
                    try {
                        if (!TextUtils.isEmpty(searchText)) {
                            // Runs only for a non-empty key, 300 ms after the new list is set.
                            mBinding.recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        mBinding.recyclerView.scrollToPosition(0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 300);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    adapter.addData(datas);
                }
            }
        });
    }

    /**
     * Sets the empty-state view with its hint only when BaseQuickAdapterUtil.isEmptyViewAdded
     * returns true, then ends both the refresh and load-more animations.
     */
    public void finishRequest(List<VideoUser> datas) {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "试试其他关键词吧"));
        }
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {

    }
}
