/*
 * Binds each point of interest to a row of item_map_poi_select, showing its title, its type
 * description and, only when present, its snippet.
 */
package com.ixrerio.modulecommon.common;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

public class MapPoiSelectAdapter extends BaseQuickAdapter<PoiItemV2 , BaseViewHolder> {

    public MapPoiSelectAdapter() {
        super(R.layout.item_map_poi_select );
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemV2 item) {
       helper.setText(R.id.title,item.getTitle());
       // An empty snippet hides the description view instead of leaving an empty line.
       if(TextUtils.isEmpty(item.getSnippet())){
           helper.setGone(R.id.desc,true);
       } else{
           helper.setGone(R.id.desc,false);
       }
       helper.setText(R.id.desc,item.getSnippet() );
       helper.setText(R.id.typeDesc,item.getTypeDes()) ;

    }
}
