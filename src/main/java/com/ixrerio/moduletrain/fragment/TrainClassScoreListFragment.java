/*
 * Shows a training class's per-course score list and lets the user expand a course into its
 * chapter and section progress rows. Scores come from the activity-scoped TrainExamViewModel,
 * which is observed between onResume and onPause. Each delivery collects the course ids and passes
 * them to TrainClassViewModel.isCourseBuy, and the list is rebuilt and shown only when that reply
 * contains a 1. The adapter is built once, when fragmentPageShowStatus first reports true, so that
 * signal has to come before scores can be drawn. The expanded chapter rows are tracked by
 * showPosition together with the RecyclerView tag, and the list rebuild resets both.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.adapter.ExamVideoProgressListAdapter;
import com.ixrerio.moduletrain.databinding.FragmentTrainClassScoreListBinding;
import com.ixrerio.moduletrain.model.BaseMultiItemEntity;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.TrainCourseExamRecord;
import com.ixrerio.moduletrain.model.TrainScoreData;
import com.ixrerio.moduletrain.viewmodel.TrainExamViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrainClassScoreListFragment extends BaseFragment<FragmentTrainClassScoreListBinding>
        implements View.OnClickListener {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_class_score_list;
    }

    /**
     * Created once in initListener and stays null until the page is first shown; initList writes
     * its rows into it.
     */
    ExamVideoProgressListAdapter videoProgressAdapter;
    TrainExamViewModel viewModel;
    TrainScoreData examStudentScores;
    long classId = 0;
    /**
     * Adapter position of the course header whose chapter rows are expanded, or -1 when none is
     * open; saved in onSaveInstanceState and read back in onViewCreated.
     */
    int showPosition = -1;
    private LiveData<TrainScoreData> scoreLiveData;
    private Observer<TrainScoreData> scoreObserver;

    /**
     * Stores the class id and the certificate flag in the arguments; initList reads
     * "certificateEnable" (default false) to decide whether to append the certificate row.
     */
    public static TrainClassScoreListFragment getInstance(long classId, boolean needCertificate) {
        TrainClassScoreListFragment fragment = new TrainClassScoreListFragment();
        Bundle args = new Bundle();
        args.putLong("classId", classId);
        args.putBoolean("certificateEnable", needCertificate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getBuildBygetArguments();
        classId = arg.getLong("classId");

        if (savedInstanceState != null) {
            showPosition = savedInstanceState.getInt("showPosition", -1);
        }
        // Scoped to the activity, so the provider hands back the same TrainExamViewModel instance
        // to every caller in that activity.
        viewModel = new ViewModelProvider(getActivity()).get(TrainExamViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
        // initView runs on every true value, but initListener returns early once the adapter
        // exists, so the list setup happens only the first time the page is shown.
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    initView();
                }
            }
        });
    }

    /**
     * Passes the class id and course ids to a fresh TrainClassViewModel; a reply such as [0, 1, 0]
     * shows and rebuilds the list, while [0, 0] hides it with INVISIBLE so the layout keeps its
     * space.
     */
    void checkCourseBuy(List<Long> list) {
        TrainClassViewModel viewModel = new TrainClassViewModel();
        viewModel.isCourseBuy(classId, list).observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> list) {
                if (list.contains(1)) {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    initList();
                } else {
                    mBinding.recyclerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with the view as lifecycle owner and is removed again on pause. A
        // null result is ignored and the previous scores are kept.
        scoreLiveData = viewModel.getTrainScoreData(classId);
        scoreLiveData.observe(getViewLifecycleOwner(), scoreObserver = new Observer<TrainScoreData>() {
            @Override
            public void onChanged(TrainScoreData trainScoreData) {
                if (trainScoreData == null) return;
                examStudentScores = trainScoreData;
                List<Long> list = new ArrayList<>();
                for (TrainCourseExamRecord rcs : examStudentScores.courseList) {
                    list.add(rcs.id);
                }
                checkCourseBuy(list);
            }
        });
    }

    /**
     * Removing the observer added in onResume keeps one observer per resume instead of stacking a
     * new one each time the page comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (scoreLiveData != null) {
            scoreLiveData.removeObserver(scoreObserver);
        }
    }

    /**
     * Flattens the scores into adapter rows: each course gives a type 0 header and a type 3 footer
     * built on the same record, so two courses give four rows, plus a type 4 row holding the whole
     * TrainScoreData when certificates are enabled. Nothing happens while no scores have arrived.
     */
    void initList() {
        List<BaseMultiItemEntity> items = new ArrayList<>();
        if (examStudentScores != null) {
            for (int i = 0; i < examStudentScores.courseList.size(); i++) {
                TrainCourseExamRecord courseRecord = examStudentScores.courseList.get(i);
                BaseMultiItemEntity headerItem = new BaseMultiItemEntity(
                        0,
                        courseRecord
                );
                items.add(headerItem);

                BaseMultiItemEntity footerItem = new BaseMultiItemEntity(
                        3,
                        courseRecord
                );
                items.add(footerItem);

            }

            if (getBuildBygetArguments().getBoolean("certificateEnable", false)) {
                BaseMultiItemEntity bme = new BaseMultiItemEntity(
                        4, examStudentScores);
                items.add(bme);
            }
            // A rebuild drops any expanded chapter rows, so the expansion marker and the tag
            // holding those rows are cleared to match the new list.
            showPosition = -1;
            mBinding.recyclerView.setTag(null);
            videoProgressAdapter.setList(items);
        }
    }


    private void initView() {
        initListener();
    }

    /**
     * Builds an event message of type 109 with a text label; reached only from the certificate row
     * when every course has passed.
     */
    void gotoCertificate() {
        EventBusMessage.newEventBusMessageWithExt(
                109,
                "申请证书"
        );


    }

    private void initListener() {
        // Guard that makes the adapter and RecyclerView setup run once per fragment instance.
        if (videoProgressAdapter != null) return;
        videoProgressAdapter = new ExamVideoProgressListAdapter(
                new ArrayList<BaseMultiItemEntity>()
        );
        videoProgressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each clickable child belongs to one row type: courseMain and toExam sit on
                // course headers (TrainCourseExamRecord), applyCertificate on the certificate row
                // (TrainScoreData), and videoPlay on section rows (CourseChapterItemDTO); the
                // casts rely on that pairing.
                if (view.getId() == R.id.courseMain) {
                    BaseMultiItemEntity baseTUtil = videoProgressAdapter.getItem(position);
                    showProgress(view, (TrainCourseExamRecord) baseTUtil.data, position);
                } else if (view.getId() == R.id.applyCertificate) {
                    BaseMultiItemEntity baseTUtil = videoProgressAdapter.getItem(position);
                    boolean allPass = ((TrainScoreData) baseTUtil.data).isAllPass;
                    // When not every course has passed, the list scrolls to the first failing
                    // course instead of going to the certificate step.
                    if (allPass) {
                        gotoCertificate();
                    } else {
                        scroll2NoPass();
                    }
                } else if (view.getId() == R.id.toExam) {
                    BaseMultiItemEntity baseTUtil = videoProgressAdapter.getItem(position);
                    // Opens the course exam list through the ARouter path, passing the class id
                    // and the header's course id.
                    ARouter.getInstance().build("/train/TrainCourseExamListActivity")
                            .withLong("classId", classId)
                            .withLong("courseId", ((TrainCourseExamRecord) baseTUtil.data).id)
                            .navigation();
                } else if (view.getId() == R.id.videoPlay) {
                    BaseMultiItemEntity baseTUtil = videoProgressAdapter.getItem(position);
                    // Opens the course info screen for the clicked section, passing its course id,
                    // section id and watched duration.
                    TrainCourseInfoActivity.gotoTrainCourseInfo((BaseActivity) getActivity(), classId,
                            ((CourseChapterItemDTO) baseTUtil.data).courseId,
                            ((CourseChapterItemDTO) baseTUtil.data).id,
                            ((CourseChapterItemDTO) baseTUtil.data).videoWatchDuration);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(videoProgressAdapter);
        // Fetched again from the same activity provider, so this returns the instance already
        // held.
        viewModel = new ViewModelProvider(getActivity()).get(TrainExamViewModel.class);
        refresh();

    }

    /**
     * Scans header rows (type 0) in list order and scrolls to the first whose totalScore is below
     * passingScore, e.g. 55 against 60; if every course meets its passing score, nothing moves.
     */
    void scroll2NoPass() {
        for (BaseMultiItemEntity baseMultiItemEntity : videoProgressAdapter.getData()) {
            if (baseMultiItemEntity.getItemType() == 0) {
                TrainCourseExamRecord record = (TrainCourseExamRecord) baseMultiItemEntity.data;
                if (record.totalScore < record.passingScore) {
                    int pos = videoProgressAdapter.getData().indexOf(baseMultiItemEntity);
                    mBinding.recyclerView.scrollToPosition(pos);
                    break;
                }
            }
        }
    }

    /**
     * Toggles the chapter rows under a course header. Clicking the header that is already expanded
     * removes its rows, while clicking another header loads that course's chapters and replaces
     * whatever was expanded before, so at most one course is open at a time.
     */
    void showProgress(View view, TrainCourseExamRecord record, int anchorPostion) {
        // the recyclerView tag holds the currently expanded chapter items
        if (showPosition == anchorPostion) {
            List<BaseMultiItemEntity> orgData = (List) mBinding.recyclerView.getTag();
            if (orgData != null) {
                videoProgressAdapter.getData().removeAll(orgData);
            }
            mBinding.recyclerView.setTag(null);
            videoProgressAdapter.notifyDataSetChanged();
            showPosition = -1;
            return;
        }
        // The header item is captured now because positions shift when old rows are removed; its
        // index is looked up again inside the callback.
        final BaseMultiItemEntity anchorItem = videoProgressAdapter.getItem(anchorPostion);
        viewModel.getTrainCourseChapterProgressData(
                record.id,
                classId
        ).observe(getActivity(), new Observer<List<CourseChapterDTO>>() {
            @Override
            public void onChanged(List<CourseChapterDTO> courseChapterDTOS) {
                // Each chapter becomes a type 1 row followed by its sections as type 2 rows;
                // chapterSort is copied onto each section so every section row carries its
                // chapter's sort value.
                List<BaseMultiItemEntity> items = new ArrayList<>();
                for (CourseChapterDTO chapterDTO : courseChapterDTOS) {

                    BaseMultiItemEntity bme = new BaseMultiItemEntity(
                            1,
                            chapterDTO
                    );
                    items.add(bme);

                    for (CourseChapterItemDTO item : chapterDTO.courseSectionList) {
                        item.chapterSort = chapterDTO.chapterSort;
                        BaseMultiItemEntity item_entity = new BaseMultiItemEntity(
                                2,
                                item
                        );
                        items.add(item_entity);
                    }
                }
                List<BaseMultiItemEntity> orgData = (List) mBinding.recyclerView.getTag();
                // The old rows are removed first, then the new rows go right after the clicked
                // course at the position it holds once the old rows are gone.
                if (orgData != null) {
                    videoProgressAdapter.getData().removeAll(orgData);
                }
                int anchorIndex = videoProgressAdapter.getData().indexOf(anchorItem);
                videoProgressAdapter.getData().addAll(anchorIndex + 1, items);
                mBinding.recyclerView.setTag(items);

                videoProgressAdapter.notifyDataSetChanged();
                // Example: course A at 0 and B at 2, with A expanded by 3 rows, puts B's header at
                // 5; clicking it removes A's rows, B returns to 2, its rows go in from 3, and
                // showPosition becomes 2, the position a later click on B reports, so that click
                // collapses it.
                showPosition = anchorIndex;
            }
        });
    }

    /**
     * Only the expansion marker is saved, not the expanded rows themselves, and initList resets
     * the marker whenever it rebuilds.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("showPosition", showPosition);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onClick(View view) {

    }
}
