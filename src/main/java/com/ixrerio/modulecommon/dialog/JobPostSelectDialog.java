/*
 * Shows a bottom list of job posts and returns the one the user taps through a ComCallBack.
 * showDialog serialises the list to JSON in the arguments and onCreate parses it back into
 * jobPosts. initView builds the RecyclerView and its adapter before filling it. Tapping a row
 * delivers that row's JobPost and dismisses the dialog, while Cancel delivers null, still with
 * isOk true.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.adapter.JobPostSelectAdapter;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class JobPostSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    public static void showDialog(FragmentActivity fragmentActivity, ComCallBack<JobPost> comCallBack, List<JobPost> jobPosts) {
        JobPostSelectDialog mAlertDialogFragment = new JobPostSelectDialog();
        mAlertDialogFragment.setComCallBack(comCallBack);
        Bundle args = new Bundle();
        // A null list stores no key, so onCreate parses the default empty array instead.
        if (jobPosts != null) {
            args.putString("dataList", GsonUtils.javaObject2String(jobPosts));
        }
        mAlertDialogFragment.setArguments(args);
        mAlertDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "JobPostSelectDialog");

    }

    RecyclerView recyclerView;
    JobPostSelectAdapter jobPostListAdapter;

    /**
     * The parsed list the adapter shows; it is set in onCreate and only read after that.
     */
    List<JobPost> jobPosts;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getBuildBygetArguments();
        if (args != null) {
            String data = args.getString("dataList", "[]");
            List<JobPost> parsed = null;
            try {
                parsed = GsonUtils.parseArray(data, JobPost.class);
            } catch (Exception e) {

            }
            // A parse failure or null result becomes an empty list. Without arguments, jobPosts
            // stays null.
            jobPosts = parsed == null ? new ArrayList<JobPost>() : parsed;

        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_resume_select;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.cancel).setOnClickListener(this);
        // Must run before fillJobPostList, because initListener creates the adapter that
        // fillJobPostList fills.
        initListener();
        fillJobPostList();
    }

    void fillJobPostList() {
        // Replaces the adapter's data with jobPosts, so the rows match exactly what onCreate
        // parsed.
        jobPostListAdapter.setList(jobPosts);
    }

    private void initListener() {
        // The adapter starts empty, and rows appear only once fillJobPostList runs.
        jobPostListAdapter = new JobPostSelectAdapter(new ArrayList<>());
        jobPostListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (comCallBack != null) {
                    // The item is looked up in the adapter by the clicked position, so it comes
                    // from the adapter's current data.
                    comCallBack.onComBackForResult(true, jobPostListAdapter.getItem(position));
                }
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getContext(), false, false));
        // Pads the list by dp_12 on the left and right only; the top and bottom padding stay 0.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
        recyclerView.setPadding(margin, 0, margin, 0);
        recyclerView.setAdapter(jobPostListAdapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            if (comCallBack != null) {
                // Cancel reports isOk true with a null item, so callers must check the item rather
                // than the flag.
                comCallBack.onComBackForResult(true, null);
            }
            dismiss();
        }
    }
}
