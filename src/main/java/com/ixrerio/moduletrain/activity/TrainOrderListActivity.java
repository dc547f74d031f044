/*
 * Shows the user's train orders as a paged list with pull-to-refresh and load-more. Each order is
 * flattened into three kinds of row: a header row (the TrainOrder itself), one row per goods item,
 * and a footer row. toSearch requests page pageNum + 1. When the data arrives it increments
 * pageNum, then replaces the adapter's list on the first page or appends on later ones; handle
 * builds the flattened rows. onResume, pull-to-refresh, the empty-view click and a confirmed,
 * successful delete all reset pageNum to 0 first, so the next response replaces the list rather
 * than appending to it.
 */
package com.ixrerio.moduletrain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.order.TrainOrderItem;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.TrainOrderListAdapter;
import com.ixrerio.moduletrain.model.TrainOrderFooter;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainOrderListActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, TrainCourseInfoViewModel> implements View.OnClickListener {

    TrainOrderListAdapter adapter;
    /**
     * Number of pages already loaded. 0 means none, so the next request asks for page 1.
     */
    int pageNum = 0;
    UserViewModel userViewModel;

    @Override
    protected Class<TrainCourseInfoViewModel> setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);
        initView();
        initListener();
        pageNum = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so coming back to this screen reloads from page 1 and replaces
        // the old rows instead of appending a second copy of the first page.
        pageNum = 0;
        toSearch("");
    }


    private void initView() {
        setTitle("我的订单");
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves pageNum as it is, so it asks for the next page; after two
                // loaded pages it requests page 3.
                toSearch("");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                toSearch("");
            }
        });

        List<MultiItemEntity> list = new ArrayList<>();
        adapter = new TrainOrderListAdapter(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap may land on a goods row or a footer, so the loop walks backwards to the
                // nearest row of item type 0, which is the owning TrainOrder because handle puts
                // each order before its items and footer. With rows [order A, item, footer, order
                // B, item], tapping position 4 stops at 3 and opens order B.
                for (int i = position; i > -1; i--) {
                    MultiItemEntity entity = ((TrainOrderListAdapter) adapter).getItem(i);
                    if (entity.getItemType() == 0) {
                        TrainOrder order = (TrainOrder) entity;
                        TrainOrder.gotoDetail(order.module, order.orderNo, false, null);
                        break;
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The play_atonce row is cast to TrainOrderFooter and uses the order the footer
                // carries; the delOrder row is cast to TrainOrder, so the cast expects that button
                // on an order header row.
                if (view.getId() == R.id.play_atonce) {
                    TrainOrderFooter item = (TrainOrderFooter) ((TrainOrderListAdapter) adapter).getItem(position);
                    TrainOrder.gotoDetail(item.trainOrder.module, item.trainOrder.orderNo, false, null);
                } else if (view.getId() == R.id.delOrder) {
                    TrainOrder trainOrder = (TrainOrder) ((TrainOrderListAdapter) adapter).getItem(position);
                    delOrder(trainOrder);
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.empty_container) {
            pageNum = 0;
            toSearch("");
        }
    }

    void delOrder(TrainOrder trainOrder) {
        showConfirmDialog("确定删除该订单么?", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isPass, String result) {
                if (isPass) {
                    toDelOrder(trainOrder);
                }
                return false;
            }
        }, "", "");
    }

    void toDelOrder(TrainOrder trainOrder) {
        // When the delete reports true, the list reloads from page 1 so the removed order no
        // longer shows.
        UserViewModel.getInstance().delTrainOrder(trainOrder.orderNo).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == true) {
                    pageNum = 0;
                    toSearch("");
                }
            }
        });
    }

    void toSearch(String search) {
        Map<String, Object> map = new HashMap<>();
        // pageNum counts loaded pages, while requests name the page to fetch, hence the + 1; the
        // page size is fixed at 10.
        map.put("pageNum", pageNum + 1);
        map.put("pageSize", 10);
        UserViewModel.getInstance().getTrainOrderList(pageNum + 1, map).observe(this, new Observer<List<TrainOrder>>() {
            @Override
            public void onChanged(List<TrainOrder> trainOrders) {
                // pageNum only grows when a response arrives, so pageNum < 2 means the first page
                // has just come back. After a refresh, 0 becomes 1 and setList replaces the rows;
                // the next load-more makes it 2 and addData appends.
                pageNum++;
                try {
                    if (pageNum < 2) {
                        adapter.setList(handle(trainOrders));
                    } else {
                        adapter.addData(handle(trainOrders));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the adapter update throws, so the refresh and load-more
                // indicators are stopped after every response.
                finishRequest();
            }
        });
    }

    public void finishRequest() {
        // The empty view is set again after each response; the adapter shows it only while the
        // list has no rows.
        adapter.setEmptyView(ComUtil.getEmptyView(this, "暂无相关数据"));
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Returns an empty list for a null or empty page, which makes setList show the empty view and
     * makes addData append nothing. Each order otherwise adds 1 + goods count + 1 rows, so an
     * order with two goods yields four rows.
     */
    List<MultiItemEntity> handle(List<TrainOrder> pageList) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (pageList == null || pageList.size() == 0) {
            return list;
        }

        // fromIterable with a synchronous subscribe calls accept for each order in turn on the
        // calling thread, so the list is complete before it is returned.
        Observable.fromIterable(pageList).subscribe(new Consumer<TrainOrder>() {
            @Override
            public void accept(TrainOrder trainOrder) throws Exception {
                list.add(trainOrder);
                String orderStatus = TrainOrder.getOrderStatusStr(trainOrder.orderStatus, 0, "购买者");
                String date_time = trainOrder.gmtCreate;
                List<TrainOrderItem> goodsList = TrainOrder.getGoodsList(trainOrder.orderDetailList);
                for (TrainOrderItem item : goodsList) {
                    list.add(item);
                    // Date and status are also set before the loop, so an order with no goods still
                    // gets a footer with its date, status, total and order.
                    date_time = trainOrder.gmtCreate;
                    orderStatus = TrainOrder.getOrderStatusStr(trainOrder.orderStatus, 0, "购买者");
                }
                TrainOrderFooter footer = new TrainOrderFooter();
                footer.orderStatus = orderStatus;
                footer.date_time = date_time;
                // The footer holds the whole order, so the footer's button can reach its module
                // and orderNo without searching back.
                footer.totalAmount = trainOrder.orderTotalPrice;
                footer.trainOrder = trainOrder;
                list.add(footer);
            }
        });

        return list;

    }

}
