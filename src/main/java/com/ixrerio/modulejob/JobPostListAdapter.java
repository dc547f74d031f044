/*
 * Binds each JobPost to one list row: title, publisher with post, up to three first-level tags in
 * a flexbox, second-level tags joined by spaces, a circular avatar, an online marker, distance,
 * address and a salary line. A null item only clears the tag row.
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

public class JobPostListAdapter extends BaseQuickAdapter<JobPost, BaseViewHolder> {

  public JobPostListAdapter(List<JobPost> data) {
    super(R.layout.item_post_list, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, JobPost item) {
    FlexboxLayout labels = helper.getView(R.id.tags);
    // Rows are recycled, so the old tags are cleared. The other views keep the content left from
    // earlier rows.
    if(item == null){
      initFlexBox(labels, null);
      return;
    }

    helper.setText(R.id.title, item.jobsName);
    // The publisher view is set again below from username and post, so this value is replaced.
    helper.setText(R.id.publisher, item.recruitersName);

    initFlexBox(labels, item.levelOne);
    // levelTwo must not be null, because initLevelTwo loops over it without a check.
    helper.setText(R.id.companyInfo, initLevelTwo(item.levelTwo));

    // With no post, "HR" is used, giving "name·HR".
    if (TextUtils.isEmpty(item.userPost)) {
      helper.setText(R.id.publisher, item.username + "·" + "HR");
    } else {
      helper.setText(R.id.publisher, item.username + "·" + item.userPost);
    }

    ComUtil.showImgCircle(getContext(), item.avatar, (ImageView) helper.getView(R.id.avatar));

    // isOnline is boxed. Null or any value other than 1 hides the marker.
    if (item.isOnline != null && item.isOnline == 1) {
      helper.setVisible(R.id.online, true);
    } else {
      helper.setVisible(R.id.online, false);
    }


    LocationAndMapUtil.showLocationDistanceWithFormat(item.locality, (TextView) helper.getView(R.id.distance));
    helper.setText(R.id.address, item.addressPrefix);
    helper.setText(R.id.salary, item.scaleTimeLabel + " " + JobPost.getSalaryLabel(item));
  }

  /**
   * Puts a space before each non-empty tag, then removes the first character. For example, ["A",
   * "", "B"] becomes " A B" and then "A B". An empty list or one with only empty tags gives "".
   */
  String initLevelTwo(List<String> list) {

    StringBuffer stringBuffer = new StringBuffer();
    for (String tag : list) {
      if (TextUtils.isEmpty(tag)) {
        continue;
      }
      stringBuffer.append(" " + tag);

    }
    if (stringBuffer.length() > 0) {
      stringBuffer.deleteCharAt(0);
    }
    return stringBuffer.toString();
  }

  int optColor;

  // 最多显示3个标签
  void initFlexBox(FlexboxLayout tagLayout, List<String> list) {
    // Tags are cleared first because holders are reused. index counts only the tags actually
    // added, so empty entries and the literal string "null" are skipped without counting toward
    // the limit. For example, ["null", "A", "", "B", "C", "D"] shows A, B and C.
    tagLayout.removeAllViews();
    if (list!=null){
      int index = 0;
      for (int i=0; i<list.size();i++) {
        String tag = list.get(i);
        if (!TextUtils.isEmpty(tag)) {
          if(tag.equals("null")){
            continue;
          }
        } else {
          continue;
        }

        // A new tag view is inflated for every tag on every bind, with no parent, then added to
        // the flexbox.
        View tagItem = LayoutInflater.from(getContext()).inflate(R.layout.layout_label_corner1, null);
        TextView textView = tagItem.findViewById(R.id.key);
        textView.setText(tag);

        tagLayout.addView(tagItem);
        index++;
        if (index == 3) {
          break;
        }
      }

    }

  }
}
