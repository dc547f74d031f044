/*
 * Binds each ResumeDetail to an item_resume_collect row. convert takes the first basic-info entry
 * and the first job intention, derives age and years of work from yyyy-MM dates, gets the
 * education label from getTheBestEducation, and sets salary, avatar, gender icon and intention
 * text. Each optional label and its separator view are shown or hidden together on every bind, so
 * a reused row does not keep the last resume's state. Taps on the checkbox, cancel and chat views
 * go to the child click listener the host sets.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResumeCollectAdapter extends BaseQuickAdapter<ResumeDetail, BaseViewHolder> {


    Activity activity;

    public ResumeCollectAdapter(Activity activity, List<ResumeDetail> data) {
        super(R.layout.item_resume_collect, data);
        this.activity = activity;
        // Registering these ids sends their taps to the item-child click listener instead of the
        // row's item click listener.
        addChildClickViewIds(R.id.checkbox, R.id.cancelCollect, R.id.gotoChat);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResumeDetail item) {
        // A null item is swapped for an empty ResumeDetail so binding can go on. It then has no
        // basic entries and is bound empty below.
        if (item != null) {
        } else {
            item = new ResumeDetail();
        }
        // A null basic list is replaced in the item itself with an empty one, so the size check
        // below can run.
        if (item.basic == null) {
            item.basic = new ArrayList<>();
        }
        // A row with no basic-info entry or no job intention is bound from an empty one, so a
        // recycled row keeps nothing of its last resume. Only the first entry of each list is shown.
        ResumeBaseInfo resumeBaseInfo = item.basic.size() == 0 ? new ResumeBaseInfo() : item.basic.get(0);
        ResumeJobIntention resumeJobIntention = item.intentions.size() == 0 ? new ResumeJobIntention() : item.intentions.get(0);

        holder.setText(R.id.resume_name, resumeBaseInfo.name);
        //创建日期
        holder.setText(R.id.resume_distance, "" + DateUtil.datetime_str2str(item.gmtCreate, "", "yyyy-MM-dd"));

        //简历年龄信息
        int age = 0;
        if (!TextUtils.isEmpty(resumeBaseInfo.birthday)) {
            // Age is the year difference DateUtil.yearDateDiff gives from the birth month to now;
            // with an empty birthday it stays 0 and the label is hidden below.
            Date date = DateUtil.string2Date(resumeBaseInfo.birthday, "yyyy-MM");
            age = DateUtil.yearDateDiff(date, new Date());
        }

        TextView resume_age = (TextView) holder.getView(R.id.resume_age);
        View view_age = holder.getView(R.id.resume_ageView);
        // The label and its separator share one visibility, and both are made visible again in the
        // else branch because rows are reused.
        if (TextUtils.isEmpty(resumeBaseInfo.birthday)) {
            resume_age.setVisibility(View.GONE);
            view_age.setVisibility(View.GONE);
        } else {
            resume_age.setVisibility(View.VISIBLE);
            view_age.setVisibility(View.VISIBLE);
            resume_age.setText(age + "岁");
        }


        //简历最高学历
        String theBestEducation = getTheBestEducation(item);


        TextView resume_education = (TextView) holder.getView(R.id.resume_education);
        View view_education = holder.getView(R.id.resume_eduView);

        if (TextUtils.isEmpty(theBestEducation)) {
            resume_education.setVisibility(View.GONE);
            view_education.setVisibility(View.GONE);
        } else {
            resume_education.setVisibility(View.VISIBLE);
            view_education.setVisibility(View.VISIBLE);
            resume_education.setText(theBestEducation);
        }
        //工作经历
        int experience = 0;

        // Same rule as age: the years since beginWork give, for example, "5年经验", and an empty
        // beginWork hides label and separator.
        if (!TextUtils.isEmpty(resumeBaseInfo.beginWork)) {
            Date date = DateUtil.string2Date(resumeBaseInfo.beginWork, "yyyy-MM");
            experience = DateUtil.yearDateDiff(date, new Date());
        }
        TextView experience_TextView = (TextView) holder.getView(R.id.resume_exp);
        View exp_View = holder.getView(R.id.resume_expView);
        if (TextUtils.isEmpty(resumeBaseInfo.beginWork)) {
            experience_TextView.setVisibility(View.GONE);
            exp_View.setVisibility(View.GONE);
        } else {
            experience_TextView.setVisibility(View.VISIBLE);
            exp_View.setVisibility(View.VISIBLE);
            experience_TextView.setText(experience + "年经验");
        }

        //期望薪资
        TextView expected_salary = (TextView) holder.getView(R.id.resume_salary);

        // Only salaryStart is shown, with 元 appended, so 8000 reads "8000元"; a null value hides
        // the label.
        if (resumeJobIntention.salaryStart != null) {
            expected_salary.setVisibility(View.VISIBLE);
            expected_salary.setText(resumeJobIntention.salaryStart + "元");
        } else {
            expected_salary.setVisibility(View.GONE);
        }

        ComUtil.showImgCircle(getContext(), resumeBaseInfo.avatar, (ImageView) holder.getView(R.id.resume_avatar));
        //性别
        ImageView imageSex = (ImageView) holder.getView(R.id.resume_imgViewSex);
        // Either "女" or "1" picks the female icon; any other value, including null or empty, gets
        // the male icon.
        if ("女".equals(resumeBaseInfo.gender) || "1".equals(resumeBaseInfo.gender)) {
            imageSex.setImageResource(R.drawable.icon_sex_female);
        } else {
            imageSex.setImageResource(R.drawable.icon_sex_male);
        }
        //求职意向
        if (Tools.isNotEmpty(item.intentions)) {
            //目前岗位是否为空
            View dotImg = holder.getView(R.id.dotImg);
            ImageView resume_imgView = (ImageView) holder.getView(R.id.resume_imgView);
            // The dot and image are set visible first and hidden again below when the post or
            // industry is missing, so a reused row gets them back when both exist.
            dotImg.setVisibility(View.VISIBLE);
            resume_imgView.setVisibility(View.VISIBLE);
            holder.getView(R.id.resume_allContent).setVisibility(View.VISIBLE);
            List<Post> postExt = resumeJobIntention.postExt;
            // Only the first post is named; without one, the dot is hidden.
            if (Tools.isNotEmpty(postExt) && postExt.size() != 0) {
                Post post = postExt.get(0);
                holder.setText(R.id.resume_workName, post.name);
            } else {
                dotImg.setVisibility(View.GONE);
            }
            //行业方向
            ArrayList<Industry> industryExt = resumeJobIntention.industryExt;
            // A missing industry hides both the dot and the image, while a missing post hides only
            // the dot.
            if (Tools.isNotEmpty(industryExt) && industryExt.size() != 0) {
                Industry industry = industryExt.get(0);
                holder.setText(R.id.resume_workPost, industry.name);
            } else {
                dotImg.setVisibility(View.GONE);
                resume_imgView.setVisibility(View.GONE);
            }
            //简介信息
            String intentionDesc = resumeJobIntention.intentionDesc;
            holder.setText(R.id.resume_contentTwo, intentionDesc);
        } else {
            // With no intentions the whole resume_allContent block is hidden; it is made visible
            // again above when intentions exist.
            LinearLayout allContent = (LinearLayout) holder.getView(R.id.resume_allContent);
            allContent.setVisibility(View.GONE);
        }
    }

    /**
     * 最高学历
     */
    String getTheBestEducation(ResumeDetail item) {
        // The education_level dictionary is loaded before the empty checks, so it is read even for
        // resumes with no education entries.
        List<DictData> dictList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", false);
        if (item.educations == null || item.educations.size() == 0) {
            return "";
        }
        if (dictList == null || dictList.size() == 0) {
            return "";
        }
        // Returns the label for the first education entry, in list order, whose code matches a
        // dictionary value; levels are not ranked. For educations [A, B] where both match, A's
        // label is returned whatever B stands for.
        for (ResumeEduExp resumeEduExp : item.educations) {
            for (DictData dictData : dictList) {
                if (dictData.dictValue.equals(resumeEduExp.education)) {
                    return dictData.dictLabel;
                }
            }
        }
        // No match gives an empty string, which convert treats as absent and hides the label.
        return "";
    }

}
