/*
 * Renders company search results as a mixed list in which each JobCompnayHolder's type picks a
 * layout: a company header alone, a header with one or two job posts, or a divider. convert fills
 * the header through initViewForCompany. For types that carry posts, it also fills each post slot
 * present in the layout through initViewForPost, which builds the slot's tag row with initFlexBox.
 * Taps on the post slots and on the more view are registered as child clicks for the hosting
 * screen.
 */
package com.ixrerio.modulejob.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.List;

public class JobCompanySeachAdapter extends BaseMultiItemQuickAdapter<JobCompnayHolder, BaseViewHolder> {
    public JobCompanySeachAdapter(List<JobCompnayHolder> data) {
        super(data);
        addItemType(JobCompnayHolder.TYPE_COMPANY_ONLY, R.layout.item_job_company_seach_0);
        addItemType(JobCompnayHolder.TYPE_COMPANY_ONE, R.layout.item_job_company_seach_1);
        addItemType(JobCompnayHolder.TYPE_COMPANY_TWO, R.layout.item_job_company_seach_2);
        addItemType(JobCompnayHolder.TYPE_Divider, R.layout.item_job_company_seach_divider);
        addChildClickViewIds(R.id.post1, R.id.post2, R.id.more);
    }
    @Override
    protected void convert(BaseViewHolder helper, JobCompnayHolder item) {
        JobCompany company = item.jobCompany;
        if (item.type == JobCompnayHolder.TYPE_COMPANY_ONLY) {
            initViewForCompany(company, helper);
        } else if (item.type == JobCompnayHolder.TYPE_COMPANY_ONE) {
            initViewForCompany(company, helper);
            initViewForCompanyPost(company, helper);
        } else if (item.type == JobCompnayHolder.TYPE_COMPANY_TWO) {
            initViewForCompany(company, helper);
            initViewForCompanyPost(company, helper);
        } else if (item.type == JobCompnayHolder.TYPE_Divider) {
        }
    }

    void initViewForCompany(JobCompany company, BaseViewHolder helper) {
        ComUtil.showImage(getContext(), company.recruitersLogo, (ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.companyName, company.recruitersSingle);
        TextView levelTwo = helper.getView(R.id.levelTwo);
        // INVISIBLE rather than GONE keeps the line's space, so rows keep the same height whether
        // or not the field has values.
        if (company.levelTwo != null && company.levelTwo.size() > 0) {
            levelTwo.setText(TextUtils.join(" | ", company.levelTwo));
            levelTwo.setVisibility(View.VISIBLE);
        } else {
            levelTwo.setVisibility(View.INVISIBLE);
        }
        TextView levelThree = helper.getView(R.id.levelThree);
        if(company.levelThree!=null && company.levelThree.size()>0){
            List<String> benifits = new ArrayList<>();
            // levelThree maps names to value lists, and all values are flattened in the map's
            // iteration order, skipping null or empty lists; for example {a:[x,y], b:[]} shows
            // "x、y".
            for (String name : company.levelThree.keySet()) {
                List<String> values = company.levelThree.get(name);
                if (values != null && values.size() > 0) {
                    benifits.addAll(values);
                }
            }
            // A map whose lists are all empty hides the line, just like a missing map.
            if (benifits.size() > 0) {
                levelThree.setText(TextUtils.join("、", benifits));
                levelThree.setVisibility(View.VISIBLE);
            } else{
                levelThree.setVisibility(View.INVISIBLE);
            }
        }else{
            levelThree.setVisibility(View.INVISIBLE);
        }
    }

    void initViewForCompanyPost(JobCompany company, BaseViewHolder helper) {
        // getViewOrNull lets a layout without a post2 slot skip the second post; jobsList needs at
        // least as many entries as the layout has slots.
        View post1 = helper.getViewOrNull(R.id.post1);
        if (post1 != null) {
            initViewForPost(post1, company.jobsList.get(0));
        }
        View post2 = helper.getViewOrNull(R.id.post2);
        if (post2 != null) {
            initViewForPost(post2, company.jobsList.get(1));
        }
    }

    void initViewForPost(View view, JobPost post) {
        TextView tv = view.findViewById(R.id.post);
        tv.setText(post.jobsName);
        TextView salary = view.findViewById(R.id.salaryLabel);
        // The salary line is the scale-time label, a space, and then the text from
        // JobPost.getSalaryLabel.
        salary.setText(post.scaleTimeLabel + " " + JobPost.getSalaryLabel(post));
        FlexboxLayout tags = view.findViewById(R.id.tags);
        initFlexBox(tags, post.levelOne);
    }

    void initFlexBox(FlexboxLayout flexbox, List<String> tags) {
        // Cleared first because a recycled row still holds the previous item's labels.
        flexbox.removeAllViews();
        if (tags == null) {
            return;
        }
        int length = 0;
        for (int i = 0; i < tags.size(); i++) {
            String attr = tags.get(i);
            // Blank entries and the literal string "null" get no label.
            if (TextUtils.isEmpty(attr) || attr.equals("null")) {
                continue;
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_label_corner1, null);
            TextView key = view.findViewById(R.id.key);
            key.setText(attr);
            flexbox.addView(view);
            length++;
            // 最多显示3个标签
            if (length == 3) {
                break;
            }
        }
    }
}
