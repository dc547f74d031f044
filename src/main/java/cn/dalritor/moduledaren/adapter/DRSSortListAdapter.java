/*
 * Single-choice list of DictData options. The selection lives in each item's selected flag, inside
 * the same list the adapter shows. A tap clears every flag, sets the tapped one, rebinds the list
 * and reports the item through the callback. getSelected and getSelectValues read the flags back.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;
import android.view.View;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序列表，点击时单选并回调选中的数据
 */
public class DRSSortListAdapter
        extends BaseQuickAdapter<DictData, BaseViewHolder> {
    ComCallBack<DictData> comCallBack;
    /**
     * The same list object as the adapter data, so flags changed here show up in convert.
     */
    List<DictData> source;

    public DRSSortListAdapter(List<DictData> data, ComCallBack<DictData> comCallBack) {
        super(R.layout.item_drsort_list, data);
        this.comCallBack = comCallBack;
        source = data;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DictData item = getItem(position);
                // Clearing every flag first leaves exactly one selected after a tap, even if
                // several were preset.
                for (DictData dictData : source) {
                    dictData.selected = false;
                }
                item.selected = true;
                notifyDataSetChanged();
                // The callback is optional; when given, it gets true and the tapped item.
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, item);
                }
            }
        });
    }

    /**
     * 获取已经选中的数据
     */
    public List<DictData> getSelected() {
        //大家都拿着同一个数据源
        List<DictData> selected = new ArrayList<>();
        // Returns items in list order; before any tap this can be several preset items or none.
        for (DictData datum : source) {
            if (datum.selected) {
                selected.add(datum);
            }
        }
        return selected;
    }

    /**
     * Keeps the order of getSelected: with A and C selected out of A, B and C, it returns A's
     * dictValue then C's.
     */
    public List<String> getSelectValues() {
        List<DictData> selected = getSelected();
        List<String> mSelected = new ArrayList<>();
        for (DictData datum : selected) {
            mSelected.add(datum.dictValue);
        }
        return mSelected;
    }

    @Override
    protected void convert(BaseViewHolder holder, DictData item) {
        // Selected labels are orange and the rest are grey; each bind sets both color and text.
        if (item.selected) {
            holder.setTextColor(R.id.label, Color.parseColor("#FFA800"));
        } else {
            holder.setTextColor(R.id.label, Color.parseColor("#666666"));
        }
        holder.setText(R.id.label, item.dictLabel);
    }
}
