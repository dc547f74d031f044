/*
 * Shows collected job posts side by side for comparison. startPage serializes the posts to JSON
 * and routes here with them under the "data" extra. onCreate parses them back and closes the
 * screen when nothing usable arrived. It then builds a horizontal list and asks the view model for
 * comparison data keyed by job id, replacing the adapter's items each time new data is emitted.
 * Tapping an insurance, salary-options or holiday cell opens a confirm dialog with that cell's
 * text.
 */
package com.ixrerio.modulejob;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.job.CollectJobPost;
import com.ixrerio.modulecommon.job.JobPostCompare;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulejob.adapter.JobPostCompareAdapter;
import com.ixrerio.modulejob.databinding.ActivityJobCompareBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/job/JobCompare_activity")
public class JobCompareActivity extends BaseActivity<ActivityJobCompareBinding, JobViewModel> {
    public   static  void startPage(BaseActivity context, List<CollectJobPost> collectPosts){
        ARouter.getInstance().build("/job/JobCompare_activity")
                .withString("data", GsonUtils.javaObject2String(collectPosts))
                .navigation(context);
    }
    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }


    List<CollectJobPost> collectPosts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any parse failure is only printed, leaving collectPosts null so the empty check below
        // ends the activity.
        try {
            collectPosts = GsonUtils.parseArray(getIntent().getStringExtra("data"),CollectJobPost.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (collectPosts==null||collectPosts.size()==0){
            finish();
            return;
        }

        // initListener must run before the observer is registered, because onChanged writes to
        // compareAdapter, which is created there.
        setContentView(R.layout.activity_job_compare);
        initView();
        initListener();
        List<Long> ids  = new ArrayList<>();
        // Ids keep the order of the collected posts; each post needs a non-null job.
        for (CollectJobPost post :collectPosts){
            ids.add(post.job.id);
        }
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getPostCompareData(ids).observe(this, new Observer<List<JobPostCompare>>() {
            @Override
            public void onChanged(List<JobPostCompare> jobPostCompares) {
                compareAdapter.setList(jobPostCompares);
            }
        });

    }

    void initNav(){
        setTitle("职位对比");
    }
    void initView(){
        initNav();
    }
    JobPostCompareAdapter compareAdapter;

    private void initListener() {
        compareAdapter = new JobPostCompareAdapter(new ArrayList<>());
        compareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Only these three cell ids respond; taps on other child views do nothing.
                if (view.getId() == R.id.jobInsurance||view.getId() == R.id.salaryOptions||view.getId() == R.id.holidayVacation){
                    TextView tv= (TextView) view;
                    showConfirmDialog(ComUtil.getText(tv), true, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean b, String s) {

                            return false;
                        }
                    },"确定","取消");

                }

            }
        });
        // Horizontal layout places the compared posts left to right, so the user scrolls sideways
        // between them.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mBinding.recyclerView.setAdapter(compareAdapter);
    }

}
