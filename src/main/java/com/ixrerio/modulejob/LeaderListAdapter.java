/*
 * Binds each LeaderInfo in the list to an item_leader_list row, filling the avatar image, nickname
 * and post. The Activity given to the constructor is kept and used as the image-loading context in
 * convert.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.LeaderInfo;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class LeaderListAdapter extends BaseQuickAdapter<LeaderInfo, BaseViewHolder> {
  Activity activity;
  int optColor;

  public LeaderListAdapter(Activity activity, List<LeaderInfo> list) {
    super(R.layout.item_leader_list, list);
    this.activity = activity;
  }

  @Override
  protected void convert(BaseViewHolder helper, LeaderInfo item) {
    ImageView imageView = helper.getView(R.id.avatar);
    // Loads the avatar with 4dp rounded corners; LeaderInfoDialog loads the same field as a
    // circle.
    ComUtil.showImageCorner4dp(activity, item.avatar, imageView);
    helper.setText(R.id.name, item.nickName);
    helper.setText(R.id.post, item.post);
  }

}
