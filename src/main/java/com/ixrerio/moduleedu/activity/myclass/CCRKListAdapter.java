/*
 * Binds CheckEntry items to the item_ccrk row layout, showing paperDemand with its HTML tags
 * removed by ComUtil.delHtmlTags in the desc view and recheckUrl as plain text in the title view.
 */
package com.ixrerio.moduleedu.activity.myclass;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CheckEntry;
import com.ixrerio.moduleedu.bean.NewItemViewHolder;

public class CCRKListAdapter
         extends BaseQuickAdapter<CheckEntry, NewItemViewHolder>
{
    public CCRKListAdapter() {
        super(R.layout.item_ccrk);
    }

    @Override
    protected void convert(NewItemViewHolder helper, CheckEntry item){
        helper.setText(R.id.desc, ComUtil.delHtmlTags(item.paperDemand));
        helper.setText(R.id.title, item.recheckUrl);
    }
}
