/*
 * Binds each candidate tag to a text row, using a highlight color when its selected flag is set
 * and adding a "(我的)" suffix to tags owned by the current user. Selection lives in the tags'
 * flags, which the owning screen sets before notifying; getSelected reads them back.
 */
package com.ixrerio.modulecommon.resume;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class IntentionTagSelectAdapter extends BaseQuickAdapter<JobsTag, BaseViewHolder> {
    /**
     * The same list passed to the base adapter, so getSelected sees flags as they are updated in
     * place.
     */
    List<JobsTag> jobFilterGroup;
    int selectTextColor = Color.parseColor("#B2C773");
    int textColor = Color.parseColor("#666666");

    public IntentionTagSelectAdapter(List<JobsTag> data) {
        super(R.layout.layout_label, data);
        this.jobFilterGroup = data;
    }

    /**
     * Returns a new list holding every item whose selected flag is set.
     */
    public ArrayList<JobsTag> getSelected() {
        ArrayList<JobsTag> groups = new ArrayList<>();
        for (JobsTag group : jobFilterGroup) {
            if (group.isSelected()) {
                groups.add(group);
            }
        }
        return groups;
    }


    @Override
    protected void convert(BaseViewHolder helper, JobsTag item) {
        // Runs for each bound row, so a flag change shows only after the owner notifies the
        // adapter.
        if (item.isSelected()) {
            helper.setTextColor(R.id.label, selectTextColor);
        } else {
            helper.setTextColor(R.id.label, textColor);
        }
        if (UserInfo.isMySelf(item.userId)) {
            helper.setText(R.id.label, item.tagText + "(我的)");
        } else {
            helper.setText(R.id.label, item.tagText);
        }

    }
}
