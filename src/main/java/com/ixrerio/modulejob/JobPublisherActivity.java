/*
 * Shows a job publisher's profile, the jobs they posted and an entry to their linked store.
 * onCreate reads the "id" extra, sets up the job list, and starts toSearch, which loads the
 * Publisher, fills the header and list, then runs the resume check. Each resume check result is
 * written to hasResume, and every change there re-runs initView_forDRShop, which rewires the store
 * click and fetches the store info. onResume repeats the check once a publisher has loaded, so
 * returning from a resume task refreshes the state.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.Publisher;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.user.Daren2Job;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.databinding.ActivityJobPublisherBinding;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;

import java.util.ArrayList;

public class JobPublisherActivity extends BaseActivity<ActivityJobPublisherBinding, JobViewModel> {

    /**
     * Taken from the "id" extra, or 0 when the extra is missing.
     */
    Long publisherId;
    JobSimpleJobAdapter adapter;
    JobChatUtil jobChatUtil;
    Publisher publisher;
    /**
     * Set by each resume check; every value change rebuilds the store entry.
     */
    MutableLiveData<Boolean> hasResume = new MutableLiveData<>();

    public static void startPage(Activity activity, Long id) {
        // A null or zero id, or a null activity, returns without opening anything.
        if (id == null || id == 0 || activity == null) return;
        Intent intent = new Intent(activity, JobPublisherActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_publisher);
        publisherId = getIntent().getLongExtra("id", 0L);
        initView();
        initListener();
        toSearch();
        if (jobChatUtil == null) jobChatUtil = new JobChatUtil();
        // The chat UI is attached into rl_container and tied to this activity's lifecycle.
        jobChatUtil.initChatMain((ViewGroup) findViewById(R.id.rl_container), this, getLifecycle(), pageShowStatus);
        initHasResume();
    }

    void initHasResume() {
        // Fires on every value set, including repeats from onResume, so the store click listener
        // is reset and the store info is requested again each time.
        hasResume.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                initView_forDRShop();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null publisher means the first load hasn't finished; toSearch runs the check itself
        // once it has.
        if (publisher == null) return;
        checkResumeCount();
    }

    public void onClick(View v) {
    }

    /**
     * 能否开启达人入口
     */
    boolean canIntoDaren() {
        // A logged-out user is always refused. A logged-in user may enter when they are HR, have a
        // resume, are the publisher themselves, or the train-control info allows an empty resume.
        if (!BaseViewModel.islogin()) return false;
        if (BaseViewModel.isHr() || hasResume.getValue() || UserInfo.isMySelf(publisherId)
                || TrainControlInfo.getInfo(this).emptyResumeCanEnterAble) return true;
        return false;
    }

    void checkResumeCount() {
        // Only TaskResult.OK counts as having a resume; any other result stores false.
        ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage(this, false, false).observe(this, new Observer<TaskResult>() {
            @Override
            public void onChanged(TaskResult taskResult) {
                if (taskResult == TaskResult.OK) {
                    hasResume.setValue(true);
                    return;
                }
                hasResume.setValue(false);
            }
        });
    }

    void initNav() {
        setTitle("职位招聘者");
    }

    void initView() {
        initNav();
    }

    private void initListener() {
        adapter = new JobSimpleJobAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by its adapter position and opened in the detail page by
                // its id.
                JobPost item = (JobPost) adapter.getData().get(position);
                MyJobDetailActivity.startPage(JobPublisherActivity.this, item.id);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.recyclerView.setAdapter(adapter);

    }

    void toSearch() {
        viewModel.getPublisherInfo(publisherId + "").observe(this, new Observer<Publisher>() {
            @Override
            public void onChanged(Publisher publisher) {

                // A missing list becomes empty, so the count shows "( 0 )" and the adapter is
                // cleared.
                if (publisher.jobsList == null) {
                    publisher.jobsList = new ArrayList<>();
                }
                JobPublisherActivity.this.publisher = publisher;
                ComUtil.showImage(JobPublisherActivity.this, publisher.avatar, mBinding.avatar);
                mBinding.name.setText(publisher.nickName);
                mBinding.poster.setText(publisher.post);
                mBinding.company.setText("所属公司：" + publisher.recruitersName);
                mBinding.count.setText("( " + publisher.jobsList.size() + " )");
                adapter.setList(publisher.jobsList);

                mBinding.companyContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // recruitersId arrives as a string and is parsed to a long for the company
                        // page.
                        JobCompanyInfoActivity.startPage(JobPublisherActivity.this, Long.parseLong(publisher.recruitersId), false);
                    }
                });
                // The resume check runs only after the publisher is stored, which lets onResume's
                // guard pass on later returns.
                checkResumeCount();
            }
        });
    }

    void initView_forDRShop() {
        View darenStore = findViewById(R.id.darenStore);
        // The click checks login first, then canIntoDaren, which otherwise starts a new "全职"
        // resume task. It then reads the Daren2Job that the observer below left in the view tag.
        // With isMyAbleStore == 1 it opens the "我的店" tab; otherwise it opens the store page by
        // storeId. If no tag is set yet, the click does nothing.
        darenStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }
                if (canIntoDaren() == false) {
                    ResumeCheckAndTaskActivity.startNewResumeTask(JobPublisherActivity.this, "全职", null, null, null);
                    return;
                }
                Daren2Job daren2Job = (Daren2Job) darenStore.getTag();
                if (daren2Job != null) {
                    if (daren2Job.storeId != null) {
                        if (daren2Job.isMyAbleStore != null && daren2Job.isMyAbleStore == 1) {
                            ARouter.getInstance()
                                    .build("/daren/DarenMain_activity")
                                    .withString("preferTab", "我的店")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/daren/DarenShop_activity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .withString("shopId", daren2Job.storeId + "")
                                    .navigation();
                        }

                    }
                }
            }
        });
        DarenViewModel.getInstance(this).getDaren2JobInfo(publisherId).observe(this, new Observer<BaseResult<Daren2Job>>() {
            @Override
            public void onChanged(BaseResult<Daren2Job> daren2JobBaseResult) {
                View view_shop = findViewById(R.id.darenStore);
                // A missing result, or a storeId of null or 0, hides the entry with INVISIBLE,
                // keeping its layout space.
                if (daren2JobBaseResult == null || daren2JobBaseResult.getData() == null) {
                    view_shop.setVisibility(View.INVISIBLE);
                    return;
                }
                Long storeId = daren2JobBaseResult.getData().storeId;
                if (storeId == null || storeId == 0) {
                    view_shop.setVisibility(View.INVISIBLE);
                    return;
                }
                // The tag is what the click listener above reads to choose the destination.
                view_shop.setTag(daren2JobBaseResult.getData());
                view_shop.setVisibility(View.VISIBLE);
            }
        });
    }
}
