/*
 * Shows dictionary entries as toggleable labels and keeps the selection in each entry's own
 * selected flag. A tap flips the tapped entry, clears every other entry when singleSelection is
 * set, redraws all rows and passes the tapped entry to the callback. getSelected and
 * getSelectValues read the flags back from the source list, and reSet clears them all and reports
 * null.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;
import android.view.View;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

public class DictDataSelectListAdapter<T extends DictData> extends BaseQuickAdapter<T, BaseViewHolder> {
    List<T> source;
    ComCallBack<DictData> comCallBack;

    public DictDataSelectListAdapter(List<T> source, boolean singleSelection, ComCallBack<DictData> comCallBack) {
        super(R.layout.item_dict_data_select_list, source);
        this.comCallBack = comCallBack;
        this.source = source;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DictData selectedDictData = getItem(position);
                // Toggling means a second tap on a selected entry deselects it, even in
                // single-selection mode, which can leave nothing selected.
                selectedDictData.selected = !selectedDictData.selected;
                if (singleSelection) {
                    List<T> data = getData();
                    for (T datum : data) {
                        // Compared by identity, so only the tapped instance keeps its state.
                        if (datum != selectedDictData) datum.selected = false;
                    }
                }
                // Whole-list refresh because several rows may change colour at once.
                notifyDataSetChanged();
                if (comCallBack != null)
                    comCallBack.onComBackForResult(true, selectedDictData);
            }
        });
    }

    public List<DictData> getSelected() {
        List<DictData> selectedList = new ArrayList<>();
        // Reads the list given to the constructor and returns selected entries in list order; the
        // result is empty when none are selected.
        for (T dictData : source) {
            if (dictData.selected)
                selectedList.add(dictData);
        }
        return selectedList;
    }

    public List<String> getSelectValues() {
        List<DictData> selectedList = getSelected();
        List<String> list = new ArrayList<>();
        for (DictData dictData : selectedList) {
            list.add(dictData.dictValue);
        }
        return list;
    }

    public void reSet() {
        for (T dictData : source) {
            dictData.selected = false;
        }
        notifyDataSetChanged();
        if (comCallBack != null)
            comCallBack.onComBackForResult(true, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        RoundTextView roundTextView = holder.getView(R.id.label);
        // Selected entries get white text on green; the others get dark text on light grey.
        if (item.selected) {
            roundTextView.setTextColor(Color.WHITE);
            roundTextView.getDelegate().setBackgroundColor(Color.parseColor("#8FAA3E"));
        } else {
            roundTextView.setTextColor(Color.parseColor("#333333"));
            roundTextView.getDelegate().setBackgroundColor(Color.parseColor("#F9F9F9"));
        }

        roundTextView.setText(item.dictLabel);
    }
}
