/*
 * Shows a resume ranking for one job intention: a header with the post name, a panel with the
 * user's own rank, and the ranked list below. The intention comes in through the fragment
 * arguments and is read in onCreate. onViewCreated sets up the ViewModel, refresh layout and
 * adapter. onResume and pull-to-refresh reset pageNum and call getData, which replaces any earlier
 * LiveData observer. The first result after a reset replaces the list and fills the own-rank
 * panel, and any later result is appended.
 */
package com.ixrerio.modulejob.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.job.ResumeRank;
import com.ixrerio.modulecommon.job.ResumeRankData;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.adapter.ResuemRankListAdapter;
import com.ixrerio.modulejob.databinding.FragmentResumeRankListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ResumeRankListFragment extends BaseFragment<FragmentResumeRankListBinding> implements View.OnClickListener {

    /**
     * The intention is stored under the key "data", which onCreate reads back with the same key.
     */
    public static ResumeRankListFragment newInstance(ResumeJobIntention jobIntention) {
        ResumeRankListFragment fragment = new ResumeRankListFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", jobIntention);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_rank_list;
    }


    ResumeJobIntention jobIntention;

    ResumeViewModel viewModel;

    ResuemRankListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments can't be read, the exception is only logged and jobIntention stays
        // null, which is then passed on to the header text and the ViewModel request.
        try {
            jobIntention = getBuildBygetArguments().getParcelable("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    private void initView() {
        // The ViewModel is scoped to the host activity rather than this fragment, so other
        // fragments in the same activity get the same instance.
        viewModel = new ViewModelProvider(getActivity()).get(ResumeViewModel.class);
    }

    private void initListener() {

        // Load-more is turned off here, so the onLoadMore path to getMore is wired but not
        // triggered by the layout while this setting holds.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });


        List<ResumeRank> list = new ArrayList<>();
        adapter = new ResuemRankListAdapter(list);
        // The header is built once, so its post name reflects the intention as it was when the
        // view was created.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_resume_rank_header, null);
        TextView rankNameView = headView.findViewById(R.id.rankName);
        rankNameView.setText(ResumeJobIntention.getPostName(jobIntention));
        adapter.addHeaderView(headView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                ResumeRank data = (ResumeRank) adapter.getItem(position);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    void initMySort(ResumeRank data) {
        if (data == null) {
            mBinding.mySort.setVisibility(View.GONE);
            return;
        }
        mBinding.mySort.setVisibility(View.VISIBLE);
        ComUtil.showImgCircle(getActivity(), data.resumePhoto, mBinding.avatar);
        mBinding.user.setText(data.userName);
        mBinding.edu.setText(data.education);
        mBinding.desc.setText(data.experience);
        // Concatenating with an empty string turns the int into text; passing the raw int to
        // setText would be read as a string resource id.
        mBinding.sortNo.setText("" + data.rank);

        // The top three ranks show a medal icon instead of the number
        if (1 == data.rank || 2 == data.rank || 3 == data.rank) {
            mBinding.sortNoIcon.setVisibility(View.VISIBLE);
            mBinding.sortNo.setVisibility(View.INVISIBLE);
            if (1 == data.rank) {
                mBinding.sortNoIcon.setImageResource(R.drawable.resume_rank_no1);
            } else if (2 == data.rank) {
                mBinding.sortNoIcon.setImageResource(R.drawable.resume_rank_no2);
            } else {
                mBinding.sortNoIcon.setImageResource(R.drawable.resume_rank_no3);
            }
        } else {
            mBinding.sortNoIcon.setVisibility(View.INVISIBLE);
            mBinding.sortNo.setVisibility(View.VISIBLE);
        }

    }

    void refreshData() {
        // Resetting to 0 makes the next delivery count as page 1, which replaces the list instead
        // of appending.
        pageNum = 0;
        getData();
    }

    void getMore() {
        getData();
    }

    int pageNum = 0;

    LiveData<ResumeRankData> rankLiveData;
    Observer<ResumeRankData> rankObserver;

    void getData() {
        // The old observer is detached first so results from an earlier request don't keep
        // arriving alongside the new one.
        if (rankLiveData != null) {
            rankLiveData.removeObserver(rankObserver);
        }
        // Only the intention is passed, not pageNum, so the request itself carries no page number.
        rankLiveData = viewModel.getResumeRankList(jobIntention);
        rankObserver = new Observer<ResumeRankData>() {
            @Override
            public void onChanged(ResumeRankData data) {
                if (BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
                    adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "没有找到相关职位"));
                }
                // pageNum counts deliveries since the last reset rather than requests, so a
                // LiveData that emits twice moves to append mode on its second value.
                pageNum++;
                // Both indicators are stopped on every result, because this callback doesn't track
                // whether a refresh or a load-more started the request.
                finishRequest();
                if (pageNum == 1) {
                    initMySort(data.myResumeRank);
                    adapter.setList(data.resumeRankList);
                } else {
                    adapter.addData(data.resumeRankList);
                }
            }
        };
        // Binding to the view lifecycle stops delivery once the view is destroyed, so mBinding
        // isn't touched after that point.
        rankLiveData.observe(getViewLifecycleOwner(), rankObserver);
    }

    public void finishRequest() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {

    }
}
