/*
 * Draws a shopping cart as grouped rows: a ShopCart header per class with a select-all checkbox
 * (0), ShopCartItem goods rows (1), and a ShopCartFooter with the selected total and a pay button
 * (2). The entities themselves are the list items and are cast by item type in convert. Selection
 * state is read from the entities (selected, isSelect()), so the caller changes those fields and
 * refreshes the adapter to redraw the checkboxes. Taps on pay, checkbox and delete reach the
 * child-click listener.
 */
package com.ixrerio.moduletrain.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.model.ShopCart;
import com.ixrerio.moduletrain.model.ShopCartFooter;
import com.ixrerio.moduletrain.model.ShopCartItem;

import java.util.List;

/**
 * 购物车数据显示
 */
public class ShopCartListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ShopCartListAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(0, R.layout.item_shop_cart_header);
        addItemType(1, R.layout.item_shop_cartitem);
        addItemType(2, R.layout.item_shop_cart_footer);


        // The same checkbox id is used in both header and goods layouts, so the click handler has
        // to check the row type to tell select-all from a single item.
        addChildClickViewIds(R.id.gotoPay, R.id.checkbox, R.id.del);

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Pixel size of dp_2, read from resources on the first convert call; 0 marks it as not yet
     * read.
     */
    int imgcorner = 0;

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        if (imgcorner == 0) {
            imgcorner = getContext().getResources().getDimensionPixelSize(R.dimen.dp_2);

        }
        if (2 == multiItemEntity.getItemType()) {
            ShopCartFooter footer = (ShopCartFooter) multiItemEntity;
            //底部
            holder.setText(R.id.value, "￥" + ComUtil.getPriceStr(footer.getSelectValue(footer)));
            TextView gotoPay = (TextView) holder.getView(R.id.gotoPay);
            // The pay button is set to its enabled look on every bind, whatever the selection.
            ComUtil.taggleSubmitBtnEnable(getContext(), gotoPay, true);
        } else if (1 == multiItemEntity.getItemType()) {
            //物品数据
            ShopCartItem shopItem = (ShopCartItem) multiItemEntity;

            // An empty or null intro clears the text instead of being passed to Html.fromHtml, so
            // a recycled row does not show the previous goods' intro.
            if (TextUtils.isEmpty(shopItem.goodsIntroduce)) {
                holder.setText(R.id.intro, "");
            } else {
                holder.setText(R.id.intro, Html.fromHtml(shopItem.goodsIntroduce));
            }

            holder.setText(R.id.price, "￥" + ComUtil.getPriceStr(shopItem.goodsTotal));
            ImageView checkbox = (ImageView) holder.getView(R.id.checkbox);
            // Both branches set an image, so a recycled checkbox never keeps a stale state.
            if (shopItem.selected) {
                checkbox.setImageResource(R.drawable.checkbox_red_on);
            } else {

                checkbox.setImageResource(R.drawable.checkbox_grey_off);

            }
            // A null or empty idList marks a single goods row, which uses its own cover and name
            // and hides the count. Otherwise the row is a bundle: its first cover is shown, names
            // are joined with "+", and the count is the size of idList. For example, three ids
            // named A, B, C read "A+B+C" with a count of 3. goodsCoverList must then hold at least
            // one entry.
            if (shopItem.idList == null || shopItem.idList.size() < 1) {
                //普通的
                ComUtil.showImageCorner2dp((Activity) getContext(), shopItem.goodsCover, (ImageView) holder.getView(R.id.imageView));
                holder.setText(R.id.name, shopItem.goodsName);
                holder.setVisible(R.id.count, false);
            } else {
                //任务套餐  此时需要显示几个课程
                ComUtil.showImageCorner2dp((Activity) getContext(), shopItem.goodsCoverList.get(0), (ImageView) holder.getView(R.id.imageView));
                holder.setText(R.id.name, TextUtils.join("+", shopItem.goodsNameList));
                holder.setText(R.id.count, "" + shopItem.idList.size());
                holder.setVisible(R.id.count, true);
            }

        } else {
            //头部。此时需要绑定数据
            ShopCart shopCart = (ShopCart) multiItemEntity;
            // Whether buyAllSwitch is 1 or not, the header shows className followed by " ：".
            if (shopCart.buyAllSwitch != null && shopCart.buyAllSwitch == 1) {
                holder.setText(R.id.name, shopCart.className + " ：");
            } else {

                holder.setText(R.id.name, shopCart.className + " ：");
            }
            //控制全选
            if (shopCart.isSelect()) {
                ImageView checkbox = (ImageView) holder.getView(R.id.checkbox);
                checkbox.setImageResource(R.drawable.checkbox_red_on);
            } else {
                ImageView checkbox = (ImageView) holder.getView(R.id.checkbox);
                checkbox.setImageResource(R.drawable.checkbox_grey_off);
            }


        }


    }
}
