/*
 * Recharge option list whose selection is handled by the adapter itself: it registers itself as
 * the item click listener, flips the selected flags on the shared items by the chosen mode,
 * reports the clicked item through the callback and redraws all rows. convert reads each flag to
 * colour the border and texts, and getSelected collects the checked items for the caller.
 */
package com.ixrerio.moduletrain.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.SelectEnable;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.model.WalletRechargeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WalletRechargeItemAdapter<K extends SelectEnable> extends BaseQuickAdapter<K,BaseViewHolder> implements OnItemClickListener {
    boolean singleMode;
    /**
     * The list handed to the constructor, also given to the base adapter; onItemClick and
     * getSelected read and change items through this field.
     */
    List<K>data;
    boolean mustSelect;
    ComCallBack<K> comCallBack;

    int selectTextColor= Color.parseColor("#FCFEF5");
    int textColor1= Color.parseColor("#000000");
    int textColor2= Color.parseColor("#666666");
    public WalletRechargeItemAdapter(List<K> data, boolean singleMode, boolean mustSelect, ComCallBack<K> comCallBack) {
        super(R.layout.item_wallet_recharge,data);
        this.singleMode=singleMode;
        this.data=data;
        this.mustSelect=mustSelect;
        this.comCallBack=comCallBack;
        setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single mode leaves at most one item selected. With mustSelect a click always selects the
        // clicked item, so tapping the selected one keeps it; without it, tapping the selected one
        // clears all.
        if(this.singleMode){
            if(this.mustSelect){
                for(K k : data) k.setSelected(false);
                data.get(position).setSelected(true);
            }
            else{
                boolean isSelected=data.get(position).isSelect();
                for(K k : data) k.setSelected(false);
                data.get(position).setSelected(!isSelected);
            }
        }
        else{//多选模式；mustSelect时至少保留一个选中项
            // Example with mustSelect: only A is selected and A is tapped; A turns off, the scan
            // finds nothing selected, so A is set back to its old true value.
            boolean isSelected=data.get(position).isSelect();
            if(this.mustSelect){
                data.get(position).setSelected(!isSelected);
                boolean hasSelected=false;
                for(int i=0;i<data.size();i++){
                    if(data.get(i).isSelect()) {
                        hasSelected=true;
                        break;
                    }
                }
                if(!hasSelected){
                    data.get(position).setSelected(isSelected);
                }
            }
            else{
                data.get(position).setSelected(!isSelected);
            }
        }
        // The callback runs after the flags change and before the redraw, and always receives true
        // with the clicked item.
        comCallBack.onComBackForResult(true,data.get(position));
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List<K> getSelected() {
        List<K> list = new ArrayList<K>();
        for(K k : data)
            if(k.isSelect() == true)
                list.add(k);
        return list;
    }


    @Override
    protected void convert(BaseViewHolder holder, K k) {
        // The cast means the items must be WalletRechargeItem instances, even though the type
        // parameter only requires SelectEnable.
        WalletRechargeItem bean=(WalletRechargeItem)k;
        RoundRelativeLayout item=holder.getView(R.id.item);


        TextView value=holder.getView(R.id.value);
        TextView sellValue=holder.getView(R.id.sell_value);


        value.setText(bean.goodsName);
        sellValue.setText("售价"+bean.goodsPrice+"元");
        if(bean.isSelect()){
            item.getDelegate().setStrokeColor(Color.parseColor("#C5D595"));

            value.setTextColor(Color.parseColor("#C5D595"));
            sellValue.setTextColor(Color.parseColor("#C5D595"));
        }
        else{
            item.getDelegate().setStrokeColor(Color.parseColor("#D7D7D7"));
            value.setTextColor(textColor1);
            sellValue.setTextColor(textColor2);
        }
    }

    @Override
    public void replaceData(Collection<? extends K> newData) {
        super.setList(newData);
    }
}
