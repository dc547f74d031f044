/*
 * Shows company comments, filling each row with a circular avatar, nickname, post, title and
 * comment text. Taps on the three image views are delivered to child click listeners.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.CommentJobs;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentJobs, BaseViewHolder> {
    int optColor;
    String hideHtml = "<font color='#97a84e'>...详情</font>";
    Activity activity;

    public CommentListAdapter(Activity activity, List<CommentJobs> data) {
        super(R.layout.item_job_company_comment, data);
        this.activity = activity;
        // These ids route taps on the three images to child click listeners instead of the row
        // click.
        addChildClickViewIds(R.id.image1, R.id.image2, R.id.image3);
    }

    int getTextViewWidth() {
        // getDimension returns the dp_264 size in pixels as a float, and the cast drops any
        // fraction.
        return (int) getContext().getResources().getDimension(R.dimen.dp_264);
    }

    int getExpandColor() {
        return getContext().getResources().getColor(R.color.c_9);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentJobs item) {
        // Image loading uses the activity passed to the constructor rather than getContext().
        ComUtil.showImgCircle(activity, item.avatar, (ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, item.nickName);
        helper.setText(R.id.post, item.post);

        String context = item.context;
        TextView contextView = helper.getView(R.id.context);
        contextView.setText(context);

        helper.setText(R.id.title, item.title);
    }

}
