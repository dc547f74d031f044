/*
 * Drives the home list of service goods, with a search box, a sort selector and a filter popup
 * shared with DarenHomeFragmentSearchPop. The list is built only after the view model publishes
 * the header height, and the adapter starts with a cached first page so rows show before the
 * network answers. refresh and loadMore are debounced through a Handler that posts message 0 or 1
 * after 200 ms; toSearch then builds a ServiceGoodQuery either from the search box and popup or
 * with the default "综合排序" label. Each response advances pageNum, replaces or appends adapter data,
 * may rewrite the cache, and stops the refresh spinners.
 */
package cn.dalritor.moduledaren.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.DRServiceGoodActivity;
import cn.dalritor.moduledaren.DarenMainActivity;
import cn.dalritor.moduledaren.DarenShopActivity;
import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.adapter.DRServiceGoodListAdapter;
import cn.dalritor.moduledaren.databinding.FragmentDrHomeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.daren.ServiceGoodDetail;
import com.ixrerio.modulecommon.daren.ServiceGoodQuery;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DRHomeFragment extends BaseFragment<FragmentDrHomeBinding> implements View.OnClickListener {


    /**
     * Pages received so far; toSearch requests pageNum + 1 and the response callback increments
     * it.
     */
    int pageNum = 0;
    DRServiceGoodListAdapter goodListAdapter;
    DarenViewModel viewModel;
    /**
     * Created once per fragment instance and kept across view recreation; it opens the filter and
     * sort panels and fills query parameters in search mode.
     */
    DarenHomeFragmentSearchPop darenHomeFragmentSearchPop;
    Handler inputHeader;
    /**
     * MMKV key under which the unfiltered first page is cached as JSON.
     */
    public String saveFirstPageData = "daren_saveFirstPageData";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dr_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate because initRootView subscribes to it before the list exists.
        viewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
        viewModel.checkDarenSysDict();
    }



    @Override
    public void initRootView(@Nullable Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // List setup waits for the first header height. Later heights only update the padding.
        viewModel.subscribeHeaderHeight(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer height) {
                mBinding.rootView.setPadding(0, height, 0, 0);
                // The adapter is still null only on the first height, so initView and initListener
                // run once per view.
                if (mBinding.recyclerView.getAdapter() == null) {
                    initView();
                    initListener();
                }
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Built only when absent, so the same popup object is reused after the view is recreated.
        if (darenHomeFragmentSearchPop == null) {
            darenHomeFragmentSearchPop = new DarenHomeFragmentSearchPop(this);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {


        mBinding.otherFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filtering is only available to logged-in users; others are sent to the login
                // page instead.
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }

                darenHomeFragmentSearchPop.showFilterOrSort(2);
            }
        });
        //其他筛选

        initSearchView();
        initSortView();

        //初始化排序
    }

    void initSearchView() {
        mBinding.toSearch.setOnClickListener(this);


        inputHeader = ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean b, TextView textView) {
                String s = ComUtil.getText(mBinding.input);
                // A non-empty input shows layout1, which toSearch treats as the switch into search
                // mode; clearing it hides layout1 and resets the popup to type 0.
                if (!TextUtils.isEmpty(s))
                    mBinding.layout1.setVisibility(View.VISIBLE);
                else {
                    //返回默认类型为0的筛选框
                    darenHomeFragmentSearchPop.showFilterOrSort(0);
                    mBinding.layout1.setVisibility(View.GONE);
                }
                // Every text change schedules a debounced reload from page 1.
                refresh();
                return false;
            }
        });

    }

    public void selectSortType(DictData info) {
        // Assumes the first child of sortSelect is the TextView holding the current sort label.
        TextView tv1 = (TextView) mBinding.sortSelect.getChildAt(0);
        tv1.setText(info.dictLabel);

    }

    void initSortView() {

        mBinding.sortSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ComUtil.hideSoftKeyboard(getActivity(), v);
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }

                darenHomeFragmentSearchPop.showFilterOrSort(1);

            }
        });


        // Starts the label at the first entry of the sort list.
        selectSortType(ServiceGoodBaseInfo.getSortList().get(0));

    }


    private void initListener() {


        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Seeded from the cache so the list is populated before the first request completes.
        goodListAdapter = new DRServiceGoodListAdapter(getFirstPageData());
        goodListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening details, chatting and visiting a shop all require login first.
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                ServiceGoodBaseInfo item = goodListAdapter.getItem(position);
                DRServiceGoodActivity.startPage(item.id);


            }
        });
        goodListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }

                ServiceGoodBaseInfo item = goodListAdapter.getItem(position);
                if (view.getId() == R.id.toXD) {
                    ServiceGoodDetail.gotoTalk(item, getActivity());


                } else if (view.getId() == R.id.ownerName) {

                    // When hosted in DarenMainActivity and the shop belongs to the current user,
                    // the main tab is switched over the event bus instead of opening a new shop
                    // page.
                    if (getActivity()!=null && getActivity() instanceof DarenMainActivity && UserInfo.isMySelf(item.shopkeeperId)){
                        EventBusMessage.darenMainPageSwitchMainTab("我的店");
                    }else {
                        DarenShopActivity.startPage(getActivity(), item.storeId+"");
                    }



                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getContext(), false, false));
        mBinding.recyclerView.setAdapter(goodListAdapter);
        // The adapter is attached before this call, so the first response has somewhere to land.
        refresh();
    }


    void trySaveFirstPageData(ServiceGoodQuery serviceGoodQuery, List<ServiceGoodBaseInfo> data) {
        // Only page 1 of a query carrying the "综合排序" label is cached; searches with other labels
        // or later pages leave the cache untouched.
        if (serviceGoodQuery.pageNum < 2 &&
                serviceGoodQuery.orderByLabel != null && serviceGoodQuery.orderByLabel.equals("综合排序")) {

            MMKVUtils.putString(getContext(), saveFirstPageData, GsonUtils.javaObject2String(data));
        }
    }

    /**
     * Returns an empty list when nothing is stored or parsing throws, so the adapter never gets
     * null.
     */
    List<ServiceGoodBaseInfo> getFirstPageData() {
        String s = MMKVUtils.getString(getContext(), saveFirstPageData);
        List<ServiceGoodBaseInfo> list = null;
        try {
            list = GsonUtils.parseArray(s, ServiceGoodBaseInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // Only hides the keyboard; the search itself runs from the text watcher.
        v.getId();
        ComUtil.hideSoftKeyboard(getActivity(), v);
    }

    public String getSearchKey() {
        return ComUtil.getText(mBinding.input);
    }

    Handler handler = null;

    @Override
    public void refresh() {
        // Created lazily on the first refresh and bound to the looper of the calling thread.
        if (handler == null) handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    pageNum = 0;
                    toSearch();
                } else if (msg.what == 1) {
                    toSearch();
                }
            }
        };
        // Dropping both pending messages makes the last call within 200 ms win; typing three
        // characters quickly triggers a single search.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(0, 200);
    }

    @Override
    public void loadMore() {
        // Uses the handler created by the first refresh, which initListener fires before the list
        // can be scrolled.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 200);
    }

    /*** 开始搜索
     ***/
    void toSearch() {


        ServiceGoodQuery query = new ServiceGoodQuery();
        // Example: after a refresh pageNum is 0, so page 1 is requested with 10 rows.
        query.pageNum = pageNum + 1;
        query.pageSize = 10;


        // layout1 visibility is the search-mode flag set by the input watcher.
        if (mBinding.layout1.getVisibility() == View.VISIBLE) {
            query.serviceName = getSearchKey();
            darenHomeFragmentSearchPop.fitSearchQueryParams(query);
        } else {

            //返回默认模糊搜索结果
            query.orderByLabel = "综合排序";


        }

        try {
            viewModel.getServiceList(query).observe(getViewLifecycleOwner(), new Observer<List<ServiceGoodBaseInfo>>() {
                @Override
                public void onChanged(List<ServiceGoodBaseInfo> s) {

                    // Example: the first response moves pageNum from 0 to 1 and replaces the list;
                    // the next load-more requests page 2 and appends.
                    pageNum++;
                    if (pageNum == 1) {
                        trySaveFirstPageData(query, s);
                        goodListAdapter.setList(ComUtil.sortDuplicateData(s));
                    } else {

                        // New rows are filtered against data already in the adapter before being
                        // appended.
                        goodListAdapter.addData(ComUtil.getListoffDuplicateData(goodListAdapter.getData(), s));
                    }

                    // Stops both spinners, whichever one started this request.
                    finishRequest();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(goodListAdapter))
            goodListAdapter.setEmptyView(ComUtil.getEmptyView(getContext(), "暂无相关数据！"));
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on every resume so the host shows this page's tab styling.
        viewModel.setTabTheme(new TabTheme("服务", true, false));

    }


    @Override
    public void onDestroyView() {
        // Pending searches would touch mBinding and the view lifecycle after the view is gone;
        // nulling the handler lets the next refresh create a fresh one.
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler = null;
        }

        super.onDestroyView();

    }

    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        super.onPageEventBusMsg(msg);
        // A successful login triggers checkDarenUserDict on the view model.
        if (EventBusMessage.isLoginSuccessEvent(msg)) {
            viewModel.checkDarenUserDict();
        }
    }
}
