/*
 * Shows a bottom sheet that lists the current user's store services with status
 * SERVICE_STATUS_PAYED, and hands the tapped one to a ComCallBack before closing. showDialog
 * builds and shows the dialog. initView finds the views, initListener wires the adapter and the
 * refresh and load-more listeners, and getdata sends the first request. Each request goes through
 * DarenViewModel. Its observer stops the refresh indicators, then replaces or appends the
 * adapter's list depending on how many pages pageNum says have arrived.
 */
package com.ixrerio.modulecommon.daren;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DarenServiceSelectDialog extends BaseDialogFragment implements View.OnClickListener {


    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    DarenServiceSelectAdapter serviceListAdapter;
    /**
     * Number of pages already delivered; 0 means nothing has loaded yet, and the next request asks
     * for page pageNum + 1.
     */
    int pageNum = 0;


    public static void showDialog(FragmentActivity fragmentActivity, ComCallBack<ServiceGoodBaseInfo> comCallBack) {
        DarenServiceSelectDialog addServiceBottomDialog = new DarenServiceSelectDialog();
        addServiceBottomDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        // Goes into the arguments bundle before show, so it is already there when onCreate runs.
        bundle.putInt("gravity", Gravity.BOTTOM);
        addServiceBottomDialog.setArguments(bundle);
        addServiceBottomDialog.show(fragmentActivity.getSupportFragmentManager(), "DarenServiceSelectDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildBygetArguments();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_daren_service_select;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Views must be found before initListener, which uses recyclerView and smartRefreshLayout,
        // and the adapter must exist before getdata, whose observer writes into it.
        findViewById(R.id.cancel).setOnClickListener(this);
        initListener();
        getdata();
    }

    private void initListener() {
        serviceListAdapter = new DarenServiceSelectAdapter(new ArrayList<ServiceGoodBaseInfo>());
        serviceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (comCallBack != null) {
                    // Passes true with the item at the tapped position; the dialog closes
                    // afterwards whether or not a callback was set.
                    comCallBack.onComBackForResult(true, serviceListAdapter.getItem(position));
                }
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));//垂直滑动
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(mActivity, false, true));//垂直滑动
        recyclerView.setAdapter(serviceListAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next response count as the first page, so the list is
                // replaced instead of appended.
                pageNum = 0;
                getdata();
            }
        });
    }

    DarenViewModel darenViewModel;

    void getdata() {
        if (darenViewModel == null) {
            // Fetched once and reused by later calls; the host activity has to be a BaseActivity
            // or this cast throws.
            darenViewModel = DarenViewModel.getInstance((BaseActivity) mActivity);
        }
        ServiceGoodQuery serviceGoodQuery = new ServiceGoodQuery();
        serviceGoodQuery.shopkeeperId = BaseViewModel.getCircleUserID();
        serviceGoodQuery.pageNum = pageNum + 1;
        // With this page size a single request covers up to 10000 services.
        serviceGoodQuery.pageSize = 10000;
        serviceGoodQuery.serviceStatus = ServiceStatusEnum.SERVICE_STATUS_PAYED.name();
        // Each call registers a new observer bound to this dialog's lifecycle.
        darenViewModel.getMyStoreServiceList(serviceGoodQuery).observe(this, new Observer<List<ServiceGoodBaseInfo>>() {
            @Override
            public void onChanged(List<ServiceGoodBaseInfo> serviceGoodBaseInfos) {
                finishRequest();
                pageNum += 1;
                // Trace: the first load sends page 1, pageNum becomes 1 and setList replaces the
                // list; a load-more then sends page 2, pageNum becomes 2 and addData appends.
                if (pageNum < 2) {
                    serviceListAdapter.setList(serviceGoodBaseInfos);
                } else {
                    serviceListAdapter.addData(serviceGoodBaseInfos);
                }
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, since either one may have started the
     * request, and sets the view the adapter shows when the list has no items.
     */
    void finishRequest() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        serviceListAdapter.setEmptyView(ComUtil.getEmptyView(mActivity, ""));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is wired to this listener in initView.
        if (v.getId() == R.id.cancel) {
            dismiss();
        }
    }
}
