/*
 * Renders a list of areas with check marks, where row 0 acts as an "all" entry. In single mode a
 * tap leaves exactly the tapped row checked. In multi mode taps toggle rows, row 0 and the other
 * rows clear each other, and row 0 is rechecked if nothing stays checked. State sits in each
 * item's selected flag: getSelected reads it and convert draws from it.
 */
package com.ixrerio.modulecommon.basedata;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.model.CityDistrct;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAreaAdapter extends BaseQuickAdapter<CityDistrct, BaseViewHolder> implements OnItemClickListener {
    /**
     * Text colour for checked rows.
     */
    int selectTextColor= Color.parseColor("#c5d595");
    int textColor= Color.BLACK;
    List<CityDistrct> data;
    boolean singleMode;
    public SelectCityAreaAdapter(List<CityDistrct> data, boolean singleMode) {
        super(R.layout.item_select_city_area, data);
        this.data = data;
        this.singleMode = singleMode;
        // Taps are handled here unless a caller replaces the listener.
        setOnItemClickListener(this);
    }
    /**
     * Returns the checked items of the constructor's list, in order.
     */
    public ArrayList<CityDistrct> getSelected() {
        ArrayList<CityDistrct> select = new ArrayList<>();
        for (CityDistrct region : data) {
            if(region.isSelect()){
                select.add(region);
            }
        }
        return select;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(singleMode){
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            CityDistrct region = data.get(position);
            region.setSelected(true);
        }else{
            CityDistrct region = data.get(position);
            region.setSelected(!region.isSelect());
            // Checking row 0 unchecks all others, and checking another row unchecks row 0. For
            // example, with row 0 checked, tapping row 3 leaves only row 3 checked.
            if(position==0){
                if(region.isSelect()){
                    for (int i = 1; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                }
            }else{
                if(region.isSelect()){
                    data.get(0).setSelected(false);
                }
            }
            //没有选择默认选中第一个
            if(getSelected().size()==0){
                data.get(0).setSelected(true);
            }

        }
        // A single tap may change several rows, so all rows are redrawn.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, CityDistrct item) {
        helper.setText(R.id.name, item.getLabel());
        // Only the first row shows its dividers, since setGone with false keeps a view visible.
        // Each bind looks up the row's index by equality.
        if(getData().indexOf(item)==0){
            helper.setGone(R.id.divider,false);
            helper.setGone(R.id.divider1,false);
        }else{
            helper.setGone(R.id.divider,true);
            helper.setGone(R.id.divider1,true);
        }
        if (item.isSelect()) {
            helper.setVisible(R.id.checkbox, true);
            helper.setTextColor(R.id.name, selectTextColor);
        }else{
            helper.setVisible(R.id.checkbox, false);
            helper.setTextColor(R.id.name, textColor);
        }
    }
}
