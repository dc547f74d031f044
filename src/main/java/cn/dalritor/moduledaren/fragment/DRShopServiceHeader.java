/*
 * Runs the header above the service list: a search box with a clear button, and a horizontal
 * category strip whose first entry starts selected. Text edits and category changes call the
 * owning fragment's refresh, and the fragment then pulls the current filters through
 * fitSearchQueryParams while building its query. initHeaderView must run before
 * fitSearchQueryParams, because it creates searchInput and drsTypeListAdapter. Activity and
 * lifecycle owner are read from the fragment, so calls need it attached to a BaseActivity host.
 */
package cn.dalritor.moduledaren.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.adapter.UserClassifyListAdapter;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceClassify;
import com.ixrerio.modulecommon.daren.ServiceGoodQuery;
import com.ixrerio.modulecommon.daren.UserClassify;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class DRShopServiceHeader {
    DRShop shopInfo;
    DarenViewModel viewModel;
    View headerView;
    EditText searchInput;
    UserClassifyListAdapter drsTypeListAdapter;
    DRShopServiceFragment drShopServiceFragment;

    public DRShopServiceHeader(DRShopServiceFragment fragment) {
        this.drShopServiceFragment = fragment;
        // Runs at construction and needs the fragment already attached, because getActivity is
        // cast to BaseActivity.
        getDarenViewModel().checkDarenUserDict();
    }

    public DarenViewModel getDarenViewModel() {
        return DarenViewModel.getInstance((BaseActivity) getActivity());
    }

    public void initHeaderView(DRShop shopInfo, View headerView) {
        this.shopInfo = shopInfo;
        this.headerView = headerView;
        searchInput = headerView.findViewById(R.id.input);
        ComUtil.observeTextView(searchInput, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean sure, TextView param2) {
                // The clear button is hidden for empty text and shown otherwise, and every text
                // change reloads the list.
                if (TextUtils.isEmpty(ComUtil.getText(searchInput))) {
                    headerView.findViewById(R.id.input_clear).setVisibility(View.INVISIBLE);
                } else {
                    headerView.findViewById(R.id.input_clear).setVisibility(View.VISIBLE);
                }
                refresh();
                return false;
            }
        });
        headerView.findViewById(R.id.input_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the observer above, which hides the button and
                // refreshes.
                searchInput.setText("");
            }
        });
        // The first callback returns true for every classify, and the second reloads the list
        // after a selection change.
        drsTypeListAdapter = new UserClassifyListAdapter(getClassifyList(), true, new ComCallBack<ServiceClassify>() {
            @Override
            public boolean onComBackForResult(boolean sure, ServiceClassify param2) {
                return true;
            }
        }, new ComCallBack<ServiceClassify>() {
            @Override
            public boolean onComBackForResult(boolean sure, ServiceClassify param2) {
                refresh();
                return false;
            }
        }, R.layout.item_service_classify_list);

        ((RecyclerView) headerView.findViewById(R.id.type_recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ((RecyclerView) headerView.findViewById(R.id.type_recyclerView)).setAdapter(drsTypeListAdapter);
    }

    List<ServiceClassify> getClassifyList() {
        final List<ServiceClassify> list = new ArrayList<>();
        // Inserted at index 0 and marked selected, so the strip starts with it chosen.
        final ServiceClassify serviceClassify = new UserClassify();
        serviceClassify.setSelected(true);
        serviceClassify.setClassText("全部");
        list.add(0, serviceClassify);
        // A null class list leaves only the default entry.
        if (shopInfo.ableServiceClassList != null) {
            list.addAll(shopInfo.ableServiceClassList);
        }

        return list;
    }

    void refresh() {
        drShopServiceFragment.refresh();
    }

    FragmentActivity getActivity() {
        return drShopServiceFragment.getActivity();
    }

    LifecycleOwner getViewLifecycleOwner() {
        return drShopServiceFragment.getViewLifecycleOwner();
    }

    /**
     * Caches on first use, unlike getDarenViewModel, which looks the instance up on every call.
     */
    public DarenViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
        }
        return viewModel;
    }

    public void fitSearchQueryParams(ServiceGoodQuery query) {
        // Only the first selected entry counts. Levels "1", "2" and "3" fill the first, second and
        // third class id fields; for example, level "2" with id "15" sets serviceClassSecondId to
        // 15. Any other level adds no category filter, and a non-numeric id makes Long.parseLong
        // throw NumberFormatException.
        final List<ServiceClassify> selected = drsTypeListAdapter.getSelected();
        if (selected.size() > 0) {
            final ServiceClassify serviceClassify = selected.get(0);
            if ("1".equals(serviceClassify.getClassLevel())) {
                query.serviceClassFirstId = Long.parseLong(serviceClassify.getId());
            } else if ("2".equals(serviceClassify.getClassLevel())) {
                query.serviceClassSecondId = Long.parseLong(serviceClassify.getId());
            } else if ("3".equals(serviceClassify.getClassLevel())) {
                query.serviceClassThirdId = Long.parseLong(serviceClassify.getId());
            }
        }
        // Blank text leaves serviceName as the query already had it.
        if (!TextUtils.isEmpty(ComUtil.getText(searchInput))) {
            query.serviceName = ComUtil.getText(searchInput);
        }
    }
}
