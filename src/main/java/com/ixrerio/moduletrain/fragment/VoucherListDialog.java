/*
 * Shows a bottom sheet listing vouchers held in the static voucherItems holder and reports the
 * tapped one through a callback. loadmore observes the view model's voucherList for the current
 * circle user id and pushes each received PageGap into that holder. toSelect opens the dialog only
 * once the holder has at least one item, so loadmore must have delivered data first. On item click
 * the selected VoucherItem goes to onSelectCall and the sheet closes.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.TrainVoucherListAdapter;
import com.ixrerio.moduletrain.model.VoucherItem;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class VoucherListDialog extends BottomSheetDialogFragment {
    RecyclerView recyclerView = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_train_voucher_list,container);
        initView(v);
        return v;
    }
    void initView(View v){
        View container = v.findViewById(R.id.container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The content area is fixed at 65 percent of the display height, e.g. a 2000 px display
        // gives 1300 px.
        layoutParams.height = (int) (ComUtil.getDisplayH(getActivity()) * 0.65);
        container.setLayoutParams(layoutParams);
        recyclerView = v.findViewById(R.id.recycler_view);
        v.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initListener();
    }

    /**
     * Shared by every dialog instance and filled by loadmore; the list shown is whatever this
     * holder contains when the dialog is built.
     */
    public static BaseLiveData<VoucherItem> voucherItems = new BaseLiveData<>();
    TrainVoucherListAdapter trainVoucherListAdapter;
    ComCallBack<VoucherItem> onSelectCall;
    String courseId;

    private void initListener() {
        // The four null placeholders are passed to the constructor, then setList replaces them
        // with the holder's current data.
        List<VoucherItem> data = new ArrayList<>();
        data.add(null);
        data.add(null);
        data.add(null);
        data.add(null);
        trainVoucherListAdapter = new TrainVoucherListAdapter(data);
        trainVoucherListAdapter.setList(voucherItems.datas);
        trainVoucherListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View v, int position) {
                // The callback receives true with the item at the tapped position; the sheet is
                // dismissed even when no callback was set.
                if(onSelectCall!=null)
                    onSelectCall.onComBackForResult(true,trainVoucherListAdapter.getItem(position));
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(trainVoucherListAdapter);
    }

    public static BaseLiveData<VoucherItem> loadmore(TrainCourseInfoViewModel trainCourseInfoViewModel, BaseActivity activity) {
        // The user id is passed as its decimal string; the observer is bound to the activity's
        // lifecycle and forwards every page result into the shared holder.
        trainCourseInfoViewModel.voucherList(BaseViewModel.getCircleUserID().longValue()+"").observe(activity, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                voucherItems.setValue(pageGap);
            }
        });
        return voucherItems;
    }

    public static void toSelect(BaseActivity activity, String courseId, ComCallBack<VoucherItem> onSelectCall) {
        // Returns silently when the holder has no data, so an empty voucher list never opens the
        // sheet.
        if(voucherItems == null) return;
        if(voucherItems.datas==null) return;
        if(voucherItems.datas.size()==0) return;
        VoucherListDialog voucherListDialog = new VoucherListDialog();
        voucherListDialog.onSelectCall = onSelectCall;
        voucherListDialog.courseId = courseId;
        voucherListDialog.show(activity.getSupportFragmentManager(),"学习券");
    }
}
