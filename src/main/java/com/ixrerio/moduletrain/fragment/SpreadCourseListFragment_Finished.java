/*
 * Shows a paged, pull-to-refresh list of finished promoted-course orders and opens an order's
 * detail when one is tapped. Pull-to-refresh, load-more and onResume on an empty list all call
 * toSearch, which asks the activity-scoped TrainClassViewModel for page pageNum + 1 and hands it
 * datas. The datas observer records the delivered page, flattens its orders through handle into
 * header, goods and footer rows, replaces or appends them in the adapter, and stops the refresh
 * indicators. Item clicks walk back through those rows to the order header, so navigation depends
 * on the row order that handle builds.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.order.TrainOrderItem;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.SpreadCourseListAdapter_Finished;
import com.ixrerio.moduletrain.databinding.FragmentSpreadCourseListFinishedBinding;
import com.ixrerio.moduletrain.model.TrainOrderFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广课程列表-已完结
 */
public class SpreadCourseListFragment_Finished extends BaseFragment<FragmentSpreadCourseListFinishedBinding> implements View.OnClickListener, Observer {

    /**
     * Last page number delivered through datas; 0 means nothing is loaded yet, so the next request
     * asks for page 1.
     */
    int pageNum = 0;
    Long classId = 0L;
    TrainClassViewModel viewModel;
    SpreadCourseListAdapter_Finished adapter;
    /**
     * Handed to the view model on every request; its observer in initListener turns each delivered
     * page into adapter rows.
     */
    BaseLiveData<TrainOrder> datas = new BaseLiveData<>();

    //购买成功观察者
    public static MutableLiveData<Boolean> courseBuyed = new MutableLiveData(false);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spread_course_list_finished;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 0 when the arguments hold no classId.
        classId = getBuildBygetArguments().getLong("classId", 0L);
        // initView must run first because it sets viewModel, which toSearch needs as soon as a
        // refresh or onResume asks for a page.
        initView();
        initListener();
    }

    private void initView() {
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.submit, true);

        // Scoped to the host activity, so every fragment in that activity shares one
        // TrainClassViewModel instance.
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        //列表为空时重新加载
        try {
            // adapter stays null until initListener has run; once set, an empty list makes each
            // resume start again from page 1.
            if (adapter != null && (adapter.getData() == null || adapter.getData().size() == 0)) {
                pageNum = 0;
                toSearch("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more keeps pageNum, so with pageNum at 2 it requests page 3.
                toSearch("");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes toSearch ask for page 1, whose result replaces every row.
                pageNum = 0;
                toSearch("");
            }
        });

        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享得收益
                ARouter.getInstance().build("/train/ShareBenefit").navigation();
            }
        });

        List<MultiItemEntity> list = new ArrayList<>();
        // Starts empty; rows arrive only through the datas observer.
        adapter = new SpreadCourseListAdapter_Finished(list);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //向上查找所属订单的头部条目
                while (position > -1) {
                    // Each order occupies header, goods rows, footer in that order, so stepping
                    // back from any row reaches its header (item type 0); a tap on row 5 with the
                    // header at row 3 checks rows 5, 4 and 3, then opens the order at 3.
                    MultiItemEntity trainOrder = SpreadCourseListFragment_Finished.this.adapter.getItem(position);
                    if (trainOrder.getItemType() == 0) {
                        TrainOrder order = (TrainOrder) trainOrder;
                        TrainOrder.gotoDetail(order.module, order.orderNo, false, null);
                        return;
                    }
                    position--;
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the footer's play button navigates; the footer carries its own order, so no
                // search back to the header is needed.
                if (view.getId() == R.id.play_atonce) {
                    //立即开课
                    TrainOrderFooter trainOrder = (TrainOrderFooter) SpreadCourseListFragment_Finished.this.adapter.getItem(position);
                    TrainOrder.gotoDetail(trainOrder.trainOrder.module, trainOrder.trainOrder.orderNo, false, null);
                    return;
                }
                if (view.getId() == R.id.delOrder) {
                    TrainOrder trainOrder = (TrainOrder) SpreadCourseListFragment_Finished.this.adapter.getItem(position);
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);

        // With the view as lifecycle owner, this observer stays registered for as long as the
        // fragment's view does.
        datas.observe(getViewLifecycleOwner(), new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                if (pageGap instanceof BaseLiveData.PageGap) {
                    List list = pageGap.data;
                    // Storing the delivered page keeps the next load-more request exactly one page
                    // past what is shown.
                    pageNum = pageGap.page;

                    // Page 1 (first load or refresh) replaces the rows; any later page is appended
                    // after them.
                    if (pageGap.page == 1) {
                        adapter.setList(handle(list));
                    } else {
                        adapter.addData(handle(list));
                    }
                    finishRequest();
                }
            }
        });
    }

    List<MultiItemEntity> handle(List<TrainOrder> orders) {
        List<MultiItemEntity> list = new ArrayList<>();
        // Null or empty input yields an empty list, which clears the adapter on page 1 and adds
        // nothing on later pages.
        if (orders != null && orders.size() != 0) {
            // With no scheduler the subscription emits synchronously, so list is filled before it
            // is returned; an order with two goods adds four rows: header, two goods, footer.
            Observable.fromIterable(orders).subscribe(new Consumer<TrainOrder>() {
                @Override
                public void accept(TrainOrder trainOrder) throws Exception {
                    list.add(trainOrder);
                    List<TrainOrderItem> goodsList = TrainOrder.getGoodsList(trainOrder.orderDetailList);
                    String date_time = trainOrder.gmtCreate;
                    String status = TrainOrder.getOrderStatusStr(trainOrder.orderStatus, 0, "售卖者");
                    // Date and status are also set before this loop, so an order with no goods
                    // still gets them in its footer.
                    for (TrainOrderItem trainGoodsRsp : goodsList) {
                        //订单条目
                        list.add(trainGoodsRsp);
                        //拿到订单日期
                        date_time = trainOrder.gmtCreate;
                        //拿到订单状态
                        status = TrainOrder.getOrderStatusStr(trainOrder.orderStatus, 0, "售卖者");
                    }

                    //订单尾部状态条目
                    TrainOrderFooter footer = new TrainOrderFooter();
                    footer.orderStatus = status;
                    footer.date_time = date_time;
                    // The footer shows the order's total price, not a sum of its goods rows.
                    footer.totalAmount = trainOrder.orderTotalPrice;
                    footer.trainOrder = trainOrder;
                    list.add(footer);
                }
            });
        }
        return list;
    }

    void toSearch(String str) {
        // Always requests one page past the last delivered page; the result reaches the adapter
        // only through the datas observer.
        viewModel.getSpreadCourseList_Finished(pageNum + 1, datas);
    }

    @Override
    public void onChanged(Object o) {
        finishRequest();
        if (o instanceof BaseLiveData.PageGap) {
            BaseLiveData.PageGap pageGap = (BaseLiveData.PageGap) o;
        }
    }

    public void finishRequest() {
        // Both indicators are stopped because the same path ends a refresh and a load-more;
        // BaseQuickAdapter shows the empty view only while it holds no rows.
        adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), ""));
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {

    }
}
