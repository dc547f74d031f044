/*
 * Binds each MyJobMain to an item_my_job_main row, setting its label text and, when one is given,
 * its icon.
 */
package com.ixrerio.modulejob;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyJobMainListAdapter extends BaseQuickAdapter<MyJobMain, BaseViewHolder> {
  public MyJobMainListAdapter(List<MyJobMain> mList) {
    super(R.layout.item_my_job_main, mList);
  }


  @Override
  protected void convert(BaseViewHolder helper, MyJobMain item) {
    helper.setText(R.id.label, item.label);
    // Resource ids are positive, so an imgId of 0 or less means no icon, and the icon view is left
    // unchanged.
    if (item.imgId > 0)
      helper.setImageResource(R.id.icon, item.imgId);
  }

}
