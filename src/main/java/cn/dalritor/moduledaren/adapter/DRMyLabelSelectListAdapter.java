/*
 * Shows MyDRLabel items as round labels that can be selected only when canUse equals 1. Tapping an
 * unusable label shows a toast naming it instead of changing anything. Selection is stored in each
 * label's selected flag, and getSelected and getSelectValues scan the source list to report the
 * chosen labels or their ids. The callback fires after every change to the selection.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DRLabel;
import com.ixrerio.modulecommon.daren.MyDRLabel;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DRMyLabelSelectListAdapter extends BaseQuickAdapter<MyDRLabel, BaseViewHolder> {

    ComCallBack<MyDRLabel> comCallBack;
    List<MyDRLabel> source;

    /**
     * @param source       数据源
     * @param singleSelect 单选
     * @param comCallBack  回调
     */
    public DRMyLabelSelectListAdapter(@Nullable List<MyDRLabel> source, boolean singleSelect, ComCallBack<MyDRLabel> comCallBack) {
        super(R.layout.item_my_aspect_select_list, source);
        this.comCallBack = comCallBack;
        this.source = source;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyDRLabel data = getItem(position);
                // canUse is compared only after a null check, so a null value counts as unusable
                // and reaches the toast.
                if (data.canUse != null && data.canUse == 1) {
                    if (singleSelect) {
                        // In single mode a tap always selects and never deselects, so one label
                        // stays chosen after the first pick; multi mode toggles.
                        data.selected = true;
                        for (DRLabel label : getData()) {
                            if (label != data)
                                label.selected = false;
                        }
                    } else {
                        data.selected = !data.selected;
                    }
                    // Refreshes every row, since single mode may have cleared other labels.
                    notifyDataSetChanged();
                    if (comCallBack != null) {
                        comCallBack.onComBackForResult(true, data);
                    }
                } else {
                    // Example: an unusable label with text "好评" shows "店铺好评评论不足".
                    ToastUtils.showToast(String.format("店铺%s评论不足", data.labelText));
                }
            }
        });
    }

    /**
     * Returns the selected labels typed as DRLabel, read from the list given to the constructor.
     */
    public List<DRLabel> getSelected() {
        List<DRLabel> list = new ArrayList<>();
        for (DRLabel label : source) {
            if (label.selected) {
                list.add(label);
            }
        }
        return list;
    }

    public List<String> getSelectValues() {
        List<DRLabel> selected = getSelected();
        List<String> list = new ArrayList<>();
        for (DRLabel label : selected) {
            // Ids are turned into text by concatenation, in the same order as getSelected.
            list.add(label.id + "");
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDRLabel item) {

        RoundTextView label = helper.getView(R.id.label);
        // Unusable labels get grey text on the unselected background and never show the selected style.
        if (item.canUse != null && item.canUse == 1) {
            // Usable labels switch between white text on green when selected and grey text on a
            // light background when not.
            if (item.selected) {
                label.setTextColor(Color.WHITE);
                label.getDelegate().setBackgroundColor(Color.parseColor("#8FAA3E"));
            } else {
                label.setTextColor(Color.parseColor("#888888"));
                label.getDelegate().setBackgroundColor(Color.parseColor("#F9F9F9"));
            }
        } else {
            label.setTextColor(Color.parseColor("#999999"));
            label.getDelegate().setBackgroundColor(Color.parseColor("#F9F9F9"));
        }
        label.setText(item.labelText);
    }
}
