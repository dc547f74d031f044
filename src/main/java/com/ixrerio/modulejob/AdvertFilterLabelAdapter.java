/*
 * Shows one JobFilterGroup's options as selectable labels and edits their selection state in
 * place. The adapter uses the group's selectableList as its own data. A click toggles a DictData
 * item, applies the group's single or multiple selection rule, and redraws every row. getSelected
 * then reads the same list to report the chosen values under the group's label.
 */
package com.ixrerio.modulejob;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertFilterLabelAdapter extends BaseQuickAdapter<DictData, BaseViewHolder>
        implements OnItemClickListener {
    /**
     * A selected item uses this color for both text and stroke. An unselected one gets black text
     * and a light gray stroke.
     */
    int selectTextColor = Color.parseColor("#c5d595");
    int textColor = Color.parseColor("#000000");
    int backColor = Color.parseColor("#f6f6f6");

    JobFilterGroup jobFilterGroup;

    public AdvertFilterLabelAdapter(JobFilterGroup jobFilterGroup) {
        // Because selectableList itself is the adapter data, the rows and the group share the same
        // DictData objects.
        super(R.layout.layout_label3, jobFilterGroup.selectableList);

        this.jobFilterGroup = jobFilterGroup;
        setOnItemClickListener(this);
    }

    /**
     * Returns a one-entry map from the group label to the dictValue of each selected item, in list
     * order, or an empty list if none is selected. Example: label L with A selected, B not, C
     * selected gives {L: [A.dictValue, C.dictValue]}.
     */
    public Map<String, List<String>> getSelected() {
        Map<String, List<String>> retMap = new HashMap<>();
        List<String> selected = new ArrayList<>();
        for (DictData dictData : jobFilterGroup.selectableList) {
            if (dictData.isSelect()) {
                selected.add(dictData.dictValue);
            }
        }
        retMap.put(jobFilterGroup.label, selected);
        return retMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictData item) {
        helper.setText(R.id.key, item.getLabel());

        // The key view is cast to RoundTextView so its stroke color can be set through the
        // delegate.
        RoundTextView roundTextView = (RoundTextView) helper.getView(R.id.key);

        if (item.isSelect()) {
            helper.setTextColor(R.id.key, selectTextColor);
            roundTextView.getDelegate().setStrokeColor(selectTextColor);
        } else {
            helper.setTextColor(R.id.key, textColor);
            roundTextView.getDelegate().setStrokeColor(backColor);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes selectableList directly, which matches because that list is the
        // adapter's data.
        DictData clickItem = jobFilterGroup.selectableList.get(position);
        // The toggle comes first, so the rules below see the new state.
        clickItem.setSelected(!clickItem.isSelect());

        // Selecting in single mode clears every other item, keeping at most one selected.
        // Deselecting changes nothing else.
        if (jobFilterGroup.singleMode) {
            if (clickItem.isSelect()) {
                for (int i = 0; i < jobFilterGroup.selectableList.size(); i++) {
                    DictData dictData = jobFilterGroup.selectableList.get(i);
                    if (dictData != clickItem) {
                        dictData.setSelected(false);
                    }
                }
            }
        } else {
            //多选模式
            //点击select_0 取消全部
            DictData select_0 = jobFilterGroup.selectableList.get(0);
            // The exclusive rule applies only when the first label is "不限". Otherwise items toggle
            // independently. Example: with 不限, X, Y and X selected, choosing 不限 clears X and Y,
            // and choosing Y later clears 不限.
            if (select_0.getLabel().equals("不限")) {
                //点击select_0 取消全部
                if (clickItem.isSelect()) {
                    if (select_0 == clickItem) {
                        for (int i = 1; i < jobFilterGroup.selectableList.size(); i++) {
                            jobFilterGroup.selectableList.get(i).setSelected(false);
                        }
                    } else {
                        //其他 只取消select_0
                        select_0.setSelected(false);
                    }
                }
            }
        }

        // The whole list is redrawn because one click can change several items.
        notifyDataSetChanged();
    }
}
