/*
 * Lists open demands page by page, filtered by one service category chosen in a horizontal strip,
 * and lets a shop owner grab one. Two adapters share the screen. The category adapter's selection
 * feeds getSelectedClassifyId, and every selection change or pull-to-refresh resets paging through
 * refresh. Load-more calls getData for the next page. The shop info loaded into the view model at
 * start is what grab checks before taking an order.
 */
package cn.dalritor.moduledaren;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.adapter.DRSquareBillListAdapter;
import cn.dalritor.moduledaren.adapter.UserClassifyListAdapter;
import cn.dalritor.moduledaren.databinding.ActivityDrsSquareBillBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.DemandMsg;
import com.ixrerio.modulecommon.daren.ServiceClassify;
import com.ixrerio.modulecommon.daren.UserClassify;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求广场：按一级服务分类分页列出可抢的需求单，店主可抢单并进入沟通
 */
public class DRSquareBillListActivity extends BaseActivity<ActivityDrsSquareBillBinding, DarenViewModel> {

    /**
     * Number of items requested per page.
     */
    static final int pageSize = 10;
    /**
     * Pages already loaded; the next request asks for pageNum + 1, and the response increments it.
     */
    int pageNum = 0;
    DRSquareBillListAdapter adapter;
    UserClassifyListAdapter classifyAdapter;

    @Override
    protected Class setVClass() {
        return DarenViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the base class's view model with the instance DarenViewModel.getInstance
        // returns for this activity.
        viewModel = DarenViewModel.getInstance(this);
        setContentView(R.layout.activity_drs_square_bill);
        setTitle("需求广场");
        initClassifies();
        initList();
        // Loads the user's shop for grab; until it arrives, getValue is null and grab answers as
        // if no shop existed.
        viewModel.refreshShopInfoPageContextForMyStore();
        refresh();
    }

    /**
     * "全部" (no category filter) followed by the cached first-level service categories; one can
     * be selected at a time, and each change reloads the list.
     */
    void initClassifies() {
        List<ServiceClassify> list = new ArrayList<>();
        // The "全部" entry is created with only its text and the selected flag set, so it starts as
        // the active choice.
        ServiceClassify all = new UserClassify();
        all.setClassText("全部");
        all.setSelected(true);
        list.add(all);
        list.addAll(DarenViewModel.getAllServiceClassifyList());
        classifyAdapter = new UserClassifyListAdapter(list, true, null, new ComCallBack<ServiceClassify>() {
            @Override
            public boolean onComBackForResult(boolean ok, ServiceClassify classify) {
                // A new category starts again from the first page.
                refresh();
                return false;
            }
        }, R.layout.item_service_classify_list);
        mBinding.classifies.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.classifies.setAdapter(classifyAdapter);
    }

    void initList() {
        adapter = new DRSquareBillListAdapter(new ArrayList<>(), true);
        adapter.addChildClickViewIds(R.id.toXD);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter a, @NonNull View view, int position) {
                // Only the grab button is registered as a child click view.
                if (view.getId() == R.id.toXD) grab(adapter.getItem(position));
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * Grabbing needs a login and an own shop; the grab then opens the chat with the demand owner.
     */
    void grab(DemandMsg item) {
        if (!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(this);
            return;
        }
        DRShop shop = viewModel.myShopInfoPageContext.getValue();
        // A shop without an id counts as no shop.
        if (shop == null || shop.getId() == null) {
            ToastUtils.showToast("开店后才能接单");
            return;
        }
        DemandMsg.grabDemand(viewModel, item, this, this, shop);
    }

    Long getSelectedClassifyId() {
        // The first non-empty selected value is taken as the category id; empty values mean no
        // filter, and a non-numeric value would throw NumberFormatException.
        for (String id : classifyAdapter.getSelectValues()) {
            if (!TextUtils.isEmpty(id)) return Long.valueOf(id);
        }
        return null;
    }

    void refresh() {
        pageNum = 0;
        getData();
    }

    void getData() {
        // The category is read at request time, so a change between pages shows up in the next
        // request.
        viewModel.getDemandMsgList(pageNum + 1, pageSize, null, getSelectedClassifyId(), null, null).observe(this, new Observer<List<DemandMsg>>() {
            @Override
            public void onChanged(List<DemandMsg> demandMsgs) {
                pageNum++;
                // Example: refresh sets 0 and page 1 is requested; the response sets 1 and
                // replaces the list. Load-more then asks for page 2; the response sets 2 and
                // appends.
                if (pageNum < 2) {
                    adapter.setList(demandMsgs);
                } else {
                    adapter.addData(demandMsgs);
                }
                if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
                    adapter.setEmptyView(ComUtil.getEmptyView(DRSquareBillListActivity.this, "暂无需求"));
                }
                // Both indicators are closed since either a refresh or a load-more may have
                // started this request.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }
}
