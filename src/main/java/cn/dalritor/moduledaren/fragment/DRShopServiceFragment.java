/*
 * Lists a shop's service goods under a search and category header, using one adapter for the
 * current user's own shop and another for any other shop. onCreate takes the shared
 * DarenViewModel. onViewCreated subscribes to shop info, and each emission stores shopInfo,
 * rebuilds the adapter and header, then reloads the list. DRShopServiceHeader supplies the filter
 * fields through fitSearchQueryParams and calls refresh whenever they change. Opening a service
 * can lead to a payment page; a matching event-bus message then retries the open through
 * tempService.
 */
package cn.dalritor.moduledaren.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.DRServiceEditActivity;
import cn.dalritor.moduledaren.DRServiceGoodActivity;
import cn.dalritor.moduledaren.DarenShopSettingsActivity;
import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.adapter.DRMyShopServiceGoodListAdapter;
import cn.dalritor.moduledaren.adapter.DRShopServiceGoodListAdapter;
import cn.dalritor.moduledaren.databinding.FragmentDrShopServiceBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.AbleStoreStatusEnum;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.daren.ServiceGoodDetail;
import com.ixrerio.modulecommon.daren.ServiceGoodQuery;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class DRShopServiceFragment extends BaseFragment<FragmentDrShopServiceBinding> implements View.OnClickListener {
    /**
     * Replaced on every shop-info emission and null until the first one, which onResume relies on
     * as its guard.
     */
    BaseQuickAdapter goodListAdapter;
    int pageNum = 0;
    DarenViewModel viewModel;
    /**
     * Created once per fragment instance and reused across view recreations, so it keeps its
     * fragment reference while getting a new header view each time.
     */
    DRShopServiceHeader drShopServiceHeader;
    public static DRShopServiceFragment newInstance(){
        DRShopServiceFragment fragment = new DRShopServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dr_shop_service;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (drShopServiceHeader == null) {
            drShopServiceHeader = new DRShopServiceHeader(this);
        }
        // Bound to the view lifecycle so the observer stops when the view is destroyed; each new
        // shop value rebuilds the list from scratch.
        viewModel.subscribeDRShopInfo(getViewLifecycleOwner(), new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop shop) {
                shopInfo = shop;
                // initRecyclerView must run before refresh, because toSearch uses goodListAdapter
                // and the header's classify adapter, and both are created there.
                initRecyclerView();
                refresh();
            }
        });
    }

    void initRecyclerView() {
        if (DRShop.isMySelf(shopInfo)) {
            goodListAdapter = new DRMyShopServiceGoodListAdapter(new ArrayList());
        } else {
            goodListAdapter = new DRShopServiceGoodListAdapter(new ArrayList());
        }

        goodListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the child click, and every list item is cast to
                // ServiceGoodBaseInfo.
                final ServiceGoodBaseInfo good = (ServiceGoodBaseInfo) goodListAdapter.getItem(position);
                if (view.getId() == R.id.toXD) {
                    ServiceGoodDetail.gotoTalk(good,getActivity());
                } else if (view.getId() == R.id.ownerName) {
                    // no action for the owner name
                } else if (view.getId() == R.id.remove) {
                    // Deletion is refused while the store status is holiday or think;
                    // checkShopInfoOrEdit shows the explanation dialog itself.
                    if (!checkShopInfoOrEdit()) {
                        return;
                    }
                    showConfirmDialog("确定删除该服务？", false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean sure, String param2) {
                            if (sure) {
                                viewModel.deleteService(good).observe(getViewLifecycleOwner(), new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        // Looks the good up again instead of reusing the clicked
                                        // position, so a list that was reloaded while the dialog
                                        // was open still loses the right row; -1 means it is
                                        // already gone and nothing is removed.
                                        int index = goodListAdapter.getData().indexOf(good);
                                        if (index >= 0) {
                                            goodListAdapter.remove(index);
                                        }
                                    }
                                });
                            }
                            return false;
                        }
                    }, "确定", "取消");
                } else if (view.getId() == R.id.modify) {
                    DRServiceEditActivity.startPage((BaseActivity) getActivity(), good);
                } else if (view.getId() == R.id.wsjWarn) {
                    // fromCallBack is false here, so a WAIT result may open the payment page.
                    toOpenService(good,false);
                }
            }
        });
        // A fresh header is inflated on each rebuild with no parent, and the header helper rebinds
        // its views to it.
        final View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dr_shop_service_header, null);
        goodListAdapter.addHeaderView(headerView);
        // Runs after shopInfo is set, so getClassifyList reads the new shop's class list.
        drShopServiceHeader.initHeaderView(shopInfo,headerView);
        goodListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DRServiceGoodActivity.startPage(((ServiceGoodBaseInfo)goodListAdapter.getItem(position)).id);
            }
        });
        // Keeps the search header visible when the list is empty.
        goodListAdapter.setHeaderWithEmptyEnable(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(goodListAdapter);
        // The guard stops decorations from stacking, since initRecyclerView runs again on every
        // shop emission.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(),false,false));
        }
    }

    /**
     * Returns true unless the store status name equals STORE_STATUS_HOLIDAY or STORE_STATUS_THINK.
     * shopInfo is non-null by the time any item exists.
     */
    boolean checkShopInfoOrEdit(){
        if (AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus()) || AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus())) {
            showTipInfo();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Confirming opens the shop settings page. Cancelling finishes the host activity, and the
     * catch absorbs the failure when getActivity() is already null.
     */
    void showTipInfo() {
        showConfirmDialog("当前店铺状态"+ DRShop.getStatusInfo(shopInfo)+"，不能删除服务", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean sure, String param2) {
                if (sure) {
                    DarenShopSettingsActivity.startPage();
                } else {
                    try {
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        }, false, false, "去设置", "取消");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload before the first shop emission has built the adapter; that first load
        // comes from the observer instead.
        if (goodListAdapter != null && goodListAdapter.getData() != null) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        pageNum = 0;
        toSearch();
    }

    void toSearch() {
        // Nothing is requested until shop info has arrived.
        if (shopInfo == null) {
            return;
        }
        final ServiceGoodQuery query = new ServiceGoodQuery();
        query.storeId = shopInfo.getId();
        query.pageNum = pageNum + 1;
        query.pageNum = 1;
        // Page 1 with a page size of 10000 asks for the whole list in one request, and setList
        // replaces the adapter data rather than appending to it.
        query.pageSize = 10000;
        // Adds the selected category level id and the search text; this needs initHeaderView to
        // have run already.
        drShopServiceHeader.fitSearchQueryParams(query);

        if (getActivity() != null) {
            // Falls back to a fixed order label when the header set none.
            if (TextUtils.isEmpty(query.orderByLabel)) {
                query.orderByLabel = "店铺排序";
            }
            if (DRShop.isMySelf(shopInfo)) {
                // Each search observes a newly returned LiveData, using the owner endpoint for the
                // user's own shop and the public one otherwise.
                viewModel.getMyStoreServiceList(query).observe(getViewLifecycleOwner(), new Observer<List<ServiceGoodBaseInfo>>() {
                    @Override
                    public void onChanged(List<ServiceGoodBaseInfo> serviceGoodBaseInfos) {
                        onRequestFinish();
                        goodListAdapter.setList(serviceGoodBaseInfos);
                    }
                });
            } else {
                viewModel.getServiceList(query).observe(getViewLifecycleOwner(), new Observer<List<ServiceGoodBaseInfo>>() {
                    @Override
                    public void onChanged(List<ServiceGoodBaseInfo> serviceGoodBaseInfos) {
                        onRequestFinish();
                        goodListAdapter.setList(serviceGoodBaseInfos);
                    }
                });
            }
        }
    }

    /**
     * Called before each setList so an empty result shows the empty view; the view is only set
     * when BaseQuickAdapterUtil.isEmptyViewAdded returns true.
     */
    void onRequestFinish() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(goodListAdapter)) {
            goodListAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(), ""));
        }
    }

    DRShop shopInfo;

    /**
     * Stores the good in tempService so the post-payment event can retry it. With fromCallBack
     * true it only logs, and a WAIT result does not reopen the payment page, which avoids a loop.
     */
    void toOpenService(ServiceGoodBaseInfo selectGoodInfo,boolean fromCallBack) {
        try {
            tempService = selectGoodInfo;
            if (fromCallBack) {
                ComUtil.logd("支付成功后回调", "尝试开放服务!");
            }
            // Observed with the fragment's own lifecycle rather than the view's.
            viewModel.openService(selectGoodInfo.id).observe(this, new Observer<AddOrderResult>() {
                @Override
                public void onChanged(AddOrderResult addOrderResult) {
                    try {
                        // SUCCESS reloads the list, and WAIT from a user tap opens the goods shop
                        // page carrying getCallFunc(). Any other status does nothing.
                        if ("SUCCESS".equals(addOrderResult.orderStatus)) {   //开通成功！
                            refresh();
                        } else if ("WAIT".equals(addOrderResult.orderStatus) && !fromCallBack) {   //待付款
                            DarenGoodShopActivity.startPage(getActivity(), "达能开放服务", "31", getCallFunc(), ModuleEnum.ABLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The last service the user tried to open, read back when the payment event arrives.
     */
    ServiceGoodBaseInfo tempService;

    /**
     * Builds a new CallBind on each call, so the match in onPageEventBusMsg depends on
     * CallBind.equals.
     */
    CallBind getCallFunc() {
        return new CallBind(CallBind.BuyAbleServiceGoodSuccess, "服务列表开放服务");
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage message) {
        super.onPageEventBusMsg(message);
        if (EventBusMessage.isLoginSuccessEvent(message)) {
            viewModel.checkDarenUserDict();
        } else if (message.eventType == 20) {
            if (message.callBind != null && getCallFunc().equals(message.callBind)) {
                toOpenService(tempService, true);
            }
        }
    }
}
