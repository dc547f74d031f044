/*
 * Shows a salary filter group as two rows: the group's first option, and one combined row. The
 * combined row's label joins the second and third options' labels with "~" and passes the result
 * through SalarySelectDataProvider. Clicks map onto selectableList by index and follow the same
 * single and multiple rules as AdvertFilterLabelAdapter. Afterwards the third option and the
 * combined row are forced to match the second option's state. getSelected reports the dictValue of
 * each selected option in selectableList, not of the adapter rows.
 */
package com.ixrerio.modulejob;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.basedata.SalarySelectDataProvider;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertFilterLabelAdapter_Salary extends BaseQuickAdapter<DictData, BaseViewHolder>
        implements OnItemClickListener {
    int selectTextColor = Color.parseColor("#c5d595");
    int textColor = Color.parseColor("#000000");
    int backColor = Color.parseColor("#f6f6f6");

    JobFilterGroup jobFilterGroup;

    public AdvertFilterLabelAdapter_Salary(JobFilterGroup jobFilterGroup) {
        // The adapter starts empty and gets its rows from refreshData, so its data list is
        // separate from selectableList.
        super(R.layout.layout_label3, new ArrayList<>());

        this.jobFilterGroup = jobFilterGroup;

        refreshData();
        setOnItemClickListener(this);
    }

    /**
     * Needs at least three options: index 0 is shown as is, and indexes 1 and 2 supply the range
     * bounds. Example: labels "a" and "b" are joined to "a~b" before conversion.
     */
    void refreshData() {
        List<DictData> data = new ArrayList<>();
        data.add(jobFilterGroup.selectableList.get(0));
        String min = jobFilterGroup.selectableList.get(1).dictLabel + "~";
        String max = jobFilterGroup.selectableList.get(2).dictLabel;

        // salaryValue_convert_v2l takes the joined text and returns the label shown on the
        // combined row.
        String allLabel = SalarySelectDataProvider.salaryValue_convert_v2l(min + max);
        // The combined row has an empty value and shows whether the range is selected.
        data.add(DictData.newItem("",allLabel,jobFilterGroup.selectableList.get(1).isSelect()));

        // replaceData swaps in the two rows and refreshes the list.
        replaceData(data);
    }

    /**
     * Since both bounds share one selection state, a selected range reports both bound values.
     * Example: under label L with only the range selected, the result is {L: [value at index 1,
     * value at index 2]}.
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
        // Rows 0 and 1 map to selectableList indexes 0 and 1, so tapping the combined row toggles
        // the lower bound.
        DictData clickItem = jobFilterGroup.selectableList.get(position);
        clickItem.setSelected(!clickItem.isSelect());

        // In single mode, choosing the range also clears the upper bound here, but the sync below
        // selects it again.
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
            // The "不限" rule is identical to the plain label adapter: choosing it clears the range,
            // and choosing the range clears it.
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

        // The combined row stands for both bounds: the upper bound and the row follow the lower.
        boolean rangeSelected = jobFilterGroup.selectableList.get(1).isSelect();
        jobFilterGroup.selectableList.get(2).setSelected(rangeSelected);
        // The combined row is a new DictData made in refreshData, not an entry of selectableList,
        // so its state must be set by hand.
        getData().get(1).setSelected(rangeSelected);

        // A full redraw updates both rows after several items may have changed.
        notifyDataSetChanged();
    }
}
