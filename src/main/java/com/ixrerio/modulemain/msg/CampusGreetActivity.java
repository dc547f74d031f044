/*
 * Lists greeting records from MsgViewModel.greetYouOperateList with pull-to-refresh and load-more,
 * ten per page, each wrapped as a type-1 item for MixMsgAdapter. Requests do not return data
 * directly: the view model posts a PageGap into operateBaseLiveData. Its observer takes the page
 * number from the PageGap and either replaces the list with the live data's datas (pages below 2)
 * or appends that page's data. A separate callback only ends the refresh and load-more spinners.
 */
package com.ixrerio.modulemain.msg;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.msg.MsgViewModel;
import com.ixrerio.modulecommon.msg.UserMessageRecord;
import com.ixrerio.modulemain.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CampusGreetActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, MsgViewModel> implements View.OnClickListener {
    MixMsgAdapter adapter;

    BaseLiveData<UserMessageRecord> operateBaseLiveData = new BaseLiveData<>();

    @Override
    protected Class setVClass() {
        return MsgViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);
        initView();
        initListener();
        operateBaseLiveData.observe(this, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                // pageNum is taken from the delivered page, not counted locally, so load-more asks
                // for the page after the last one received; e.g. after page 1 arrives pageNum is 1
                // and the next getData requests page 2.
                pageNum = pageGap.page;
                if(pageNum < 2){
                    adapter.setList(initView(operateBaseLiveData.datas));
                }else{
                    adapter.addData(initView(pageGap.data));
                }
            }
        });
        // initListener has already created the adapter that the observer writes into, so the first
        // request can be sent.
        pageNum = 0;
        getData();
    }

    public int pageNum;

    List<BaseMultiItemEntity> initView(List<UserMessageRecord> operateList){
        // Every record becomes a type-1 item, the same view type CampusCompanyRecommendActivity
        // uses for operate records.
        List<BaseMultiItemEntity> items = new ArrayList<>();
        for(UserMessageRecord userMessageRecord : operateList){
            items.add(new BaseMultiItemEntity(userMessageRecord,1));
        }
        return items;
    }

    void getData(){
        viewModel.greetYouOperateList(pageNum+1,10,operateBaseLiveData, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOK, String baseBack) {
                // onRequestFinish is posted with runOnUiThread because the callback is not assumed
                // to run on the main thread, and the refresh layout is a view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRequestFinish();
                    }
                });
                return false;
            }
        });
    }

    void initView() {
        setTitle("打招呼");
    }

    void onRequestFinish(){
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }



    private void initListener() {
        adapter = new MixMsgAdapter(this, new ArrayList<BaseMultiItemEntity>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                getData();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
    }
}
