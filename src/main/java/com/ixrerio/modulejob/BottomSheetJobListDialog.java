/*
 * Shows a list of job posts in a bottom-anchored dialog and opens a job's detail page when one is
 * tapped. showDialog stores the list in the fragment arguments, and onCreate reads it back before
 * the view is built. initView then fills the RecyclerView and the count label from that list.
 * Tapping an item closes the dialog and starts MyJobDetailActivity with the post's id.
 */
package com.ixrerio.modulejob;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;

import java.util.List;

public class BottomSheetJobListDialog extends BaseDialogFragment {
    List<JobPost> datas;

    public static void showDialog(FragmentActivity activity, List<JobPost> datas) {
        BottomSheetJobListDialog dialog = new BottomSheetJobListDialog();
        Bundle args = new Bundle();
        // Keeping the list in arguments lets onCreate restore it, including when the fragment is
        // re-created.
        ComUtil.saveDataToArgsWithOutParcelable(args, "jobPosts", datas);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "BottomSheetJobListDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading arguments in onCreate ensures datas is set before initView uses it.
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            datas = ComUtil.getListFromArgsOutParcelable(bundle
                    , "jobPosts", JobPost.class);
        }
        // Anchors the dialog window to the bottom of the screen.
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_bottom_sheet_job_list;
    }

    @Override
    protected void initView() {
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetJobListDialog.this.dismiss();
            }
        });

        JobPostListAdapter jobPostListAdapter = new JobPostListAdapter(datas);
        jobPostListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BottomSheetJobListDialog.this.dismiss();
                JobPost jobPost = (JobPost) adapter.getItem(position);
                // mActivity is cast to BaseActivity, so the dialog must be shown from such an
                // activity.
                MyJobDetailActivity.startPage((BaseActivity) mActivity, jobPost.id);
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // The list height is fixed at three quarters of the display height. Example: a 1600 px
        // display gives 3 * 1600 / 4 = 1200 px. Multiplying first avoids losing precision in
        // integer division.
        layoutParams.height = 3 * ComUtil.getDisplayH(getContext()) / 4;
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(jobPostListAdapter);

        TextView jobCounts = (TextView) findViewById(R.id.jobCounts);
        // The count is turned into a String because setText(int) would treat the number as a
        // resource id.
        jobCounts.setText("" + datas.size());
    }
}
