/*
 * Shows a two-column grid of video articles that match a shared search key, loaded 20 at a time.
 * The caller passes its search-key LiveData to newInstance. A change to that key, or a
 * pull-to-refresh, restarts at page one, and load-more requests the next page. getData builds the
 * request from pageNum and the key and asks the activity-scoped VideoViewModel for results. Its
 * callback stops the refresh and load-more indicators, while the observer on the returned LiveData
 * either replaces the list or appends to it.
 */
package com.ixrerio.modulevideo.video.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.viewmodel.VideoViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.view.MxzxGridItemDecoration;
import com.ixrerio.modulevideo.R;
import com.ixrerio.modulevideo.video.VideoArticleGridAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoArticleSearchVideoFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {

    VideoViewModel viewModel;
    VideoArticleGridAdapter adapter;
    int imgDivider;

    /**
     * The caller's LiveData replaces the default field, so later changes in the caller reach
     * refreshData through the observer added in onViewCreated.
     */
    public static VideoArticleSearchVideoFragment newInstance(MutableLiveData<String> searchKey) {
        VideoArticleSearchVideoFragment f = new VideoArticleSearchVideoFragment();
        f.searchKey = searchKey;
        return f;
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
        initView();
        initListener();

        // LiveData delivers only values that have been set, so if the key was never set, nothing
        // loads until it is set or the user pulls to refresh.
        searchKey.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshData();
            }
        });


    }


    private void initView() {
        // The ViewModel is scoped to the activity, so other fragments of the same activity get
        // this same instance.
        viewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);

    }

    private void initListener() {
        // The divider size must be read before the grid decoration below is built with it.
        imgDivider = (int) getContext().getResources().getDimension(R.dimen.circleList_imgs_divider);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        adapter = new VideoArticleGridAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Adding the decoration only when none exists stops the spacing from stacking if this runs
        // again on the same RecyclerView.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new MxzxGridItemDecoration(2, imgDivider, false));
        }
        mBinding.recyclerView.setAdapter(adapter);

    }

    /**
     * Counts the pages already shown. After a refresh it is 0, so page 1 is requested; the
     * observer raises it to 1 and replaces the list. The next load-more requests page 2, the
     * observer raises it to 2 and appends.
     */
    int pageNum = 0;

    void refreshData() {
        // The reset must come before getData, so the request asks for page 1 and the result
        // replaces the list rather than being appended.
        pageNum = 0;
        getData();
    }

    void getMore() {
        getData();
    }

    private MutableLiveData<String> searchKey = new MutableLiveData<>();

    public String getSearchText() {
        return searchKey.getValue();
    }

    void getData() {
        String searchText = searchKey.getValue();
        Map<String, Object> param = new HashMap<>();
        // The request is 1-based, so it asks for the page after those already shown.
        param.put("pageNum", pageNum + 1);
        param.put("pageSize", 20);
        param.put("onlyVideo", 1);
        // With a null or empty key, no searchText is sent and the list is not filtered by text.
        if (!TextUtils.isEmpty(searchText)) {
            param.put("searchText", searchText);
        }
        // The callback only ends the indicators and ignores its data; the list itself comes from
        // the returned LiveData.
        viewModel.getMulVideoArticleList(param, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, String data) {
                try {
                    // If the fragment is no longer attached, the UI work is skipped.
                    if (getActivity() == null) {
                        return false;
                    }
                    doTask(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.smartRefreshLayout.finishLoadMore();
                            // The refresh is ended with no delay, and only while it is actually
                            // running.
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
        }).observe(getViewLifecycleOwner(), new Observer<List<VideoInfo>>() {
            @Override
            public void onChanged(List<VideoInfo> videos) {
                pageNum++;
                // Each delivery raises pageNum, so a value below 2 means this is the first page,
                // and it replaces the adapter's list.
                if (pageNum < 2) {
                    String value = getSearchText();
                    adapter.setList(videos);
                    try {
                        // on the first page of a search, jump back to the top of the list
                        if (!TextUtils.isEmpty(value)) {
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
                    // Later pages are appended after the items already shown.
                    adapter.addData(videos);
                }
            }
        });
    }

    /**
     * Sets a "try other keywords" empty view when BaseQuickAdapterUtil.isEmptyViewAdded returns
     * true, then stops both the refresh and load-more indicators.
     */
    public void finishRequest(List<VideoInfo> data) {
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
