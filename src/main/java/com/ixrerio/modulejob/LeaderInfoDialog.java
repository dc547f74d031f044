/*
 * Shows one LeaderInfo in a bottom-anchored dialog. The static showDialog stores the item in the
 * fragment arguments under "leaderInfo", onCreate reads it back into the item field, and initView
 * fills the avatar, name, post and intro views from that field. The cancel button closes the
 * dialog through onClick.
 */
package com.ixrerio.modulejob;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.job.LeaderInfo;
import com.ixrerio.modulecommon.util.ComUtil;

public class LeaderInfoDialog extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnShowListener {

  LeaderInfo item;

  @Override
  public void onShow(DialogInterface dialogInterface) {
  }
  
  /**
   * The item travels through the arguments Bundle rather than a constructor, so the same key must
   * be used here and in onCreate.
   */
  public static void showDialog(FragmentActivity activity, LeaderInfo item) {
    LeaderInfoDialog exportDialog = new LeaderInfoDialog();
    Bundle bd = new Bundle();
    ComUtil.saveDataToArgsWithOutParcelable(bd, "leaderInfo", item);
    exportDialog.setArguments(bd);
    exportDialog.show(activity.getSupportFragmentManager(), "LeaderInfoDialog");
  }

  @Override
  public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    // When there are no arguments, item stays null, and initView dereferences it.
    Bundle bd = getBuildBygetArguments();
    if (bd != null) {
      item = ComUtil.getDataFromArgsOutParcelable(bd, "leaderInfo", LeaderInfo.class);
    }
    setGravity(Gravity.BOTTOM);
  }

  @Override
  protected int setLayoutId() {
    return R.layout.dialog_leader_info;
  }

  /**
   * Relies on item having been read in onCreate, since every view is filled from its fields.
   */
  @Override
  protected void initView() {
    ImageView avatar = (ImageView) findViewById(R.id.avatar);
    ComUtil.showImgCircle(mActivity, item.avatar, avatar);

    ((TextView)findViewById(R.id.name)).setText(item.nickName);
    ((TextView)findViewById(R.id.post)).setText(item.post);
    ((TextView)findViewById(R.id.intro)).setText(item.introduce);
    findViewById(R.id.cancel).setOnClickListener(this);
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onClick(View view) {
    // Only the cancel view is registered with this listener, so other ids are ignored.
    if (view.getId() == R.id.cancel) {
      dismiss();
    }
  }
}
