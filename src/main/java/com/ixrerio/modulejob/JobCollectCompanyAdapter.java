/*
 * Renders one row per collected company from item_job_collect_company. convert reads the nested
 * recruiter company and returns before setting any view when it is null. Otherwise it fills the
 * logo, name, address and the distance to the first address. It then fills the labels, the welfare
 * items and the total and new job counts.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.job.CollectJobCompany;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的公司列表
 */
public class JobCollectCompanyAdapter extends BaseQuickAdapter<CollectJobCompany, BaseViewHolder> {
    Activity activity;

    public JobCollectCompanyAdapter(Activity activity, List<CollectJobCompany> list) {
        super(R.layout.item_job_collect_company, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectJobCompany item) {
        JobCompany company = item.recruiter;
        if (company == null) return;
        ComUtil.showImage(getContext(), company.recruitersLogo, (ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.name, company.recruitersName);
        holder.setText(R.id.address, JobCompany.getAddressInfo(company));
        // Distance stays empty when there is no address, and an empty distance hides its view.
        String distance = "";
        if (company.addressList != null && company.addressList.size() > 0) {
            distance = LocationAndMapUtil.getDistanceWithFormat(company.addressList.get(0).locality);
        }
        holder.setText(R.id.distance, distance);
        holder.setGone(R.id.distance, TextUtils.isEmpty(distance));
        // levelTwo entries are joined with " | ", so [A, B] gives "A | B"; null gives an empty
        // label.
        holder.setText(R.id.labels, company.levelTwo == null ? "" : TextUtils.join(" | ", company.levelTwo));
        // Welfare line joins the values of every levelThree group, in key order.
        List<String> welfares = new ArrayList<>();
        if (company.levelThree != null) {
            for (List<String> values : company.levelThree.values()) {
                // Null groups are skipped, so groups [a, b] and null yield "a、b"; an empty result
                // hides the welfare view.
                if (values != null) welfares.addAll(values);
            }
        }
        holder.setText(R.id.welfares, TextUtils.join("、", welfares));
        holder.setGone(R.id.welfares, welfares.isEmpty());
        // A null jobsList counts as zero, giving 在招职位0个.
        int total = company.jobsList == null ? 0 : company.jobsList.size();
        holder.setText(R.id.totalCount, "在招职位" + total + "个");
        // The new-post count comes from JobCompany.getNewPostList, not from jobsList directly.
        holder.setText(R.id.newCount, "最新职位" + JobCompany.getNewPostList(company).size() + "个");
    }
}
