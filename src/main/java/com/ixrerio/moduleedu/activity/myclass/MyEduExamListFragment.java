/*
 * Lists the teaching plans of the current class, each followed by its courses under a header, and
 * lets the user start an exam for a course. onCreate takes the shared EduViewModel from the host
 * activity. Each class-info emission then rebuilds the adapter, shows or hides the blocking cover
 * and calls refresh, which flattens the plan list from getKSlist into rows. Tapping a course row
 * goes through toExam, which fetches pre-exam info and then shows a reason, asks for confirmation
 * or opens the exam page. Each request's LiveData and observer are kept in fields so the previous
 * observer is detached before a new one is attached.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.ExamAvailInfo;
import com.ixrerio.moduleedu.bean.SchoolStatusInfo;
import com.ixrerio.moduleedu.bean.TeachingPlanOnClassVo;
import com.ixrerio.moduleedu.databinding.FragmentMyclassWorklistBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as a raw Observer and as a click listener, but onChanged(Object) and onClick have
 * empty bodies; the list and exam logic runs in the anonymous observers and listeners below.
 */
public class MyEduExamListFragment  extends BaseFragment<FragmentMyclassWorklistBinding> implements View.OnClickListener, Observer {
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
        // Bound to the view lifecycle, so the callback stops when the view is destroyed; each new
        // class info rebuilds the list through initView.
        viewModel.subscribeClassInfo(getViewLifecycleOwner(), new Observer<MxClassMainInfo>() {
            @Override
            public void onChanged(@Nullable MxClassMainInfo mxClassMainInfo) {
                MyEduExamListFragment.this.mxClassMainInfo = mxClassMainInfo;
                initView();
            }
        });
    }

    private void initView() {
        initListener();

        // A non-empty outMessage shows the cover over the list with that text; an empty or null
        // message hides it, since TextUtils.isEmpty treats null as empty.
        SchoolStatusInfo schoolStatusInfo = EduViewModel.getDiplomaUserDetail(getActivity());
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
    /**
     * Each LiveData is paired with the observer attached to it, so the next request, or
     * onDestroyView for the plan list, can detach exactly that observer.
     */
    CourseListAdapter examListAdapter ;
    private LiveData<ExamAvailInfo> examInfoData;
    private Observer<ExamAvailInfo> examInfoObserver;
    private LiveData<List<TeachingPlanOnClassVo>> ksListData;
    private Observer<List<TeachingPlanOnClassVo>> ksListObserver;
    private void initListener() {
        // A new adapter and header are created on every call, so each class-info change replaces
        // the list instead of adding to it.
        examListAdapter = new CourseListAdapter(new ArrayList<>(), TeachingPlanOnClassVo.examListMode);
        View headerV = LayoutInflater.from(getActivity()).inflate(R.layout.layout_plate_header, null);
        MyEduCInfoFragment.initPlate(headerV, "我要考试",false, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }, "");
        examListAdapter.addHeaderView(headerV);
        examListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Types 1 and 2 are the values refresh writes to xType for course rows, so only
                // those rows are cast to CourseWithTeaching; any other type falls to default and
                // does nothing.
                MultiItemEntity multiItemEntity = examListAdapter.getItem(position);
                int type = multiItemEntity.getItemType();
                switch (type) {
                    case 1:
                    case 2:
                        CourseWithTeaching courseWithTeaching = (CourseWithTeaching) multiItemEntity;
                        toExam(courseWithTeaching);
                    break;
                    default:
                        break;
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(examListAdapter);

       viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
        refresh();
    }
    void toExam(final CourseWithTeaching courseWithTeaching) {

        // The parameters are built before the id check, but when ComUtil.isLongIdOk rejects
        // examPackageId only a toast is shown and no request is made.
        Map<String, Object> params = new HashMap<>();
        params.put("courseDictId", courseWithTeaching.courseDictId);
        params.put("examId", courseWithTeaching.examPackageId);
        params.put("courseWithTeachingId", courseWithTeaching.id);
        params.put("semester", courseWithTeaching.semester);

        if (!ComUtil.isLongIdOk(courseWithTeaching.examPackageId,false)) {
            ToastUtils.showToast("暂无考试信息");
            return;
        }

        // The previous request's observer is detached first; these observers are bound to the
        // activity, so without this each repeated tap would leave another live observer able to
        // open the exam page.
        if (examInfoData != null) {
            examInfoData.removeObserver(examInfoObserver);
        }
        examInfoData = viewModel.getExamPreInfo(params);
        examInfoObserver = new Observer<ExamAvailInfo>() {
            @Override
            public void onChanged(@Nullable ExamAvailInfo examAvailInfo) {

                // noExam takes precedence and its reason is only toasted; otherwise canDoExam
                // chooses between a confirmation dialog showing the reason, whose confirm action
                // does nothing further, and the exam page opened in exam mode for the tapped
                // course.
                if (examAvailInfo.noExam) {

                    ToastUtils.showToast(examAvailInfo.cantDoReason);
                } else {

                    if (!examAvailInfo.canDoExam) {
                        enter(examAvailInfo.cantDoReason, new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean isOk, String backResult) {

                                return false;
                            }
                        });
                    } else {
                        EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_Exam_Do, courseWithTeaching, null);
                    }
                }
            }
        };
        examInfoData.observe(getActivity(), examInfoObserver);
    }

    /**
     * Wraps showConfirmDialog and forwards only the confirm choice to callBack, with isOk true and
     * an empty result; cancelling calls nothing, and the inner callback always returns false.
     */
    void enter(final String msg, final ComCallBack<String> callBack) {

        showConfirmDialog(msg, false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (isOk) {
                    callBack.onComBackForResult(true,"");
                }
                return false;
            }
        }, "确定", "取消");
    }
    @Override
    public void onChanged(Object o) {

    }

    /**
     * Reloads the plan list with empty params. Each emission becomes one plan row followed by its
     * courses: three courses give plan, course 1 (xType 1, xIndex 1), course 2 (1, 2), course 3
     * (2, 3); a plan with no courses yields only its own row. setList then replaces the whole
     * adapter content.
     */
    @Override
    public void refresh() {

        Map<String, Object> params = new HashMap<>();
        if (ksListData != null) {
            ksListData.removeObserver(ksListObserver);
        }
        ksListData = viewModel.getKSlist(params);
        ksListObserver = new Observer<List<TeachingPlanOnClassVo>>() {
            @Override
            public void onChanged(@Nullable List<TeachingPlanOnClassVo> list) {
                List<MultiItemEntity> rows = new ArrayList<>();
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

                examListAdapter.setList(rows);
            }
        };
        // This observer is bound to the activity rather than the view, which is why onDestroyView
        // removes it by hand.
        ksListData.observe(getActivity(), ksListObserver);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {

        try {
            int type = msg.eventType;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        if (ksListData != null) {
            ksListData.removeObserver(ksListObserver);
        }
        super.onDestroyView();
    }
}
