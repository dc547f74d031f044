/*
 * Shows live rooms in a two-column grid with pull-to-refresh and paging, and opens a room when it
 * is tapped. Refresh resets pageNum and calls loadMore, which asks the shared TrainClassViewModel
 * for the next page. Results come back through this fragment's own onChanged, where page 1
 * replaces the list and later pages are appended. Tapping a room first notifies the view model,
 * and once it replies the app navigates to the live screen with the room attached.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainLiveRoom;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.TrainLiveRoomListAdapter;
import com.ixrerio.moduletrain.databinding.FragmentTrainAllLiveBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrainAllLiveFragment extends BaseFragment<FragmentTrainAllLiveBinding> implements View.OnClickListener, Observer {

    TrainLiveRoomListAdapter adapter;
    TrainClassViewModel viewModel;
    /**
     * The last page requested or received. onChanged overwrites it with the page from the reply,
     * so the next loadMore asks for the page after that.
     */
    int pageNum = 0;

    /**
     * 实例化
     *
     * @return 实例化
     */
    public static TrainAllLiveFragment newInstance() {

        return new TrainAllLiveFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_all_live;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initViewModel();
    }

    public void initViewModel() {
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);
        // Observed with the fragment's view lifecycle as owner, so list results from the shared view model reach
        // onChanged while the view exists.
        viewModel.trainLiveRoomBaseLiveData.observe(getViewLifecycleOwner(), this);

        viewModel.getUrl(getActivity());
        // Loads the first page as soon as the observer is registered.
        torefresh();
    }


    private void initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                torefresh();
            }
        });

        List<TrainLiveRoom> data = new ArrayList<>();
        adapter = new TrainLiveRoomListAdapter(data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TrainLiveRoom item = TrainAllLiveFragment.this.adapter.getItem(position);
                //进入直播间
                intoRoom(item);
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        observeSearText();
    }

    void intoRoom(TrainLiveRoom trainUnit) {
        // Observed with the activity as owner. Whatever Boolean comes back, the router opens the
        // live screen with the room passed under key "data".
        viewModel.intoLiveRoom(getActivity(), trainUnit.id).observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {

                ARouter.getInstance().build("/train/Train_living").withParcelable("data", trainUnit).navigation();
            }
        });
    }

    void torefresh() {
        // Set to 0 so that the increment in loadMore requests page 1, which onChanged treats as a
        // replacement of the list.
        pageNum = 0;
        loadMore();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadMore() {
        ComUtil.hideSoftKeyboard(getActivity(), getSearchInput());
        pageNum++;
        String key = ComUtil.getText(getSearchInput());
        // The search text is sent as the filter key with each page request.
        viewModel.getTrainLiveRoomList(pageNum, key);
    }

    public void finishRequest() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onChanged(Object o) {
        // Indicators stop on every delivery, including ones that do not carry a page.
        finishRequest();
        if (o instanceof BaseLiveData.PageGap) {
            BaseLiveData.PageGap pageGap = (BaseLiveData.PageGap) o;
            List data = pageGap.data;
            pageNum = pageGap.page;
            // Page 1 replaces the adapter contents, so a refresh does not stack on old rows. Any
            // other page is appended.
            if (pageGap.page == 1) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
        }

    }

    public TextView getSearchInput()
    {
        return null;
    }

    void observeSearText() {

    }
}
