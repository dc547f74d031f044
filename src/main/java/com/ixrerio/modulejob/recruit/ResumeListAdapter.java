/*
 * Binds each ResumeAndJobData to a resume list row: the related job or post, name, distance, age,
 * education, experience, starting salary, avatar, gender icon and first job intention. Each
 * optional field hides its view, and its separator where one exists, when the data is empty. It
 * shows the view again otherwise, since rows are reused for other items.
 */
package com.ixrerio.modulejob.recruit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.ResumeAndJobData;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResumeListAdapter extends BaseQuickAdapter<ResumeAndJobData, BaseViewHolder> {
    int maxLength = 20;

    public ResumeListAdapter(List<ResumeAndJobData> data) {
        super(R.layout.item_resume_list, data);
        // Registers the close icon as a child click view, so taps on it reach the adapter's child
        // click listener set by its owner.
        addChildClickViewIds(R.id.resume_imgViewCloseTwo);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResumeAndJobData item) {
        //简历相关职位
        if (item.jobName == null && item.postName == null) {
            TextView textJob = holder.getView(R.id.resume_aboutJob);
            textJob.setVisibility(View.GONE);
        } else {
            holder.getView(R.id.resume_aboutJob).setVisibility(View.VISIBLE);
        }
        //是否关联职位
        boolean linkJob = ResumeAndJobData.hasLinkJob(item);
        holder.setText(R.id.resume_aboutJob, (linkJob ? "相关职位：" : "相关岗位：") + (linkJob ? item.jobName : item.postName));

        //简历名称
        holder.setText(R.id.resume_name, item.resumeName);
        //距离
        TextView distance = holder.getView(R.id.resume_distance);
        // Distance is shown after the prefix with a "km" suffix, e.g. a distance of 3.2 becomes
        // "3.2km".
        if (!Tools.isNull(item.distance)) {
            String distanceNum = item.distance + "km";
            distance.setVisibility(View.VISIBLE);
            distance.setText((linkJob ? "距离相关职位：" : "距离相关岗位：")+distanceNum);
        } else {
            distance.setVisibility(View.GONE);
        }
        //年龄
        TextView resume_age = holder.getView(R.id.resume_age);
        View resume_ageView = holder.getView(R.id.resume_ageView);
        // Age, education and experience each hide their separator view along with the text, so no
        // stray divider is left when a value is empty.
        if (TextUtils.isEmpty(item.age)) {
            resume_age.setVisibility(View.GONE);
            resume_ageView.setVisibility(View.GONE);
        } else {
            resume_age.setVisibility(View.VISIBLE);
            resume_ageView.setVisibility(View.VISIBLE);
            resume_age.setText(item.age);
        }

        //最高学历
        TextView resume_education = holder.getView(R.id.resume_education);
        View resume_eduView = holder.getView(R.id.resume_eduView);
        if (TextUtils.isEmpty(item.education)) {
            resume_education.setVisibility(View.GONE);
            resume_eduView.setVisibility(View.GONE);
        } else {
            resume_education.setVisibility(View.VISIBLE);
            resume_eduView.setVisibility(View.VISIBLE);
            resume_education.setText(item.education);
        }

        //工作经验
        TextView resume_exp = holder.getView(R.id.resume_exp);
        View resume_expView = holder.getView(R.id.resume_expView);
        if (TextUtils.isEmpty(item.experience)) {
            resume_exp.setVisibility(View.GONE);
            resume_expView.setVisibility(View.GONE);
        } else {
            resume_exp.setVisibility(View.VISIBLE);
            resume_expView.setVisibility(View.VISIBLE);
            resume_exp.setText(item.experience);
        }

        //期望薪资
        TextView resume_salary = holder.getView(R.id.resume_salary);
        // Only salaryStart is shown, followed by 元.
        if (item.salaryStart != null) {
            resume_salary.setVisibility(View.VISIBLE);
            resume_salary.setText(item.salaryStart + "元");
        } else {
            resume_salary.setVisibility(View.GONE);
        }
        //头像
        ComUtil.showImgCircle(getContext(), item.avatar, ((ImageView) holder.getView(R.id.resume_avatar)));
        //性别
        ImageView resume_imgViewSex = holder.getView(R.id.resume_imgViewSex);
        // "女" or "1" selects the female icon; any other value, including an empty one, shows the
        // male icon.
        if (item.gender.equals("女") || item.gender.equals("1")) {
            resume_imgViewSex.setImageResource(R.drawable.icon_sex_female);
        } else {
            resume_imgViewSex.setImageResource(R.drawable.icon_sex_male);
        }

        //求职意向
        List<ResumeJobIntention> intentions = item.intentions;
        // Only the first intention is shown. The section, dot and image are made visible first, so
        // a reused row that hid them for another item is restored, and are then hidden again case
        // by case.
        if (Tools.isNotEmpty(intentions)) {
            ResumeJobIntention intention = intentions.get(0);
            List postExt = intention.postExt;
            View dotImg = holder.getView(R.id.dotImg);
            ImageView resume_imgView = holder.getView(R.id.resume_imgView);
            holder.getView(R.id.resume_allContent).setVisibility(View.VISIBLE);
            dotImg.setVisibility(View.VISIBLE);
            resume_imgView.setVisibility(View.VISIBLE);
            //岗位
            if (Tools.isNotEmpty(postExt) && postExt.size() != 0) {
                Post post = (Post) postExt.get(0);
                if (Objects.nonNull(post)) {
                    holder.setText(R.id.resume_workName, post.name);
                } else {
                    dotImg.setVisibility(View.GONE);
                }
            } else {
                dotImg.setVisibility(View.GONE);
            }

            //行业
            ArrayList<Industry> industries = intention.industryExt;
            // With no industry, both the dot and the image are hidden, whatever the post check
            // found.
            if (Tools.isNotEmpty(industries) && industries.size() != 0) {
                Industry industry = industries.get(0);
                holder.setText(R.id.resume_workPost, industry.name);
            } else {
                dotImg.setVisibility(View.GONE);
                resume_imgView.setVisibility(View.GONE);
            }
            String intentionDesc = intention.intentionDesc;
            holder.setText(R.id.resume_contentTwo, intentionDesc);

        } else {
            // Rows without intentions hide the whole intention section.
            LinearLayout resumeAllContent = holder.getView(R.id.resume_allContent);
            resumeAllContent.setVisibility(View.GONE);
        }
    }
}
