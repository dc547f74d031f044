/*
 * Lists goods for DarenGoodShopActivity with multi-selection: tapping a row flips its isChose,
 * redraws the list and tells the activity, which can then read getTotal for the sum of chosen
 * prices. Tapping the introduce view shows the good's explain text in a confirm dialog.
 */
package com.ixrerio.modulecommon.daren;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;

import java.math.BigDecimal;
import java.util.List;

public class DRGoodShopAdapter extends BaseQuickAdapter<DarenGood, BaseViewHolder> {
    DarenGoodShopActivity darenGoodShopActivity;
    public DRGoodShopAdapter(List<DarenGood> data, DarenGoodShopActivity darenGoodShopActivity) {
        super(R.layout.item_dr_good_shop, data);
        this.darenGoodShopActivity = darenGoodShopActivity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DarenGood item = getItem(position);
                // Flip first, then redraw and notify, so onCountChange sees the new state.
                item.isChose = !item.isChose;
                DRGoodShopAdapter.this.notifyDataSetChanged();
                darenGoodShopActivity.onCountChange();
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DarenGood item = getItem(position);
                darenGoodShopActivity.showConfirmDialog(item.explain, true, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        // The result is ignored; the dialog only shows the text.
                        return false;
                    }
                },
                        "确定", "取消");

            }
        });
        // Without registering introduce as a child click view, onItemChildClick never fires.
        addChildClickViewIds(R.id.introduce);
    }

    public BigDecimal getTotal() {
        // Sums servicePrice of chosen goods exactly, e.g. 9.90 and 20 give 29.90; none chosen
        // gives 0. Each chosen good needs a non-null price, since BigDecimal.add throws on null.
        BigDecimal total = new BigDecimal(0);
        for (DarenGood darenGood : getData()) {
            if (darenGood.isChose) {
                total = total.add(darenGood.servicePrice);
            }
        }
        return total;
    }
    @Override
    protected void convert(BaseViewHolder helper, final DarenGood item) {
        if (item == null) {
            return;
        }
        ComUtil.showImage(darenGoodShopActivity, item.serviceCover, (ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.introduce, item.explain);
        helper.setText(R.id.name, item.serviceName);

        if (item.isChose) {
            helper.setVisible(R.id.checkBox, true);
        } else {
            helper.setVisible(R.id.checkBox, false);
        }
        helper.setText(R.id.price, "￥" + ComUtil.getPriceStr(item.servicePrice));
    }
}
