/*
 * A drop-down menu list whose click handler changes selection flags and then calls back with the
 * text of every selected item. singleMode clears other items before the click is applied, and
 * mustSelect stops a click from unselecting. Selected rows are drawn in selectTextColor and the
 * others in textColor.
 */
package com.ixrerio.modulecommon.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 下拉菜单
 */
public class DropMenuAdapter extends BaseQuickAdapter<DropMenuAdapter.MenuItem, BaseViewHolder> implements OnItemClickListener {

    /**
     * 是否只能选取其中一项
     */
    boolean singleMode;

    /**
     * 必须选择一项
     */
    boolean mustSelect;

    int selectTextColor=Color.parseColor("#8AAE4E");

    int textColor=Color.parseColor("#444444");

    public static class MenuItem{

        /**
         * 显示对象， 通过toString() 进行显示
         */
        public Object object;

        /**
         * 是否已经选择了，默认没有选择
         */
        public boolean select;
    }

    ComCallBack<List<String>> comCallBack;
    /**
     * The same list reference is given to super, so flags changed in onItemClick are the ones
     * convert draws.
     */
    List<MenuItem> data;

    public DropMenuAdapter(List<MenuItem> menuItems,boolean singleMode,  boolean mustSelect, ComCallBack<List<String>> comCallBackForResult) {
        super(R.layout.item_dropmenu, menuItems);
        this.singleMode=singleMode;
        data=menuItems;
        this.mustSelect = mustSelect;
        comCallBack=comCallBackForResult;

        setOnItemClickListener(this);
    }



    @Override
    protected void convert(BaseViewHolder helper, MenuItem item) {

        if(item.object==null){
            // A null object is replaced by "" on the item, so later toString calls, including the
            // callback's, do not fail.
            item.object="";
        }
        helper.setText(R.id.name,item.object.toString() );

        if(item.select){
            helper.setTextColor(R.id.name,selectTextColor);
        }else{
            helper.setTextColor(R.id.name,textColor);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing first is what makes single mode exclusive. With mustSelect off, clicking an
        // item that was already selected clears it and then toggles it back, so it stays selected.
        if(singleMode){
            for(MenuItem d:data){
                d.select=false;
            }
        }

        if(mustSelect){
            data.get(position).select=true;
        }else{
            data.get(position).select=!data.get(position).select;
        }

        // The strings come in list order, and comCallBack must not be null.
        List<String> selectList=new ArrayList<>();
        for(MenuItem menuItem:data){
            if(menuItem.select){
                selectList.add(menuItem.object.toString());
            }
        }

        comCallBack.onComBackForResult(true,selectList);

        try {
            // The whole list is redrawn because singleMode may have changed rows other than the
            // clicked one.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
