/*
 * Lists the class's courses grouped by teaching plan and opens a course when one is tapped. Each
 * class info value from EduViewModel runs initView, which builds a new adapter with a plate header
 * and calls refresh to load the video list. refresh flattens each plan and its courses into one
 * row list for CourseListAdapter. initView also shows a cover with the user detail's outMessage
 * when one is present. initListener must create courseListAdapter before refresh's observer writes
 * to it.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.SchoolStatusInfo;
import com.ixrerio.moduleedu.bean.TeachingPlanOnClassVo;
import com.ixrerio.moduleedu.databinding.FragmentMyclassWorklistBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyEduCourseListFragment extends BaseFragment<FragmentMyclassWorklistBinding> implements View.OnClickListener, Observer {
    CourseListAdapter courseListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myclass_worklist;
    }

    /**
     * Builds a new adapter on every call, so rows and the header from a previous class info value
     * are dropped.
     */
    private void initListener() {
        courseListAdapter = new CourseListAdapter(new ArrayList<>(), TeachingPlanOnClassVo.videoListMode);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_plate_header, null);
        MyEduCInfoFragment.initPlate(headerView, "听课学习", false, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, "");
        courseListAdapter.addHeaderView(headerView);
        courseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = courseListAdapter.getItem(position);

                // Type 0 is a plan row, which does nothing when tapped; types 1 and 2 are course
                // rows, as set in refresh, and open CourseActivity.
                switch (item.getItemType()) {
                    case 0:
                        TeachingPlanOnClassVo teachingPlanOnClassVo = (TeachingPlanOnClassVo) item;
                        break;
                    case 1:
                    case 2:
                        CourseWithTeaching courseWithTeaching = (CourseWithTeaching) item;
                        CourseActivity.startPage(getActivity(), courseWithTeaching, null);
                        break;
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mBinding.recyclerView.setAdapter(courseListAdapter);

        // Repeats the lookup done in onCreate and gives the same assignment.
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());

        // Runs after the new adapter is attached, so the fetched rows land in the list that is on
        // screen.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // Each emission re-runs initView, rebuilding the adapter and starting a new video-list
        // request.
        viewModel.subscribeClassInfo(getViewLifecycleOwner(), new Observer<MxClassMainInfo>() {
            @Override
            public void onChanged(MxClassMainInfo mxClassMainInfo) {
                MyEduCourseListFragment.this.mxClassMainInfo = mxClassMainInfo;
                initView();
            }
        });
    }

    private void initView() {
        initListener();

        // The returned detail is dereferenced without a null check.
        SchoolStatusInfo diplomaUserDetail = EduViewModel.getDiplomaUserDetail(getActivity());

        if (!TextUtils.isEmpty(diplomaUserDetail.outMessage)) {
            mBinding.bannedCover.setVisibility(View.VISIBLE);
            mBinding.bannedCover.setText(diplomaUserDetail.outMessage);
            // An empty listener still makes the cover clickable, so it consumes taps that land on
            // it.
            mBinding.bannedCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            mBinding.bannedCover.setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh() {
        // Requests the video list with no parameters and observes the result for the lifetime of
        // the view.
        viewModel.getVideoList(new HashMap<>()).observe(getViewLifecycleOwner(), new Observer<List<TeachingPlanOnClassVo>>() {
            @Override
            public void onChanged(List<TeachingPlanOnClassVo> teachingPlanOnClassVos) {
                // A plan row is followed by its courses; the last course gets xType 2 and the
                // others 1, and xIndex counts from 1. For example, a plan with 3 courses gives
                // plan, (1,1), (1,2), (2,3) as (xType, xIndex), and a single course gets (2,1). A
                // plan with no courses adds only its own row.
                List<MultiItemEntity> items = new ArrayList<>();
                for (TeachingPlanOnClassVo planOnClassVo : teachingPlanOnClassVos) {
                    items.add(planOnClassVo);
                    for (int i = 0; i < planOnClassVo.courseWithTeachingList.size(); i++) {
                        CourseWithTeaching courseWithTeaching = planOnClassVo.courseWithTeachingList.get(i);
                        if (i != planOnClassVo.courseWithTeachingList.size() - 1) {
                            courseWithTeaching.xType = 1;
                        } else {
                            courseWithTeaching.xType = 2;
                        }
                        courseWithTeaching.xIndex = i + 1;
                        items.add(courseWithTeaching);
                    }
                }

                // Replaces the adapter's entire row list, keeping the header view.
                courseListAdapter.setList(items);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    MxClassMainInfo mxClassMainInfo;

    EduViewModel viewModel;

    @Override
    public void onChanged(Object o) {

    }
}
