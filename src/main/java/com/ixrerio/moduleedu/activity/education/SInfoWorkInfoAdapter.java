/*
 * Binds work or study experience records to rows. The type code becomes a label, and that label's
 * prefix decides whether the name field is captioned as a work unit or a school. The period view
 * is registered for child clicks, and each row's root view is tagged with its record.
 */
package com.ixrerio.moduleedu.activity.education;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.NewItemViewHolder;
import com.ixrerio.moduleedu.bean.WorkExperienceInfo;
import com.ixrerio.moduleedu.bean.WorkerInfo;

import java.util.List;

public class SInfoWorkInfoAdapter extends BaseQuickAdapter<WorkExperienceInfo, NewItemViewHolder> {
    public SInfoWorkInfoAdapter(List<WorkExperienceInfo> data) {
        super(R.layout.item_sinfo_work_info, data);
        addChildClickViewIds(R.id.period);
    }

    @Override
    protected void convert(NewItemViewHolder helper, WorkExperienceInfo item) {
        String type = WorkerInfo.getExperienceTypeName(item.experienceType);
        helper.setText(R.id.unitType, type);
        helper.setText(R.id.period, item.period);
        helper.setText(R.id.unitName, item.schoolOrWorkUnit);
        helper.setText(R.id.reterence, item.reterence);
        // Any type label that does not start with the work prefix gets the school caption.
        if (type.startsWith("工作")){
            helper.setText(R.id.unitLabel, "单位名称：");
        }else {
            helper.setText(R.id.unitLabel, "学校名称：");
        }
        helper.itemView.setTag(item);
    }

}
