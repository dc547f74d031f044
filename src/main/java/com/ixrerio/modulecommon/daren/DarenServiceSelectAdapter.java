/*
 * Binds ServiceGoodBaseInfo items into item_daren_service_select rows. Each row shows the first
 * cover image with 4dp corners, or a placeholder, together with the service name, the price
 * followed by 元, and the standard text.
 */
package com.ixrerio.modulecommon.daren;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class DarenServiceSelectAdapter
        extends BaseQuickAdapter<ServiceGoodBaseInfo, BaseViewHolder> {

  public DarenServiceSelectAdapter(List<ServiceGoodBaseInfo> list) {
    super(R.layout.item_daren_service_select, list);
  }

  @Override
  public void convert(BaseViewHolder helper, ServiceGoodBaseInfo item) {
    if (item == null) return;

    // A null or empty cover list shows the placeholder image, so the row never reuses the previous
    // image of a recycled view.
    if (item.xCover == null || item.xCover.size() == 0) {
      ((ImageView) helper.getView(R.id.avatar)).setImageResource(R.drawable.news_placeholder);
    } else {
      ComUtil.showImageCorner4dp(getContext(), item.xCover.get(0), (ImageView) helper.getView(R.id.avatar));
    }
    helper.setText(R.id.title, item.serviceName);
    // String concatenation shows a null price as "null元".
    helper.setText(R.id.servicePrice, item.servicePrice + "元");
    helper.setText(R.id.desc, item.serviceStandard);
  }
}
