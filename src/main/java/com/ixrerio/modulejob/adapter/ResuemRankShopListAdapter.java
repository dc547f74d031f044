/*
 * Renders purchasable resume-ranking packages as selectable cards with a check image, an optional
 * hot badge, a price and a struck-through original price. Selection is stored on each item through
 * isSelect and read back by getSelected, and this adapter never changes it itself.
 */
package com.ixrerio.modulejob.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.ResumeRankShopItem;
import com.ixrerio.modulejob.R;

import java.util.List;

public class ResuemRankShopListAdapter extends BaseQuickAdapter<ResumeRankShopItem, BaseViewHolder> {

    public ResuemRankShopListAdapter(List<ResumeRankShopItem> data) {
        super(R.layout.item_resume_rank_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResumeRankShopItem resumeRankShopItem) {
        if (resumeRankShopItem.isSelect()){
            baseViewHolder.setImageResource(R.id.back, R.drawable.img_resume_rank_check_on);
        }else {
            baseViewHolder.setImageResource(R.id.back, R.drawable.img_resume_rank_check_off);
        }

        if (resumeRankShopItem.hot){
            baseViewHolder.setVisible(R.id.hot, true);
        }else {
            baseViewHolder.setVisible(R.id.hot, false);
        }

        baseViewHolder.setText(R.id.shopName, resumeRankShopItem.shopName);
        baseViewHolder.setText(R.id.price, resumeRankShopItem.price+"");
        // Formats the old price with its unit; for example, oldPrice 99 and unit "month" give
        // "￥99/month".
        baseViewHolder.setText(R.id.oldPrice, String.format("￥%s/%s", resumeRankShopItem.oldPrice+"", resumeRankShopItem.unit));

        //中间划线
        ((TextView)baseViewHolder.getView(R.id.oldPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Returns the first item flagged as selected, in list order, or null when none is flagged.
     */
    public ResumeRankShopItem getSelected(){

        ResumeRankShopItem obj = null;
        for (ResumeRankShopItem item:getData()){
            if (item.isSelect()){
                obj = item;
                break;
            }
        }

        return obj;
    }
}
