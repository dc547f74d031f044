/*
 * Draws a resume ranking list in which each row shows a circular avatar, a display name,
 * education, experience and the rank. The top three ranks replace the numeric label with a medal
 * image. convert sets the visibility of both views on every bind, so a reused row never keeps the
 * state of its previous item.
 */
package com.ixrerio.modulejob.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.ResumeRank;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.R;

import java.util.List;

public class ResuemRankListAdapter extends BaseQuickAdapter<ResumeRank, BaseViewHolder> {

    public ResuemRankListAdapter(List<ResumeRank> data) {
        super(R.layout.item_resume_rank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResumeRank resumeRank) {
        ComUtil.showImgCircle(getContext(), resumeRank.resumePhoto, (ImageView) baseViewHolder.getView(R.id.avatar));

        // Falls back to the phone number when the user name is null or empty.
        if (!TextUtils.isEmpty(resumeRank.userName)){
            baseViewHolder.setText(R.id.user, resumeRank.userName);
        }else {
            baseViewHolder.setText(R.id.user, resumeRank.mobilePhone);
        }

        baseViewHolder.setText(R.id.edu, resumeRank.education);
        baseViewHolder.setText(R.id.desc, resumeRank.experience);
        // Concatenating with "" turns the numeric rank into text; it is set even for the top
        // three, where the text is hidden.
        baseViewHolder.setText(R.id.sortNo, resumeRank.rank+"");

        // Ranks 1, 2 and 3 each get their own medal drawable, and the else branch below covers
        // rank 3 only because this outer test has already ruled out everything else.
        if (1==resumeRank.rank||2==resumeRank.rank||3==resumeRank.rank){
            baseViewHolder.setVisible(R.id.sortNoIcon, true);
            baseViewHolder.setVisible(R.id.sortNo, false);
            if (1==resumeRank.rank){
                baseViewHolder.setImageResource(R.id.sortNoIcon,R.drawable.resume_rank_no1);
            }else if (2==resumeRank.rank){
                baseViewHolder.setImageResource(R.id.sortNoIcon,R.drawable.resume_rank_no2);
            }else {
                baseViewHolder.setImageResource(R.id.sortNoIcon,R.drawable.resume_rank_no3);
            }

        }else {
            baseViewHolder.setVisible(R.id.sortNoIcon, false);
            baseViewHolder.setVisible(R.id.sortNo, true);
        }
    }
}
