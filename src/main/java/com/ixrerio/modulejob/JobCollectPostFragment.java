/*
 * Lists the user's collected job posts with paging and lets the user pick two of them to compare.
 * onViewCreated sets up the shared JobViewModel and the compare button, then the adapter, its
 * listeners and the first load. refresh() and load-more both go through toSearch(), which requests
 * page pageNum+1; finishRequest() then updates the empty view, the host activity's compare icon
 * and the refresh layout. In compare mode a checkbox tap writes a selection timestamp into
 * xSelect, keeps the two latest selections and updates the button label. The compare button sends
 * the selected posts, oldest first, to JobCompareActivity, and row buttons cancel a collection or
 * open a chat.
 */
package com.ixrerio.modulejob;

import android.os.Bundle;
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
import com.ixrerio.modulecommon.job.CollectJobPost;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.databinding.FragmentJobCollectPostListBinding;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class JobCollectPostFragment extends BaseFragment<FragmentJobCollectPostListBinding> implements View.OnClickListener {
    /**
     * Count of pages already loaded; 0 means the next request is for page 1.
     */
    int pageNum=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_collect_post_list;
    }

    JobViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        viewModel= new ViewModelProvider(getActivity()).get(JobViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());


        mBinding.toCompare.setOnClickListener(this);
        // ComUtil.taggleSubmitBtnEnable is called with true for the compare button.
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.toCompare,true);

    }

    JobCollectPostAdapter postAdapter;

    private void initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                toSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        postAdapter= new JobCollectPostAdapter(getActivity(),new ArrayList<>());
        postAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectJobPost collectJobPost = (CollectJobPost) adapter.getItem(position);

                // Entries without a job have no detail page to open, so the tap is ignored.
                if (collectJobPost.job == null) {
                    return;
                }
                MyJobDetailActivity.startPage((BaseActivity) getActivity(),collectJobPost.job.id);
            }
        });
        postAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectJobPost item = postAdapter.getItem(position);
                // The same guard applies to child views, because every branch below needs
                // item.job.
                if (item.job == null) {
                    return;
                }
                if(view.getId()==R.id.checkbox){

                    // xSelect holds the selection time in milliseconds, or 0 when unselected, so
                    // one field both marks the choices and orders them.
                    if (item.xSelect == 0) {
                        item.xSelect = System.currentTimeMillis();
                    } else {
                        item.xSelect = 0;
                    }
                    List<CollectJobPost> select = new ArrayList<>();
                    for (CollectJobPost datum : postAdapter.getData()) {
                        if (datum.xSelect > 0) {
                            select.add(datum);
                        }
                    }
                    // keep only the two most recently selected posts
                    if (select.size() > 2) {
                        // Sorting ascending by selection time puts the two newest at the end, and
                        // the loop clears everything before them; for example A at 100, B at 200
                        // and C at 300 sort to A, B, C and only A is cleared.
                        Collections.sort(select, new Comparator<CollectJobPost>() {
                            @Override
                            public int compare(CollectJobPost o1, CollectJobPost o2) {
                                return (int) (o1.xSelect - o2.xSelect);
                            }
                        });
                        for (int i = 0; i < select.size(); i++) {
                            if(i!=select.size()-1&&i!=select.size()-2){
                                select.get(i).xSelect=0;
                            }
                        }
                        // The loop leaves exactly two selected, so the label shows 2 of 2.
                        mBinding.toCompare.setText(String.format("开始对比(%s/2)", "2"));
                    } else {

                        mBinding.toCompare.setText(String.format("开始对比(%s/2)", "" + select.size()));
                    }
                    // Rebinds every row because a deselected item may be anywhere in the list.
                    postAdapter.notifyDataSetChanged();
                }else if(view.getId()==R.id.cancelCollect){
                    cancelCollect(item);
                }else if(view.getId()==R.id.gotoChat){
                    // Starts a chat with the post's publisher, passing the job id and user id as
                    // strings along with the user name.
                    JobPost.gotoChat((BaseActivity) getActivity(),"" + item.job.id, "" + item.job.userId, item.job.username,
                            "");
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(postAdapter);
        toSearch();
    }
    void cancelCollect(CollectJobPost collectJobPost){
        // Once the ViewModel call reports back, the item is removed at its current index, found
        // with indexOf so that positions shifted by earlier removals do not matter.
        viewModel.collectJobs(""+collectJobPost.job.id).observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                postAdapter.remove(postAdapter.getData().indexOf(collectJobPost));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.toCompare){
            List<CollectJobPost> select=new ArrayList<>();
            for (CollectJobPost datum : postAdapter.getData()) {
                if(datum.xSelect>0)select.add(datum);
            }
            // Fewer than two selections stops here with a toast; the checkbox handler keeps no
            // more than two selected.
            if(select.size()<2){
                ToastUtils.showToast("至少选择2个职位对比");
                return;
            }
            // Ascending by selection time, so the post selected first is passed first.
            Collections.sort(select, new Comparator<CollectJobPost>() {
                @Override
                public int compare(CollectJobPost o1, CollectJobPost o2) {
                    return (int) (o1.xSelect-o2.xSelect);
                }
            });
            JobCompareActivity.startPage((BaseActivity) getActivity(),select);
        }
    }
    public void switchCompareMode(){
        // The adapter clears all selections when switching, so the label is reset to 0 of 2 to
        // match.
        postAdapter.swicthMode();
        mBinding.toCompare.setText(String.format("开始对比(%s/2)", "0"));
        if(postAdapter.compareMode){
            mBinding.compareContainer.setVisibility(View.VISIBLE);
        }else
            mBinding.compareContainer.setVisibility(View.GONE);
    }

    void toSearch(){
        // The second argument is a fixed keyword string; unlike the company list, this one reads
        // no search input.
        viewModel.getCollectPostList(pageNum+1,"职位").observe(getViewLifecycleOwner(), new Observer<List<CollectJobPost>>() {
            @Override
            public void onChanged(List<CollectJobPost> jobPosts) {
                // Each result advances pageNum by one; a pageNum below 2 means the first page,
                // which replaces the list, while later pages are appended.
                pageNum+=1;
                if(pageNum<2){
                    postAdapter.setList(jobPosts);
                }else{
                    postAdapter.addData(jobPosts);
                }
                finishRequest();


            }
        });
    }

    public void refresh(){
        // super.refresh() runs before pageNum is reset and page 1 is requested.
        super.refresh();
        pageNum=0;
        toSearch();
    }

    @Override
    protected void backEnterNeedRefresh() {
        super.backEnterNeedRefresh();
        refresh();
    }

    public void finishRequest(){
        if(BaseQuickAdapterUtil.isEmptyViewAdded(postAdapter))postAdapter.setEmptyView(ComUtil.getEmptyView(getActivity(),"暂无收藏数据"));
        try{
            // The cast sits inside the try, so a host other than JobCollectPostActivity only logs
            // the exception and the refresh layout is still finished below.
            JobCollectPostActivity jobCollectPostActivity = (JobCollectPostActivity) getActivity();
            // An empty list hides the compare icon, since there is nothing to compare.
            if(postAdapter.getData()==null||postAdapter.getData().size()==0){
                jobCollectPostActivity.hideCompare();
            }else jobCollectPostActivity.showCompare();
        }catch (Exception e){e.printStackTrace();}
        // Both are called because this method ends either a pull-to-refresh or a load-more.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        // Only the collectPost event marks this page for reloading; the reload happens in
        // backEnterNeedRefresh().
        if(eventBusMessage.eventType== EventBusMessage.collectPost){
            backEnterNeedRefresh=true;
        }
    }
}
