/*
 * Lists collected resumes page by page. toSearch asks ResumeViewModel.getResumeLibrary for the
 * current pageNum; the answer map carries a "resumeDetail" array and a "showList" array of
 * ResumeMain, which toMerge joins by resumeCode before the rows reach ResumeCollectAdapter.
 * Refresh restarts at page 1 and replaces the list, while load-more appends. A row tap builds a
 * ResumeAndJobData from loaded rows and opens ResumeDetailActivity, the cancel button uncollects
 * and removes a row, and a collectResume event makes the page reload on return.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.ResumeAndJobData;
import com.ixrerio.modulecommon.job.ResumeMain;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentJobCollectPostListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResumeCollectFragment extends BaseFragment<FragmentJobCollectPostListBinding> implements View.OnClickListener {

    ResumeCollectAdapter adapter;
    ResumeViewModel viewModel;
    Handler handler;
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_collect_post_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading the argument is printed and leaves type null.
        try {
            type = getBuildBygetArguments().getString("data");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // The ViewModel is scoped to the host activity, so it is shared with other users of that
        // activity; initView must run before initListener because the first refresh there uses it.
        viewModel = new ViewModelProvider(getActivity()).get(ResumeViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
        mBinding.toCompare.setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for pageNum as it stands, which each response has already
                // advanced to the next page.
                toSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The adapter is made before refresh() at the end of this method, since the response
        // callback writes into it.
        adapter = new ResumeCollectAdapter(getActivity(), new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //简历详情
                ResumeDetail resumeDetail = GsonUtils.parseObject(GsonUtils.javaObject2String(adapter.getItem(position)), ResumeDetail.class);
                // Must run before startPage so the field passed to it holds this row's data rather
                // than the last tapped row's.
                setResumeAndJob(resumeDetail);
                ResumeDetailActivity.startPage(getActivity(), resumeDetail.resumeCode, resumeAndJobDataMutableLiveData);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ResumeDetail resumeDetail = (ResumeDetail) adapter.getItem(position);

                // The position is read when the tap happens and used by isCollectResume to
                // find the row to remove.
                if (view.getId() == R.id.cancelCollect) {
                    isCollectResume(position);
                } else if (view.getId() == R.id.gotoChat) {
                    try {
                        // Any exception here, for example from a row whose resumeMain stayed null
                        // in toMerge, is caught and printed, so the tap does nothing.
                        JobPost.hrGotoChat((BaseActivity) getActivity(),
                                resumeDetail.resumeMain.jobId, resumeDetail.circleUserId, resumeDetail.resumeCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        refresh();
    }

    void isCollectResume(int position) {
        ResumeDetail item = adapter.getItem(position);
        // Only rows that toMerge gave a resumeMain can be uncollected. The row is removed when
        // the toggle reports it no longer collected; a failed call or 1 (collected) keeps it.
        if (item.resumeMain != null) {
            // The answer is observed with the fragment as lifecycle owner, so it stops once the
            // fragment is destroyed.
            viewModel.toggleCollectResume(item.resumeMain, false, true).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (integer == null || integer == 1) {
                        return;
                    }
                    // Removes the object looked up at tap time rather than the position, so rows
                    // shifting before the answer arrives don't remove another row.
                    adapter.remove(item);
                }
            });
        }
    }

    //简历与岗位按钮确认信息
    ResumeAndJobData resumeAndJobDataMutableLiveData = new ResumeAndJobData();
    List<ResumeDetail> resumeDetails = new ArrayList<>();

    /**
     * Matches against all rows loaded into the adapter. With no
     * match, the new ResumeAndJobData keeps its default fields.
     */
    void setResumeAndJob(ResumeDetail resumeDetail) {
        ResumeAndJobData resumeAndJobData = new ResumeAndJobData();
        for (ResumeDetail detail : adapter.getData()) {
            // Rows without resumeMain are skipped; when several loaded rows share the code, the
            // last one's values win.
            if (detail.resumeMain != null && detail.resumeCode.equals(resumeDetail.resumeCode)) {
                resumeAndJobData.isCollect = detail.resumeMain.isCollect;
                resumeAndJobData.resumeCode = resumeDetail.resumeCode;
                resumeAndJobData.resumeName = resumeDetail.basic.get(0).name;
                resumeAndJobData.circleUserId = detail.resumeMain.circleUserId;
                resumeAndJobData.postId = detail.resumeMain.postId;
                resumeAndJobData.jobId = detail.resumeMain.jobId;
            }
        }
        resumeAndJobDataMutableLiveData = resumeAndJobData;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes the response advance pageNum to 2, which takes the replace branch
        // in toSearch.
        pageNum = 1;
        toSearch();
    }

    @Override
    protected void backEnterNeedRefresh() {
        //在按back退回时，判断是否需要刷新数据
        super.backEnterNeedRefresh();
        refresh();
    }

    String saveResumeDetails = "resumeDetails";
    int pageNum = 0;

    void toSearch() {
        ResumeMain resumeMain = new ResumeMain();
        resumeMain.parentId = 1L;
        resumeMain.smartType = "RECRUIT_COLLECT";
        resumeMain.pageNum = pageNum;
        viewModel.getResumeLibrary(resumeMain).observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> stringObjectMap) {
                //收藏简历
                Object resumeDetail = stringObjectMap.get("resumeDetail");
                //简历映射类
                Object showList = stringObjectMap.get("showList");

                // Both values are turned back into JSON and parsed into typed lists.
                resumeDetails = GsonUtils.parseArray(GsonUtils.javaObject2String(resumeDetail), ResumeDetail.class);
                resumeMainList = GsonUtils.parseArray(GsonUtils.javaObject2String(showList), ResumeMain.class);
                // toMerge runs before the rows reach the adapter, so each row already has its
                // resumeMain for cancel, chat and detail.
                toMerge();
                pageNum++;
                // Trace: after refresh pageNum goes from 1 to 2, so setList replaces everything; a
                // load-more then sends 2 and gets 3, so addData appends.
                if (pageNum <= 2) {
                    adapter.setList(resumeDetails);
                } else {
                    adapter.addData(resumeDetails);
                }
                finishRequest();
            }
        });
    }

    //合并简历信息
    List<ResumeMain> resumeMainList;

    /**
     * For each detail, scans every ResumeMain and keeps the last one with the same resumeCode; a
     * detail with none keeps the resumeMain it was parsed with.
     */
    void toMerge() {
        for (ResumeDetail resumeDetail : resumeDetails) {
            for (ResumeMain resumeMain : resumeMainList) {
                if (resumeDetail.resumeCode.equals(resumeMain.resumeCode)) {
                    resumeDetail.resumeMain = resumeMain;
                }
            }
        }
    }

    public void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "暂无收藏数据"));
        }
        // Both refresh and load-more are finished here because this one callback ends either kind
        // of request.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage message) {
        super.onPageEventBusMsg(message);
        switch (message.eventType) {
            case EventBusMessage.collectResume:
                // Only sets the flag; the reload runs through backEnterNeedRefresh, which this
                // class overrides to call refresh.
                backEnterNeedRefresh = true;
                break;
        }
    }
}
