/*
 * Binds greetings to editable rows of item_job_greet_edit_list. Each row shows the text, a default
 * badge only for the greeting marked default, and delete and edit buttons.
 */
package com.ixrerio.modulecommon.job;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

import java.util.ArrayList;

public class JobGreetListEditAdapter extends BaseQuickAdapter<JobGreet, BaseViewHolder> {
    Activity activity;

    public JobGreetListEditAdapter(Activity activity, ArrayList<JobGreet> mapArrayList) {
        super(R.layout.item_job_greet_edit_list, mapArrayList);
        this.activity = activity;
        // Registering del and edit here is what lets a child-click listener set on this adapter
        // receive taps on those two views.
        addChildClickViewIds(R.id.del, R.id.edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobGreet item) {
        helper.setText(R.id.label, item.text);

        // setGone(id, false) shows the badge. A null or non-1 isDefault hides it, and because both
        // branches set the view, a recycled row never keeps a stale badge.
        if (item.isDefault != null && item.isDefault == 1) {
            helper.setGone(R.id.isDefault, false);
        } else {
            helper.setGone(R.id.isDefault, true);
        }
    }
}
