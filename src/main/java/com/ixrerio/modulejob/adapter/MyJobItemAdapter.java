/*
 * Binds a recruiter's own job posts into cards: the title, a colored status badge, a salary line,
 * a line joining address, experience and education, and view, talk and like counters. Experience
 * and education codes are turned into labels through two dictionary lists fetched in the
 * constructor and cached in fields. The helpers addDefault and notEmptyShow let each line be built
 * by concatenation, so a missing part drops out together with its separator. Clicks on the counter
 * views and addTime go through the base adapter's child click handling.
 */
package com.ixrerio.modulejob.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulejob.R;

import java.util.List;

public class MyJobItemAdapter extends BaseQuickAdapter<JobPost, BaseViewHolder> {
    List<DictData> jobsExperienceDictList;
    List<DictData> educationLevelDictList;

    public MyJobItemAdapter() {
        super(R.layout.item_my_job);
        getJobsExperienceDictList();
        getEducationLevelDictList();

        // These ids are registered with the base adapter's child click handling, so taps on them
        // reach the host's child click listener instead of the item click.
        addChildClickViewIds(R.id.jumpLook);
        addChildClickViewIds(R.id.jumpTalk);
        addChildClickViewIds(R.id.jumpLike);

        addChildClickViewIds(R.id.addTime);
    }

    /**
     * Looks up the "jobs_experience" dictionary only when Tools.isNull rejects the cached list,
     * then reuses that list for every row.
     */
    List<DictData> getJobsExperienceDictList(){
        if (Tools.isNull(jobsExperienceDictList)){
            jobsExperienceDictList = DictData.getDictList(ApplicationProxy.getSelfApplication(),"jobs_experience",false);
        }

        return jobsExperienceDictList;
    }

    List<DictData> getEducationLevelDictList(){
        if (Tools.isNull(educationLevelDictList)){
            educationLevelDictList = DictData.getDictList(ApplicationProxy.getSelfApplication(),"education_level",false);
        }

        return educationLevelDictList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JobPost jobPost) {
        setTextToView(baseViewHolder,R.id.jobsName,jobPost.jobsName,"");
        setJobsStatusDesc(baseViewHolder,jobPost.jobsStatus);
        // The separator is added only when the scale-time tag is non-empty. For example, scaleTime
        // "1month" gives the salary label, " | ", then the monthly tag, while an unknown code
        // gives the salary label alone.
        setTextToView(baseViewHolder,R.id.salary,JobPost.getSalaryLabel(jobPost)+ notEmptyShow( getScaleTimeTag(jobPost.scaleTime)," | ")+getScaleTimeTag(jobPost.scaleTime),"");

        // Each separator follows the raw field, not its label, so an experience code that is
        // missing from the dictionary still leaves a " | " behind. With no address, the line
        // starts directly with the experience label.
        setTextToView(baseViewHolder,R.id.address,
                addDefault(jobPost.address,"")+
                        notEmptyShow( jobPost.address," | ")+
                        getLabelFromDict(addDefault(jobPost.jobsExperience,""),getJobsExperienceDictList())+
                        notEmptyShow( jobPost.jobsExperience," | ")+
                        getLabelFromDict(addDefault(jobPost.jobsEducation,""),getEducationLevelDictList()), "");

        setTextToView(baseViewHolder,R.id.lookJobs,jobPost.lookJobs,"0");
        setTextToView(baseViewHolder,R.id.talkedJobs,jobPost.talkedJobs,"0");
        setTextToView(baseViewHolder,R.id.likeJobs,jobPost.likeJobs,"0");
        // Shows free and paid counts as, for example, "3 + 2". When both are empty the joined text
        // is empty and setTextToView falls back to "0"; when only the paid count is set, it shows
        // alone.
        setTextToView(baseViewHolder,R.id.freeCanTalkCount,
                addDefault(jobPost.freeCanTalkCount,"")+
                        notEmptyShow( jobPost.freeCanTalkCount," + ")+
                        addDefault(jobPost.payedCanTalkCount,"")
                , "0");
    }

    void setJobsStatusDesc(BaseViewHolder baseViewHolder,Integer jobsStatus){
        int color = 0;
        String jobsStatusDesc = "";

        // Codes 1 to 4 choose the badge text and color; any other code leaves the text empty and
        // the color 0, which is transparent.
        switch (jobsStatus){
            case 1:
                color = Color.parseColor("#FFAE00");
                jobsStatusDesc = "待开放";
                break;
            case 2:
                color = Color.parseColor("#8FAA3E");
                jobsStatusDesc = "开放中";
                break;
            case 3:
                color = Color.parseColor("#C6C6C6");
                jobsStatusDesc = "已关闭";
                break;
            case 4:
                color = Color.parseColor("#ED968D");
                jobsStatusDesc = "已过期";
                break;
        }

        setTextToView(baseViewHolder,R.id.jobsStatusDesc,jobsStatusDesc,"");

        RoundTextView roundTextView = baseViewHolder.findView(R.id.jobsStatusDesc);
        roundTextView.setTextColor(color);
        // The same color tints both the badge text and its rounded border.
        roundTextView.getDelegate().setStrokeColor(color);
    }

    String getScaleTimeTag(String scaleTime){
        if (!TextUtils.isEmpty(scaleTime)) {
            switch (scaleTime) {
                case "1projects":
                    return "每单";
                case "1day":
                    return "每日";
                case "1month":
                    return "每月";
                case "1year":
                    return "每年";
            }
        }
        return "";
    }

    /**
     * Returns the separator only when obj is present and its string form is non-empty, so it can
     * be placed after an optional field.
     */
    String notEmptyShow(Object obj,String data){
        if (Tools.isNull(obj)){
            return "";
        }else {
            if (TextUtils.isEmpty(obj.toString())){
                return "";
            }else{
                return data;
            }
        }
    }

    /**
     * Returns the string form of obj, or value when obj is missing or prints as empty; for
     * example, addDefault(null, "0") gives "0".
     */
    String addDefault(Object obj,String value){
        if (Tools.isNull(obj)){
            return value;
        }else {
            if (TextUtils.isEmpty(obj.toString())){
                return value;
            }else{
                return obj.toString();
            }
        }
    }

    void setTextToView(BaseViewHolder baseViewHolder,int resId,Object object,String defaultValue){
        TextView textView = baseViewHolder.findView(resId);
        textView.setText(addDefault(object,defaultValue));
    }

    /**
     * Searches the list in order for the entry whose dictValue equals value, and returns "" when
     * the list is empty or nothing matches.
     */
    String getLabelFromDict(String value,List<DictData> dictData){
        if (Tools.isEmpty(dictData)){
            return "";
        }

        for (DictData data:dictData){
            if (Tools.isEqual(value,data.dictValue)){
                return data.dictLabel;
            }
        }

        return "";
    }
}
