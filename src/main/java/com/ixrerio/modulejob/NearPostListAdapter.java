/*
 * Binds JobPost entries to item_near_post_list rows. convert sets the title and salary text, an
 * up-to-three-tag chip row built by initFlexBox from levelOne, and a company line joined by
 * initLevelTwo from levelTwo. It also sets a publisher label, the avatar, an online marker and a
 * formatted distance. A null item only clears the tag row.
 */
package com.ixrerio.modulejob;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class NearPostListAdapter extends BaseQuickAdapter<JobPost, BaseViewHolder> {
  int optColor;

  public NearPostListAdapter(List<JobPost> list) {
    super(R.layout.item_near_post_list, list);
  }

  @Override
  protected void convert(BaseViewHolder helper, JobPost item) {
    FlexboxLayout flexboxLayout = helper.getView(R.id.tags);
    if (item == null) {
      initFlexBox(flexboxLayout, null);
    } else {
      helper.setText(R.id.title, item.jobsName);//岗位

      initFlexBox(flexboxLayout, item.levelOne);
      helper.setText(R.id.companyInfo, initLevelTwo(item.levelTwo));

      // Four cases, for example username "Li" with userPost "Boss" gives "Li·Boss", "Li" with no
      // post gives "Li·HR", and neither gives "HR".
      if (TextUtils.isEmpty(item.username)) {
        if (TextUtils.isEmpty(item.userPost)) {
          helper.setText(R.id.publisher, "HR");
        } else {
          helper.setText(R.id.publisher, item.userPost);
        }
      } else {
        if (TextUtils.isEmpty(item.userPost)) {
          helper.setText(R.id.publisher, item.username + "·HR");
        } else {
          helper.setText(R.id.publisher, item.username + "·" + item.userPost);
        }
      }

      ImageView imageView = helper.getView(R.id.avatar);
      ComUtil.showImgCircle(getContext(), item.avatar, imageView);
      // isOnline is a boxed value, so null is checked first and treated like any value other than
      // 1, which hides the marker.
      if (item.isOnline != null && item.isOnline == 1) {
        helper.setVisible(R.id.online, true);
      } else {
        helper.setVisible(R.id.online, false);
      }
      // If the distance cannot be shown, the address is blanked so a recycled row does not keep
      // another post's distance.
      try {
        LocationAndMapUtil.showLocationDistanceWithFormat(item.locality, (TextView) helper.getView(R.id.address));
      } catch (Exception e) {
        e.printStackTrace();
        helper.setText(R.id.address, "");
      }
      helper.setText(R.id.salary, item.scaleTimeLabel + " " + JobPost.getSalaryLabel(item));
    }

  }

  /**
   * Joins the non-empty entries with single spaces. For example, ["A","","B"] builds " A B", and
   * removing the first character gives "A B"; an all-empty list gives "".
   */
  String initLevelTwo(List<String> levelTwo) {
    StringBuffer stringBuffer = new StringBuffer();
    for (String s : levelTwo) {
      if (TextUtils.isEmpty(s)) {
      } else {
        stringBuffer.append(" " + s);
      }
    }
    if (stringBuffer.length() > 0) {
      stringBuffer.deleteCharAt(0);
    }
    return stringBuffer.toString();
  }

  void initFlexBox(FlexboxLayout flexboxLayout, List<String> tags) {
    // Rows are recycled, so tags from a previously bound post are removed before new ones are
    // added.
    flexboxLayout.removeAllViews();
    if (tags != null) {
      int num = 0;
      for (int i = 0; i < tags.size(); i++) {
        String s = tags.get(i);
        // Skips empty entries and the literal text "null".
        if (TextUtils.isEmpty(s) || s.equals("null")) {
        } else {
          View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_label_corner1, null);
          TextView textView = (TextView) view.findViewById(R.id.key);
          textView.setText(s);
          flexboxLayout.addView(view);
          num++;
          // Stops after three shown tags. For example, ["x","null","y","z","w"] shows x, y and z.
          if (num == 3) {
            break;
          }
        }
      }
    }
  }

}
