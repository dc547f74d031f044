/*
 * Shows a paged, pull-to-refresh list of share-benefit records taken from the activity-scoped
 * UserViewModel. Refresh and load-more both call toSearch, which requests page pageNum + 1 into
 * datas. The observer on datas replaces the rows for the first page, appends them for later pages,
 * records the returned page and stops the spinners. onResume starts from page 1 whenever the list
 * is empty.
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
import com.ixrerio.modulecommon.model.BalanceShareBenefitItem;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.BalanceShareBenefitAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceShareBenefitListFragment extends BaseFragment<LayoutListWithSmartRefreshBinding>
    implements View.OnClickListener, Observer {

    BalanceShareBenefitAdapter adapter;
    UserViewModel viewModel;
    /**
     * Last page received; 0 means nothing has loaded, so the next request asks for page 1.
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
        // inputType is read, but toSearch here ignores it.
        inputType = bundle.getInt("inputType", 0);
        initView();
        // initListener creates the adapter that onResume checks; until it runs, onResume does not
        // load.
        initListener();
    }

    @Override
    public void onClick(View v) {

    }

    private void initView(){
        viewModel = new ViewModelProvider(getActivity())
                .get(UserViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (adapter != null){
                // Reloads only when no rows are held, so returning to the fragment keeps loaded
                // pages.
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
                toSearch("");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next request page 1, which the observer then uses to
                // replace the list.
                pageNum = 0;
                toSearch("");
            }
        });

        List<BalanceShareBenefitItem> itemList = new ArrayList<>();
        adapter = new BalanceShareBenefitAdapter(itemList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        mBinding.recyclerView.setAdapter(adapter);

        datas.observe(getViewLifecycleOwner(),gap->{
            // Pages below 2 replace the rows and later pages append; the returned page then
            // becomes pageNum, so a load-more after page 3 asks for page 4.
            if (gap.page<2){
                adapter.setList(gap.data);
            }else{
                adapter.addData(gap.data);
            }

            pageNum=gap.page;
            finishRequest();
        });

    }

    BaseLiveData<BalanceShareBenefitItem> datas = new BaseLiveData<>();

    void toSearch(String value){
        // Always passes null in place of a type list, with no filter applied here.
        viewModel.getBalance_shareBenefit(pageNum + 1, null,datas);
        return;
    }

    public void finishRequest(){
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        // The empty view is set only once a response arrives.
        adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), ""));
    }

    @Override
    public void onChanged(Object o) {
        finishRequest();
        if( o instanceof BaseLiveData.PageGap){
        }
    }

}
