/*
 * Binds a list of greetings to rows of item_job_greet_list, filling each row's label view with
 * only the greeting's text.
 */
package com.ixrerio.modulecommon.job;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

import java.util.List;

public class JobGreetListAdapter extends BaseQuickAdapter<JobGreet, BaseViewHolder> {
    Activity activity;

    public JobGreetListAdapter(Activity activity, List<JobGreet> mapArrayList) {
        super(R.layout.item_job_greet_list, mapArrayList);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobGreet item) {
        helper.setText(R.id.label, item.text);
    }
}
