/*
 * Binds each JobPost to a row of the post-check list: title, publisher with a role suffix, avatar,
 * online badge, distance, address, a salary line, up to three level-one tag chips and level-two
 * values joined into one line. convert fills the row and calls initFlexBox and initLevelTwo for
 * the two string lists.
 */
package com.ixrerio.modulecommon.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class JobCheckPostListAdapter extends BaseQuickAdapter<JobPost, BaseViewHolder> {
    int optColor;

    public JobCheckPostListAdapter(List<JobPost> data) {
        super(R.layout.item_post_check_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobPost item) {
        FlexboxLayout view = helper.getView(R.id.tags);
        // A null item still clears the tag chips, so a recycled row keeps no labels from an
        // earlier post; the other views are left as they were.
        if (item == null) {
            initFlexBox(view, null);
            return;
        }
        helper.setText(R.id.title, item.jobsName);
        helper.setText(R.id.publisher, item.recruitersName);
        initFlexBox(view, item.levelOne);
        helper.setText(R.id.companyInfo, initLevelTwo(item.levelTwo));

        // This replaces the publisher text set above with the username plus a role suffix, and
        // falls back to HR when userPost is empty, e.g. "name·HR".
        if (TextUtils.isEmpty(item.userPost)) {
            helper.setText(R.id.publisher, item.username + "·HR");
        } else {
            helper.setText(R.id.publisher, item.username + "·" + item.userPost);
        }
        ComUtil.showImgCircle(getContext(), item.avatar, (ImageView) helper.getView(R.id.avatar));
        // isOnline is a boxed value, so it is null-checked before it is compared to 1; any other
        // value hides the badge.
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
     * Joins the non-empty values with single spaces: ["A","","B"] builds " A B", and dropping the
     * leading space gives "A B". The list must be non-null.
     */
    String initLevelTwo(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String value : list) {
            if (TextUtils.isEmpty(value)) continue;
            stringBuffer.append(" " + value);
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(0);
        }
        return stringBuffer.toString();
    }

    // Shows at most three non-empty labels
    void initFlexBox(FlexboxLayout flexboxLayout, List<String> list) {
        // Clearing first keeps a recycled row from piling new chips onto old ones.
        flexboxLayout.removeAllViews();
        int count = 0;
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            String value = list.get(i);
            // Empty strings and the literal text "null" are skipped and do not count toward the
            // limit.
            if (TextUtils.isEmpty(value) || value.equals("null")) continue;
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_label_corner1, null);
            TextView textView = view.findViewById(R.id.key);
            textView.setText(value);
            flexboxLayout.addView(view);
            count++;
            if (count == 3) {
                return;
            }
        }
    }
}
