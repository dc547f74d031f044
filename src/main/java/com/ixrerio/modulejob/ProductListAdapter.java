/*
 * Binds each ProductIntroduce in the list to an item_product_list row, filling the cover image,
 * product name and slogan. The Activity from the constructor is kept as the image-loading context.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.ProductIntroduce;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductIntroduce, BaseViewHolder> {
  Activity activity;
  int optColor;

  public ProductListAdapter(Activity activity, List<ProductIntroduce> list) {
    super(R.layout.item_product_list, list);
    this.activity = activity;
  }

  @Override
  protected void convert(BaseViewHolder helper, ProductIntroduce item) {
    ImageView imageView = helper.getView(R.id.avatar);
    // Loads the cover with 4dp rounded corners; ProductInfoDialog loads the same cover field as a
    // circle.
    ComUtil.showImageCorner4dp(activity, item.productCover, imageView);
    helper.setText(R.id.name, item.productName);
    helper.setText(R.id.post, item.productSlogan);
  }

}
