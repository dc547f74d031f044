/*
 * Binds product entries for the product section: each row shows a cover image, name, slogan and
 * description, plus a nested three-column grid of the product's resource images that opens a
 * preview at the tapped picture. The delete view is registered for child clicks, and that
 * registration is how the hosting activity's delete listener receives its events.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.adapter.ImgGridAdapter;
import com.ixrerio.modulecommon.job.ProductIntroduce;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;

import java.util.List;

public class CompanyDetailListAdapter extends BaseQuickAdapter<ProductIntroduce, BaseViewHolder> {

  public CompanyDetailListAdapter(Context context, List<ProductIntroduce> data) {
    super(R.layout.item_company_detail_list, data);
    // Without this registration, taps on the delete view would not reach the
    // OnItemChildClickListener set by the activity.
    this.addChildClickViewIds(R.id.d_delItem);
  }
  @Override protected void convert(BaseViewHolder holder, ProductIntroduce item) {
    ComUtil.showImage(getContext(),item.productCover, (ImageView) holder.getView(R.id.d_cover));
    holder.setText(R.id.d_demoName, item.productName);
    holder.setText(R.id.d_demoSlogan, item.productSlogan);
    holder.setText(R.id.d_demoIntroduce, item.productIntroduce);
    TextView d_title = holder.getView(R.id.d_title);
    // The title view of the row layout is hidden for product rows.
    d_title.setVisibility(View.GONE);
    RecyclerView recyclerView = holder.getView(R.id.recycler_view);
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    // A new grid adapter is built on every bind, so a recycled row shows only the current
    // product's images.
    ImgGridAdapter imgGridAdapter = new ImgGridAdapter(item.resourceList);
    imgGridAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The preview uses the grid's own data, with the tapped position as the starting image.
        PictureSelectorHelper.getInstance().previewImgsByList(getContext(),imgGridAdapter.getData(),position);
      }
    });
    recyclerView.setAdapter(imgGridAdapter);
  }

}
