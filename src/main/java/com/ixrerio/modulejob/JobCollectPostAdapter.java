/*
 * Binds each collected job post to a row and switches rows between a normal layout and a compare
 * layout. convert() fills title, salary, tags, company info, publisher, avatar, online badge and
 * relative date. compareMode decides whether the row shows the selection checkbox or the action
 * buttons. Selection state lives in each item's xSelect, which the fragment sets and swicthMode()
 * clears. initLevelTwo() and initFlexBox() turn string lists into one line of text and up to three
 * tag labels.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.job.CollectJobPost;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.List;

public class JobCollectPostAdapter extends BaseQuickAdapter<CollectJobPost, BaseViewHolder> {
    Activity activity;
    public JobCollectPostAdapter(Activity activity, List<CollectJobPost> list) {
        super(R.layout.item_job_collect_post, list);
        this.activity=activity;
        // Registers the three child views whose clicks reach the fragment's
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.checkbox,R.id.cancelCollect,R.id.gotoChat);
    }

    int optColor ;
    boolean compareMode ;
    /**
     * Every toggle clears all selections and rebinds all rows, so a new compare session starts
     * with nothing checked.
     */
    void swicthMode(){
        compareMode = compareMode!=true;
        for (CollectJobPost collectJobPost : getData()) {
            collectJobPost.xSelect=0;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectJobPost item) {
        FlexboxLayout flex = (FlexboxLayout)holder.getView(R.id.tags);
        JobPost jobPost = item.job;
        // A collected entry without a job only has its tag row cleared; no other view is bound for
        // it.
        if(jobPost==null){
            initFlexBox(flex,null);
            return;
        }
        LinearLayout layout = (LinearLayout) holder.getView(R.id.contentContainer);

        if (compareMode) {
            holder.setGone(R.id.checkbox,false);
            // An xSelect above 0 means the item is selected.
            if (item.xSelect > 0) {
                holder.setImageResource(R.id.checkbox,R.drawable.check_green_on2);
            } else
                holder.setImageResource(R.id.checkbox,R.drawable.check_white_off);

            holder.setGone(R.id.btnContainer,true);
            // In compare mode the bottom padding is set equal to the top padding in place of the
            // hidden button row; normal mode sets it to 0.
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingTop());
        } else {
            holder.setGone(R.id.btnContainer,false);
            holder.setGone(R.id.checkbox,true);
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), 0);
        }
        holder.setText(R.id.title,jobPost.jobsName);
        String label = jobPost.scaleTimeLabel+" "+JobPost.getSalaryLabel(jobPost);
        holder.setText(R.id.salary, label);
        holder.setText(R.id.publisher,jobPost.recruitersName);
        initFlexBox(flex, jobPost.levelOne);
        String levelTwo = initLevelTwo(jobPost.levelTwo);
        holder.setText(R.id.companyInfo, levelTwo);

        // This overwrites the publisher text set from recruitersName: the user name is followed by
        // the user's post, or by HR when the post is empty.
        if(TextUtils.isEmpty(jobPost.userPost)){
            holder.setText(R.id.publisher,jobPost.username+"·HR");
        }else  holder.setText(R.id.publisher,jobPost.username+"·"+jobPost.userPost);

        ComUtil.showImgCircle(getContext(),jobPost.avatar,(ImageView) holder.getView(R.id.avatar));
        String date =DateUtil.getTimeAgo(item.gmtModified);
        // The null check comes first because comparing a null boxed value with 1 would throw on
        // unboxing.
        if(jobPost.isOnline!=null&&jobPost.isOnline==1){
            holder.setVisible(R.id.online,true);
        }else{
            holder.setVisible(R.id.online,false);
        }
        // Falls back to the creation time when the modified time yields no text.
        if (TextUtils.isEmpty(date)) {
            date = DateUtil.getTimeAgo(item.gmtCreate);
        }
        holder.setText(R.id.date,date);

    }
    /**
     * Joins the non-empty entries with single spaces: each is prefixed by a space and the leading
     * one is removed, so ["A", "", "B"] gives "A B"; null or all-empty input gives "".
     */
    String initLevelTwo(List<String> list){
        if(list==null)return "";
        StringBuffer levelTwoS = new StringBuffer();
        for (String s : list) {
            if(TextUtils.isEmpty(s))continue;
            levelTwoS.append(" "+s);
        }

        if(levelTwoS.length()>0)levelTwoS.deleteCharAt(0);
        return levelTwoS.toString();
    }
    void initFlexBox(FlexboxLayout flex,List<String> list) {
        // Views are removed first because recycled holders may still carry tags from another row.
        flex.removeAllViews();
        if(list==null)return;

        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            // Empty strings and the literal text "null" are skipped and do not count toward the
            // limit, so ["x","null","y","z","w"] shows x, y and z.
            if (TextUtils.isEmpty(s)||s.equals("null")) continue;
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_label_corner1, null);

            TextView key = (TextView) view.findViewById(R.id.key);
            key.setText(s);
            flex.addView(view);
            count += 1;
            if (count == 3) {
                break;
            }
        }
    }

}
