/*
 * Shows a paged, pull-to-refresh list of balance bill records, filtered by the "inputType"
 * argument. onViewCreated reads that argument, gets the activity-scoped UserViewModel, then sets
 * up the refresh layout, the adapter and an observer on datas. Refresh and load-more call
 * toSearch, which asks the view model for page pageNum + 1 and has the result delivered into
 * datas. The observer replaces or appends rows, stores the returned page as pageNum and stops the
 * spinners. onResume loads the first page whenever the list is empty.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.model.AccountTypeEnum;
import com.ixrerio.modulecommon.model.BalanceBills;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.BalanceBillsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceBillsListFragment extends BaseFragment<LayoutListWithSmartRefreshBinding>
    implements View.OnClickListener, Observer {

    BalanceBillsAdapter adapter;
    UserViewModel viewModel;
    /**
     * Last page received; 0 means nothing has loaded yet, so the next request asks for page 1.
     */
    int pageNum = 0;
    Integer inputType = null;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }
    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        // A missing argument falls back to 0, which requests with an empty type list.
        inputType = bundle.getInt("inputType", 0);
        initView();
        // initListener creates the adapter; onResume skips its first load while the adapter is
        // still null.
        initListener();
    }

    @Override
    public void onClick(View v) {

    }

    private void initView(){
        // Scoping to the activity means fragments in the same activity share one UserViewModel
        // instance.
        viewModel = new ViewModelProvider(getActivity())
                .get(UserViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (adapter != null){
                // Only an empty list triggers a reload, so coming back to this fragment keeps the
                // pages already loaded.
                if (adapter.getData() == null || adapter.getData().size() == 0){
                    pageNum = 0;
                    toSearch("");
                    return;
                }
            }

        }catch ( Exception e){
            e.printStackTrace();
        }
    }
    private void initListener(){
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves pageNum alone, so it asks for the page after the last one
                // received.
                toSearch("");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes toSearch ask for page 1, and the observer then replaces the
                // list.
                pageNum = 0;
                toSearch("");
            }
        });

        List<BalanceBills> itemList = new ArrayList<>();
        adapter = new BalanceBillsAdapter(itemList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        mBinding.recyclerView.setAdapter(adapter);

        datas.observe(getViewLifecycleOwner(),gap->{
            // Pages 0 and 1 replace the rows, and later pages are appended. For example, after
            // page 2 arrives pageNum becomes 2, so the next load-more asks for page 3.
            if (gap.page<2){
                adapter.setList(gap.data);
            }else{
                adapter.addData(gap.data);
            }

            pageNum=gap.page;
            finishRequest();
        });

    }

    BaseLiveData<BalanceBills> datas = new BaseLiveData<>();

    void toSearch(String value){
        // inputType 0 sends an empty type list, 1 sends the three incoming types (recharge,
        // refund, commission), and 2 sends the two outgoing types (buy, withdrawal). Any other
        // value sends no request, so the spinners are never finished.
        if( inputType.intValue() == 0){
            viewModel.getBalance_bills(pageNum + 1, new ArrayList<>(),datas);
            return;
        }

        if( inputType.intValue() == 1){
            List<Integer> accountTypes = new ArrayList<Integer>();
            accountTypes.add(AccountTypeEnum.RECHARGE_IN.code);
            accountTypes.add(AccountTypeEnum.REFUND_IN.code);
            accountTypes.add(AccountTypeEnum.COMMISSION_IN.code);
            viewModel.getBalance_bills(pageNum + 1, accountTypes,datas);
            return;
        }

        if( inputType.intValue() == 2){
            List<Integer> accountTypes = new ArrayList<Integer>();
            accountTypes.add(AccountTypeEnum.BUY_OUT.code);
            accountTypes.add(AccountTypeEnum.WITHDRAWAL_OUT.code);
            viewModel.getBalance_bills(pageNum + 1, accountTypes,datas);
            return;
        }
    }

    public void finishRequest(){
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        // The empty view is attached only after a response, so no empty placeholder is set while
        // the first request is pending.
        adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), ""));
    }

    @Override
    public void onChanged(Object o) {
        finishRequest();
        if( o instanceof BaseLiveData.PageGap){
        }
    }

}
