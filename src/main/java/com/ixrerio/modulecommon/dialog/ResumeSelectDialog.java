/*
 * Bottom sheet that merges the job intentions of several resumes into one list and returns the one
 * tapped. showDialog stores the ResumeDetail list as a JSON string in the arguments, and onCreate
 * parses it back into dataList. initView then builds the adapter before fillJobIntentionsList
 * fills it. Each intention is stamped with its resume's resumeCode, so the ResumeJobIntention sent
 * to the callback still points to its resume. Cancel reports false with null.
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
import com.ixrerio.modulecommon.adapter.JobIntentionsSelectAdapter;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历
 */
public class ResumeSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    JobIntentionsSelectAdapter jobIntentionsListAdapter;

    RecyclerView recyclerView;

    /**
     * Set in onCreate to the parsed list, or to an empty list when parsing fails or gives null.
     */
    List<ResumeDetail> dataList;

    public static void showDialog(FragmentActivity activity, ComCallBack<ResumeJobIntention> comCallBack, List<ResumeDetail> dataList) {
        ResumeSelectDialog baseDialogFragment = new ResumeSelectDialog();
        baseDialogFragment.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        // A null list writes no key; onCreate then falls back to "[]" and shows an empty list.
        if (dataList != null) {
            bundle.putString("dataList", GsonUtils.javaObject2String(dataList));
        }

        baseDialogFragment.setArguments(bundle);
        baseDialogFragment.show(activity.getSupportFragmentManager(), "ResumeSelectDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getBuildBygetArguments();
        if (arguments != null) {
            String dataList = arguments.getString("dataList", "[]");
            List<ResumeDetail> resumeDetails = null;
            // A parse error is swallowed and leaves resumeDetails null, which the next line turns
            // into an empty list.
            try {
                resumeDetails = GsonUtils.parseArray(dataList, ResumeDetail.class);
            } catch (Exception e) {
            }
            this.dataList = resumeDetails != null ? resumeDetails : new ArrayList<>();
        }
        setGravity(Gravity.BOTTOM);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_resume_select;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        findViewById(R.id.cancel).setOnClickListener(this);

        // initListener must run first, because fillJobIntentionsList calls setList on the adapter that
        // initListener creates.
        initListener();
        fillJobIntentionsList();
    }

    /**
     * 汇总各简历的求职意向列表
     */
    void fillJobIntentionsList() {
        List<ResumeJobIntention> resumeJobIntentions = new ArrayList<>();
        // Resumes are kept in the given order, and each one's intentions follow in their own
        // order.
        for (ResumeDetail resumeDetail : dataList) {
            if (resumeDetail.intentions != null) {
                for (ResumeJobIntention resumeJobIntention : resumeDetail.intentions) {
                    // 附加resumeCode
                    resumeJobIntention.resumeCode = resumeDetail.resumeCode;
                    // An end salary of exactly 100000000 is replaced with 0 before display; any
                    // other value is left as it is.
                    if (resumeJobIntention.salaryEnd == 100000000){
                        resumeJobIntention.salaryEnd = 0;
                    }
                }

                resumeJobIntentions.addAll(resumeDetail.intentions);
            } else {
                // A resume with null intentions gets an empty list and adds nothing to the merged
                // list.
                resumeDetail.intentions = new ArrayList<>();
            }
        }

        // Replaces the adapter's empty starting list with the merged intentions.
        jobIntentionsListAdapter.setList(resumeJobIntentions);
    }

    private void initListener() {
        jobIntentionsListAdapter = new JobIntentionsSelectAdapter(new ArrayList<>());
        jobIntentionsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (comCallBack != null) {
                    // The clicked position maps straight to the merged list, so the item comes
                    // back with its resumeCode.
                    comCallBack.onComBackForResult(true, jobIntentionsListAdapter.getItem(position));
                }
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getContext(), false, false));

        // dp_12 is converted to pixels and used as left and right padding only.
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);

        recyclerView.setPadding(padding, 0, padding, 0);

        recyclerView.setAdapter(jobIntentionsListAdapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            if (comCallBack != null) {
                // Unlike the other pickers here, cancel sends false as well as a null value.
                comCallBack.onComBackForResult(false, null);
            }
            dismiss();
        }
    }
}
