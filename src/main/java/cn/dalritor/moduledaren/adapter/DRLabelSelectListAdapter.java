/*
 * Shows DRLabel items as coloured round labels and, in edit mode, lets taps toggle their selected
 * flag in single or multi mode. Selection lives on the label objects themselves. The getters scan
 * the source list to report the selected labels, their ids or their texts, and reSet clears them
 * all. The callback fires after every tap and after reSet.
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

import java.util.ArrayList;
import java.util.List;

public class DRLabelSelectListAdapter extends BaseQuickAdapter<DRLabel, BaseViewHolder> {

    ComCallBack<DRLabel> comCallBack;
    /**
     * Only consulted when editMode is true, since taps are not wired otherwise.
     */
    boolean singleMode;//单选
    boolean editMode;//可编辑的
    List<DRLabel> source;

    /**
     * @param source      数据源
     * @param singleMode  单选
     * @param editMode    可编辑的
     * @param comCallBack 回调
     */
    public DRLabelSelectListAdapter(@Nullable List<DRLabel> source, boolean singleMode, boolean editMode, ComCallBack<DRLabel> comCallBack) {
        super(R.layout.layout_label4, source);
        this.singleMode = singleMode;
        this.editMode = editMode;
        this.comCallBack = comCallBack;
        this.source = source;
        // Without edit mode no click listener is set, so the labels are display only.
        if (editMode) {
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DRLabel data = getItem(position);
                    // A tap toggles the label. In single mode, turning one on clears every other
                    // label, while turning the only selected one off leaves nothing selected.
                    data.selected = !data.selected;
                    if (singleMode && data.selected) {
                        for (DRLabel aspect : getData()) {
                            if (aspect != data)
                                aspect.selected = false;
                        }
                    }
                    // A full refresh is needed because single mode may have changed other rows
                    // besides the tapped one.
                    notifyDataSetChanged();
                    if (comCallBack != null) {
                        comCallBack.onComBackForResult(true, data);
                    }
                }
            });
        }
    }

    /**
     * Reads the flags from the list given to the constructor, which is the same list the base
     * adapter shows.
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
            // String concatenation turns each id into text whatever its type.
            list.add(label.id + "");
        }
        return list;
    }

    public List<String> getSelectLabel() {
        List<DRLabel> selected = getSelected();
        List<String> list = new ArrayList<>();
        for (DRLabel label : selected) {
            list.add(label.labelText + "");
        }
        return list;
    }

    public void reSet() {
        for (DRLabel label : source) {
            label.setSelected(false);
        }
        notifyDataSetChanged();
        if (comCallBack != null) {
            // Passes null as data, so the callback must handle a null label to recognise a reset.
            comCallBack.onComBackForResult(true, null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DRLabel item) {

        RoundTextView label = helper.getView(R.id.label);
        if (item.selected) {
            label.setTextColor(Color.WHITE);
            label.getDelegate().setBackgroundColor(Color.parseColor("#8FAA3E"));
        } else {
            label.setTextColor(Color.parseColor("#333333"));
            label.getDelegate().setBackgroundColor(Color.parseColor("#F9F9F9"));
        }
        label.setText(item.labelText);

    }

}
