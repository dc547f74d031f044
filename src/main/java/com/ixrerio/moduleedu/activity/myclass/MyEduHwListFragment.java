/*
 * Lists the teaching plans of the current class with their courses under a header, and opens a
 * course's homework page when a course row is tapped. onCreate takes the EduViewModel from the
 * host activity. Each class-info emission rebuilds the adapter, shows or hides the blocking cover
 * and calls refresh. refresh observes getzylist with the view lifecycle and flattens each plan
 * into a plan row followed by its course rows. An event-bus message of type 31 also triggers
 * refresh.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.SchoolStatusInfo;
import com.ixrerio.moduleedu.bean.TeachingPlanOnClassVo;
import com.ixrerio.moduleedu.databinding.FragmentMyclassWorklistBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEduHwListFragment  extends BaseFragment<FragmentMyclassWorklistBinding> implements View.OnClickListener, Observer {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myclass_worklist;
    }
    MxClassMainInfo mxClassMainInfo;
    EduViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is obtained from the host activity, which must be a BaseActivity for this
        // cast to succeed.
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // Bound to the view lifecycle; every new class info rebuilds the adapter, cover and list
        // through initView.
        viewModel.subscribeClassInfo(getViewLifecycleOwner(), new Observer<MxClassMainInfo>() {
            @Override
            public void onChanged(@Nullable MxClassMainInfo mxClassMainInfo) {
                MyEduHwListFragment.this.mxClassMainInfo = mxClassMainInfo;
                initView();
            }
        });
    }

    private void initView() {
        initListener();

        SchoolStatusInfo schoolStatusInfo = EduViewModel.getDiplomaUserDetail(getActivity());
        // A non-empty outMessage shows the cover with that text over the list; an empty or null
        // message hides it.
        if (!TextUtils.isEmpty(schoolStatusInfo.outMessage)) {
            mBinding.bannedCover.setVisibility(View.VISIBLE);
            mBinding.bannedCover.setText(schoolStatusInfo.outMessage);
            // swallow clicks so the covered list cannot be used
            mBinding.bannedCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            mBinding.bannedCover.setVisibility(View.GONE);
        }
    }

    CourseListAdapter courseListAdapter;
    private void initListener() {

        // A new adapter in homework mode is created on every call, so each class-info change
        // replaces the list and its header.
        courseListAdapter = new CourseListAdapter(new ArrayList<>(), TeachingPlanOnClassVo.hwListMode);
        View headerV = LayoutInflater.from(getActivity()).inflate(R.layout.layout_plate_header, null);
        MyEduCInfoFragment.initPlate(headerV, "去做作业",false, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }, "");
        courseListAdapter.addHeaderView(headerV);
        courseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only types 1 and 2, the xType values refresh gives to course rows, are cast to
                // CourseWithTeaching; these open the homework page directly with no pre-check, and
                // all other types are ignored.
                MultiItemEntity multiItemEntity = courseListAdapter.getItem(position);
                int type = multiItemEntity.getItemType();
                switch (type) {
                    case 1:
                    case 2:
                        CourseWithTeaching courseWithTeaching = (CourseWithTeaching) multiItemEntity;
                        EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_HW, courseWithTeaching, null);
                        break;
                    default:
                        break;
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(courseListAdapter);

        refresh();
    }


    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void refresh() {

        Map<String, Object> params = new HashMap<>();
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and onDestroyView needs no manual cleanup.
        viewModel.getzylist(params).observe(getViewLifecycleOwner(), new Observer<List<TeachingPlanOnClassVo>>() {
            @Override
            public void onChanged(@Nullable List<TeachingPlanOnClassVo> list) {
                List<MultiItemEntity> rows = new ArrayList<>();
                // Two courses in a plan give plan, course 1 (xType 1, xIndex 1), course 2 (xType
                // 2, xIndex 2); a single course gets xType 2 with xIndex 1.
                for (TeachingPlanOnClassVo vo : list) {
                    rows.add(vo);
                    for (int index = 0; index < vo.courseWithTeachingList.size(); index++) {
                        CourseWithTeaching e = vo.courseWithTeachingList.get(index);
                        // the last course of a plan uses the bottom item type
                        if (index != vo.courseWithTeachingList.size() - 1) {
                            e.xType = 1;
                        } else {
                            e.xType = 2;
                        }
                        e.xIndex = index + 1;
                        rows.add(e);
                    }
                }

                courseListAdapter.setList(rows);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {

        try {
            int type = msg.eventType;
            // Only event type 31 reloads the list; other types are ignored, and any exception
            // raised while handling is printed rather than rethrown.
            switch (type) {
                case 31:
                    refresh();
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }
}
