/*
 * Shows one ProductIntroduce in a bottom-anchored dialog. showDialog stores the item in the
 * fragment arguments, onCreate reads it back into the item field, and initView fills the cover,
 * name, slogan and intro. It also lays out item.resourceList in a three-column image grid, and
 * tapping a grid image opens a preview of the whole list at that position. The cancel button
 * closes the dialog.
 */
package com.ixrerio.modulejob;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.ImgGridAdapter;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.job.ProductIntroduce;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

public class ProductInfoDialog extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnShowListener {

  ProductIntroduce item;

  @Override
  public void onShow(DialogInterface dialogInterface) {
  }
  
  public static void showDialog(FragmentActivity activity, ProductIntroduce item) {
    ProductInfoDialog exportDialog = new ProductInfoDialog();
    Bundle bd = new Bundle();
    // The key "leaderInfo" is also read back in onCreate; both places must use the same key for
    // the item to arrive.
    ComUtil.saveDataToArgsWithOutParcelable(bd, "leaderInfo", item);
    exportDialog.setArguments(bd);
    exportDialog.show(activity.getSupportFragmentManager(), "ProductInfoDialog");
  }

  @Override
  public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    Bundle bd = getBuildBygetArguments();
    if (bd != null) {
      // When there are no arguments, item stays null, and initView dereferences it.
      item = ComUtil.getDataFromArgsOutParcelable(bd, "leaderInfo", ProductIntroduce.class);
    }
    setGravity(Gravity.BOTTOM);
  }

  @Override
  protected int setLayoutId() {
    return R.layout.dialog_product_info;
  }

  @Override
  protected void initView() {
    ImageView avatar = (ImageView) findViewById(R.id.avatar);
    ComUtil.showImgCircle(mActivity, item.productCover, avatar);

    ((TextView)findViewById(R.id.name)).setText(item.productName);
    ((TextView)findViewById(R.id.post)).setText(item.productSlogan);
    ((TextView)findViewById(R.id.intro)).setText(item.productIntroduce);
    findViewById(R.id.cancel).setOnClickListener(this);

    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    // Uses three columns, so for example six images fill two rows.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    ImgGridAdapter imgGridAdapter = new ImgGridAdapter(item.resourceList);
    imgGridAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Passes the adapter's full data with the tapped index i, so the preview opens on that
        // image and can page through the rest.
        PictureSelectorHelper.getInstance().previewImgsByList(mActivity,imgGridAdapter.getData(),i);
      }
    });
    recyclerView.setAdapter(imgGridAdapter);
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onClick(View view) {
    // Only the cancel view is registered with this listener.
    if (view.getId() == R.id.cancel) {
      dismiss();
    }
  }
}
