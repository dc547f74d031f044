/*
 * Pairs a JobCompany with a row type so the multi-item adapter can choose a layout; getItemType
 * returns that type.
 */
package com.ixrerio.modulejob.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.job.JobCompany;

public class JobCompnayHolder implements MultiItemEntity {
    public static final int TYPE_COMPANY_ONLY = 0;
    public static final int TYPE_COMPANY_ONE = 1;
    public static final int TYPE_COMPANY_TWO = 2;
    public static final int TYPE_Divider = 3;
    public JobCompany jobCompany;
    public int type;

    public static JobCompnayHolder newInstance(JobCompany jobCompany, int type) {
        // The type is stored as given, with no check against the four constants.
        JobCompnayHolder holder = new JobCompnayHolder();
        holder.jobCompany = jobCompany;
        holder.type = type;
        return holder;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
