/*
 * Shows a paged list of spread orders, filtered by a company-name field and a limit checkbox.
 * Initial setup, pull-to-refresh, text changes and checkbox toggles all go through refreshData,
 * which resets the page counter and calls loadMore. loadMore asks the view model for page pageNum
 * + 1 and, on the first result, either replaces the list (first page) or appends to it. These
 * paths share pageNum, limitCheck and adapter. When the view is destroyed, the Handler from the
 * text watcher has its pending messages with what 0 removed and is released.
 */
package com.talrolio.modulespread.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolio.modulespread.R;
import com.talrolio.modulespread.adapter.SpreadOrderAdapter;
import com.talrolio.modulespread.databinding.FragmentSpreadOrderBinding;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.spread.SpreadMainInfo;
import com.ixrerio.modulecommon.spread.SpreadOrder;
import com.ixrerio.modulecommon.spread.SpreadViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DarenOrderInputFragment extends BaseFragment<FragmentSpreadOrderBinding> implements View.OnClickListener {

    SpreadViewModel viewModel;
    Handler handler;

    public static DarenOrderInputFragment newInstance() {
        return new DarenOrderInputFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spread_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created directly with new, so the view model lives only as long as this fragment object.
        viewModel = new SpreadViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Whenever this callback fires, the list is reloaded from page one with the current
        // company name; the returned Handler is kept so onDestroyView can clear it.
        handler = ComUtil.observeTextView(mBinding.companyName, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean renovation, TextView t) {
                refreshData();
                return false;
            }
        });

        SpreadMainInfo.getInfo(getActivity());

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        adapter = new SpreadOrderAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));
        mBinding.recyclerView.setAdapter(adapter);

        // initLimitCheck also fires the first load, so it runs only after the refresh layout
        // listener and the adapter are in place.
        initLimitCheck();
        mBinding.limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the filter; initLimitCheck then redraws the icon and reloads from page
                // one.
                limitCheck = !limitCheck;
                initLimitCheck();
            }
        });
    }

    boolean limitCheck = false;

    void initLimitCheck() {
        // The icon mirrors limitCheck, and because the method also refreshes, every call sends a
        // request.
        if (limitCheck)
            mBinding.limitCheck.setImageResource(R.drawable.checkbox_red_on);
        else
            mBinding.limitCheck.setImageResource(R.drawable.checkbox_grey_off);

        refreshData();
    }

    SpreadOrderAdapter adapter;

    private int pageNum = 0;

    void refreshData() {
        // pageNum counts pages already received, so 0 means nothing is loaded and loadMore will
        // request page 1.
        pageNum = 0;
        loadMore();
    }

    @Override
    public void loadMore() {
        // The limit filter is sent as 1 when checked and null otherwise. Every call adds a new
        // observer tied to the view's lifecycle, removed after its first result.
        final LiveData<List<SpreadOrder>> data = viewModel.getSpreadOrder(pageNum + 1, limitCheck ? Integer.valueOf(1) : null, ComUtil.getText(mBinding.companyName), "");
        data.observe(getViewLifecycleOwner(), new Observer<List<SpreadOrder>>() {
                    @Override
                    public void onChanged(List<SpreadOrder> spreadOrders) {
                        // Removing the observer at once makes each request deliver at most one
                        // result, so a later emission cannot advance pageNum a second time.
                        data.removeObserver(this);
                        // Example: after a refresh pageNum is 0, page 1 is requested, and the
                        // result raises pageNum to 1, which is below 2, so the list is replaced;
                        // the next load asks for page 2, pageNum becomes 2, and the rows are
                        // appended.
                        pageNum++;
                        if (pageNum < 2) {
                            adapter.setList(spreadOrders);
                        } else
                            adapter.addData(spreadOrders);

                        finishRequest();
                    }
                });
    }

    void finishRequest() {
        // The empty view, with text meaning "no related data yet", is set only when the helper
        // check returns true.
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter))
            adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "暂无相关数据"));

        // Both finish calls are made whichever gesture started the request, so neither the refresh
        // nor the load-more indicator is left running.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Drops pending messages with what 0 from the text-watch handler before the view goes
            // away, then releases the reference.
            handler.removeMessages(0);
        }
        handler = null;
        super.onDestroyView();
    }
}
