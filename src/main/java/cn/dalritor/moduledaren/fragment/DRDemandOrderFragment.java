/*
 * Shows a paged list of demand orders whose buyer/seller side is picked by the "orderType"
 * argument. newInstance stores that argument, onCreate reads it back, and onViewCreated fetches
 * the activity-scoped DarenViewModel before initView wires the adapter and pull-to-refresh and
 * starts the first load. refresh and loadMore both go through toSearch, which builds the query map
 * and observes the LiveData returned by the view model. pageNum counts pages already received:
 * refresh resets it, each response bumps it, and the first page replaces the list while later
 * pages are appended.
 */
package cn.dalritor.moduledaren.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.DRServiceGoodActivity;
import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.adapter.DRDemandOrderListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.daren.AbleOrder;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DRDemandOrderFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {
    /**
     * Read once in onCreate from the arguments set by newInstance; toSearch calls equals on it, so
     * the fragment expects to be built through newInstance.
     */
    String orderType;
    /**
     * Number of pages received so far, not the page being requested; toSearch asks for pageNum +
     * 1.
     */
    int pageNum = 0;
    DRDemandOrderListAdapter goodListAdapter;
    DarenViewModel viewModel;

    public static DRDemandOrderFragment newInstance(String orderType) {

        DRDemandOrderFragment fragment = new DRDemandOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderType = getBuildBygetArguments().getString("orderType");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reused if already set, so a recreated view keeps the same view model object.
        if (viewModel == null) viewModel = DarenViewModel.getInstance((BaseActivity) getActivity());


        initView();
    }

    void initView() {

        goodListAdapter = new DRDemandOrderListAdapter(new ArrayList<>());
        goodListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AbleOrder item = goodListAdapter.getItem(position);

                // Only rows whose orderType is "服务单" are clickable through to a detail page; other
                // rows do nothing.
                if (item.orderType.equals("服务单")) {
                    // serviceId is turned into a String by concatenation with the empty string.
                    DRServiceGoodActivity.startPage("" + item.serviceId);
                }


            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));
        mBinding.recyclerView.setAdapter(goodListAdapter);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Loads the first page as soon as the list is wired.
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void refresh() {
        // Resetting to 0 makes the next response land as page 1 and replace the list instead of
        // appending.
        pageNum = 0;
        toSearch();
    }

    @Override
    public void loadMore() {
        toSearch();
    }

    void toSearch() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum + 1);
        map.put("pageSize", 10);
        // "我发布的" sends isBuyer 0; every other orderType value sends isBuyer 1.
        if (orderType.equals("我发布的")) map.put("isBuyer", 0);
        else{
            map.put("isBuyer", 1);
        }
        // getViewLifecycleOwner throws when there is no view, so the request is skipped if the
        // view is gone.
        if (getView() == null) return;
        viewModel.getDemandOrderList(map).observe(getViewLifecycleOwner(), new Observer<List<AbleOrder>>() {
            @Override
            public void onChanged(List<AbleOrder> orders) {
                if (BaseQuickAdapterUtil.isEmptyViewAdded(goodListAdapter))
                    goodListAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "暂无相关数据"));

                // Both spinners are stopped since the same callback serves refresh and load-more.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                pageNum++;

                // Example: after refresh, pageNum goes 0 to 1 and the list is replaced; a later
                // load-more asks for page 2, pageNum becomes 2 and the orders are appended.
                if (pageNum < 2) goodListAdapter.setList(orders);
                else goodListAdapter.addData(orders);

            }
        });


    }


}
