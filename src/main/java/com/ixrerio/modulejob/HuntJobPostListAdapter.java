/*
 * Binds HuntPostHistoryDetail rows using the JobPost nested in each one: title, publisher line, up
 * to three levelOne tags, space-joined levelTwo text, avatar, online badge, salary line, and a
 * relative time taken from the record's modified or created timestamp. If the detail has no job,
 * only the tag box is cleared before returning. initLevelTwo and initFlexBox are the helpers that
 * build the text line and the tag chips.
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
import com.ixrerio.modulecommon.job.HuntPostHistoryDetail;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.List;

public class HuntJobPostListAdapter extends BaseQuickAdapter<HuntPostHistoryDetail, BaseViewHolder> {

    int optColor;

    public HuntJobPostListAdapter(List<HuntPostHistoryDetail> data) {
        super(R.layout.item_hunt_post_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuntPostHistoryDetail item) {

        FlexboxLayout flbox = helper.getView(R.id.tags);


        JobPost jobPost = item.job;
        // The tag box is cleared even when there is no job, so tags from a recycled row are
        // removed.
        if (jobPost == null) {
            initFlexBox(flbox, null);
            return;
        }


        helper.setText(R.id.title, jobPost.jobsName);
        helper.setText(R.id.publisher, jobPost.recruitersName);

        initFlexBox(flbox, jobPost.levelOne);

        String levelTwoStr = initLevelTwo(jobPost.levelTwo);
        helper.setText(R.id.companyInfo, levelTwoStr);

        // Overwrites the publisher text set above: username plus "·HR" when userPost is empty,
        // otherwise username plus "·" and the post.
        if (TextUtils.isEmpty(jobPost.userPost)) helper.setText(R.id.publisher, jobPost.username + "·HR");
        else helper.setText(R.id.publisher, jobPost.username + "·" + jobPost.userPost);


        ImageView imageView = helper.getView(R.id.avatar);
        ComUtil.showImgCircle(getContext(), jobPost.avatar, imageView);

        // isOnline is a boxed Integer, so the null check comes before the comparison; only the
        // value 1 shows the badge.
        if (jobPost.isOnline != null && jobPost.isOnline == 1) helper.setVisible(R.id.online, true);
        else helper.setVisible(R.id.online, false);

        helper.setText(R.id.salary, jobPost.scaleTimeLabel + " " + JobPost.getSalaryLabel(jobPost));
        // When the modified time yields an empty string, the created time is used instead; the
        // result goes into the address view.
        String time = DateUtil.getTimeAgo(item.gmtModified);
        if (TextUtils.isEmpty(time)) {
            time = DateUtil.getTimeAgo(item.gmtCreate);
        }
        helper.setText(R.id.address, time);
    }


    /**
     * Adds a space before each non-empty entry and then drops the leading one, so ["A", "", "B"]
     * becomes " A B" and then "A B"; an empty list gives "".
     */
    String initLevelTwo(List<String> levelTwo) {
        StringBuffer tip = new StringBuffer();
        for (int i = 0; i < levelTwo.size(); i++) {
            String item = levelTwo.get(i);
            if (TextUtils.isEmpty(item)) continue;
            tip.append(" " + item);
        }
        if (tip.length() > 0) {
            tip.deleteCharAt(0);
        }
        return tip.toString();
    }


    /**
     * Old chips are removed first because rows are recycled, and a null source leaves the box
     * empty. At most three chips are added; empty entries and the literal string "null" are
     * skipped without counting, so ["a","null","b","c","d"] shows a, b and c.
     */
    void initFlexBox(FlexboxLayout flbox, List<String> dataSource) {
        flbox.removeAllViews();
        if (dataSource == null) return;

        int max = 3;
        int count = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            if (count == max) break;
            String item = dataSource.get(i);
            if (TextUtils.isEmpty(item) || item.equals("null")) continue;

            View childView = LayoutInflater.from(getContext()).inflate(R.layout.layout_label_corner1, null);
            TextView key = childView.findViewById(R.id.key);
            key.setText(item);
            flbox.addView(childView);
            count++;
        }
    }

}
