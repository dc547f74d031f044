/*
 * Shows a student's scores for a class as a list of teaching-plan rows, each followed by its
 * course rows, and routes taps on each row's status labels to study, homework, exam, practice
 * upload or paper pages. The list is rebuilt whenever the shared EduViewModel publishes class
 * info, and its rows are reloaded from getStudentScoreList on every resume. File uploads run in a
 * fixed order: toSelectFile stores the target course and mode in fields, onActivityResult checks
 * the picked file's size, uploadFile sends it through AliOSSUtil, and uploadData submits the
 * remote URL with the stored fields and then refreshes. Exam taps first fetch availability, then
 * open the exam, show a reason, or ask to confirm a preview.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.edu.NoticeItem;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.tbs.TBSUtil;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.FileTool;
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

public class MyEduScoreListFragment extends BaseFragment<FragmentMyclassWorklistBinding> implements View.OnClickListener,
        Observer {
    /**
     * Set in onCreate, so it is ready before initRootView subscribes and before onResume calls
     * refresh.
     */
    EduViewModel viewModel;
    MxClassMainInfo mxClassMainInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myclass_worklist;
    }

    DownloadUtils downloadUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are created here because initRootView, onResume and the click handlers use
        // them later in the lifecycle.
        downloadUtils = new DownloadUtils(this);
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // Each class-info value calls initView, which builds a new empty adapter; its rows appear
        // only after refresh runs again.
        viewModel.subscribeClassInfo(getViewLifecycleOwner(), new Observer<MxClassMainInfo>() {
            @Override
            public void onChanged(MxClassMainInfo mxClassMainInfo) {
                MyEduScoreListFragment.this.mxClassMainInfo = mxClassMainInfo;
                initView();
            }
        });
    }

    /**
     * A non-empty outMessage from the diploma user detail puts a cover with that text over the
     * list; otherwise the cover is hidden. The adapter is built in both cases.
     */
    private void initView() {
        SchoolStatusInfo schoolStatusInfo = EduViewModel.getDiplomaUserDetail(getActivity());
        if (!TextUtils.isEmpty(schoolStatusInfo.outMessage)) {
            mBinding.bannedCover.setVisibility(View.VISIBLE);
            mBinding.bannedCover.setText(schoolStatusInfo.outMessage);
            // Swallow clicks so the covered list cannot be used
            mBinding.bannedCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            mBinding.bannedCover.setVisibility(View.GONE);
        }
        initListener();
    }

    CourseScoreListAdapter scoreListAdapter;

    /**
     * Builds a fresh adapter with a header plate and wires all child-label taps; refresh later
     * fills it through the scoreListAdapter field.
     */
    private void initListener() {
        scoreListAdapter = new CourseScoreListAdapter(new ArrayList<>());
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_plate_header, null);
        MyEduCInfoFragment.initPlate(headerView, "查看成绩", false, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "");
        scoreListAdapter.addHeaderView(headerView);
        scoreListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows of type 0 carry no actions and return early. refresh gives course rows type
                // 1 or 7, so those reach the cast below.
                MultiItemEntity multiItemEntity = scoreListAdapter.getItem(position);
                if (multiItemEntity.getItemType() == 0) {
                    return;
                }
                CourseWithTeaching scoreItem = (CourseWithTeaching) multiItemEntity;
                // In every label branch, a non-empty tip field on the course blocks the action and
                // is shown as a toast instead.
                if (view.getId() == R.id.learning_status) {
                    if (!TextUtils.isEmpty(scoreItem.videoLabelTip)) {
                        ToastUtils.showToast(scoreItem.videoLabelTip);
                        return;
                    }
                    // The mode comes from the label text: text containing 补 passes true to
                    // CourseActivity, any other text passes false.
                    if (((TextView) view).getText().toString().contains("补")) {
                        CourseActivity.startPage(getActivity(), scoreItem, true);
                    } else {
                        CourseActivity.startPage(getActivity(), scoreItem, false);
                    }
                } else if (view.getId() == R.id.work_status) {
                    if (!TextUtils.isEmpty(scoreItem.homeworkLabelTip)) {
                        ToastUtils.showToast(scoreItem.homeworkLabelTip);
                        return;
                    }
                    TextView doHwTv = (TextView) view;
                    // The 上传 check comes before the 补 check, so a label containing both starts a
                    // homework file pick rather than a test.
                    if (doHwTv.getText().toString().contains("上传")) {
                        toSelectFile(scoreItem, "homeworkUrl");
                    } else if (doHwTv.getText().toString().contains("补")) {
                        EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_HW, scoreItem, true);
                    } else {
                        EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_HW, scoreItem, false);
                    }
                } else if (view.getId() == R.id.exam_status) {
                    if (!TextUtils.isEmpty(scoreItem.examLabelTip)) {
                        ToastUtils.showToast(scoreItem.examLabelTip);
                        return;
                    }
                    toExam(scoreItem);
                }
                // A second if chain; the ids differ, so at most one branch across both chains runs
                // per tap.
                if (view.getId() == R.id.praxisScoreStatus) {
                    if (!TextUtils.isEmpty(scoreItem.practiceLabelTip)) {
                        ToastUtils.showToast(scoreItem.practiceLabelTip);
                        return;
                    }
                    // Only the statuses MAKE_UP_STUDY, UPLOAD and RE_UPLOAD start a practice file
                    // pick; a tap with any other status does nothing.
                    if (scoreItem.practiceCompleteStatus.equals("MAKE_UP_STUDY") ||
                            scoreItem.practiceCompleteStatus.equals("UPLOAD") || scoreItem.practiceCompleteStatus.equals("RE_UPLOAD")) {
                        TextView practiceTv = (TextView) view;
                        toSelectFile(scoreItem, "practiceUrl");
                    }
                } else if (view.getId() == R.id.paperTextLabel || view.getId() == R.id.paperScoreStatus) {
                    if (!TextUtils.isEmpty(scoreItem.paperLabelTip)) {
                        ToastUtils.showToast(scoreItem.paperLabelTip);
                        return;
                    }
                    // Paper taps do not open a page here; they post a notice with jump type
                    // DIPLOMA_PAPER_LIST so the main page switches tabs.
                    NoticeItem noticeItem = new NoticeItem();
                    noticeItem.jumpType = "DIPLOMA_PAPER_LIST";
                    EventBusMessage.eduMainPageSwitchMainTab(noticeItem);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(scoreListAdapter);
    }

    /**
     * mode and targetItem carry state across the file picker round trip until uploadData reads
     * them; mode is "homeworkUrl" or "practiceUrl".
     */
    String mode;
    CourseWithTeaching targetItem;
    

    void toSelectFile(CourseWithTeaching scoreItem, String mode) {
        this.mode = mode;
        this.targetItem = scoreItem;
        TBSUtil.selectDocumentFileManager(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying request code REQUEST_SELECT_FILE is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == TBSUtil.REQUEST_SELECT_FILE) {
            Uri imageUri = data.getData();
            // The helper's list must hold exactly two entries, with the size at index 1. That size
            // is parsed as a long and compared with EduBYSJActivity.bigFileLine, and larger files
            // are refused with a toast.
            List<String> list = FileTool.getFileNameAndSize(imageUri);
            if (list == null || list.size() != 2) {
                ToastUtils.showToast("获取文件名称和大小失败");
            } else {
                //判断文件大小
                if (Long.parseLong(list.get(1)) > EduBYSJActivity.bigFileLine) {
                    ToastUtils.showToast("文件不能大于50m");
                    return;
                }
                try {
                    // Any exception thrown while starting the upload is printed, so loading may
                    // stay shown with no message.
                    uploadFile(imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows loading and uploads one file. Only the fail and success callbacks act: failure closes
     * loading and shows a toast, and success closes loading and passes the task's remoteUrl to
     * uploadData through doTask.
     */
    void uploadFile(Uri uri) {
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uri, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListStart(List<UploadTask> tasks) {

            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                closeLoading();
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        uploadData(uploadTask.remoteUrl);
                    }
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> tasks, boolean haveFailTask) {

            }
        }, "");
    }

    /**
     * Builds the submit request from targetItem: studentScoreId goes in as id and teachingPlanId
     * as courseWithTeachingId. A mode other than "homeworkUrl" is sent as practiceUrl.
     */
    void uploadData(String attachUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", targetItem.studentScoreId);
        map.put("courseDictId", targetItem.courseDictId);
        map.put("courseWithTeachingId", targetItem.teachingPlanId);
        if (mode.equals("homeworkUrl")) {
            map.put("homeworkUrl", attachUrl);
        } else {
            map.put("practiceUrl", attachUrl);
        }
        // Any result value triggers refresh, so the list reloads whether or not the submit reports
        // success.
        EduViewModel.getInstance((BaseActivity) getActivity()).submitPractice(map).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                refresh();
            }
        });
    }

    /**
     * Requests a material download URL for the semester course and passes a non-empty result to
     * downloadStep; an empty result stops silently.
     */
    void gotoDownload(String semesterCourseId, String semesterId, String courseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("semesterCourseId", semesterCourseId);
        map.put("semesterId", semesterId);
        map.put("courseId", courseId);
        viewModel.eduMaterDownload(map).observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    downloadStep(s);
                }
            }
        });
    }

    void downloadStep(String downloadUrl) {
        downloadUtils.selectFilePath2Download(downloadUrl, "", null);
    }

    /**
     * Unlike uploadData, this request uses data.id as courseWithTeachingId. The map is built
     * before examPackageId is validated by ComUtil.isLongIdOk with false, and an invalid id stops
     * with a toast before any request.
     */
    void toExam(CourseWithTeaching data) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseDictId", data.courseDictId);
        map.put("examId", data.examPackageId);
        map.put("courseWithTeachingId", data.id);
        map.put("semester", data.semester);
        if (!ComUtil.isLongIdOk(data.examPackageId, false)) {
            ToastUtils.showToast("暂无考试信息");
            return;
        }
        viewModel.getExamPreInfo(map).observe(getActivity(), new Observer<ExamAvailInfo>() {
            @Override
            public void onChanged(ExamAvailInfo examAvailInfo) {
                // Three outcomes: noExam shows the reason, canDoExam opens the exam in do mode,
                // and otherwise the reason goes into a confirm dialog whose OK opens preview mode.
                if (examAvailInfo.noExam) {
                    ToastUtils.showToast(examAvailInfo.cantDoReason);
                    return;
                }
                if (examAvailInfo.canDoExam) {
                    EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_Exam_Do, data, null);
                } else {
                    enter(examAvailInfo.cantDoReason, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String result) {
                            EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_Exam_PreView, data, null);
                            return false;
                        }
                    });
                }
            }
        });
    }

    /**
     * Wraps a confirm dialog with OK and cancel buttons. Only OK forwards to callBack, with true
     * and an empty string; cancel does nothing.
     */
    void enter(String msg, ComCallBack<String> callBack) {
        showConfirmDialog(msg, false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String result) {
                if (isOk) {
                    callBack.onComBackForResult(true, "");
                }
                return false;
            }
        }, "确定", "取消");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up scores changed on pages opened from this list, such as
        // tests, courses or uploads.
        refresh();
    }

    @Override
    public void refresh() {
        // Drops this view's earlier observers on scoreList before observing the new request.
        viewModel.scoreList.removeObservers(getViewLifecycleOwner());
        viewModel.getStudentScoreList(new HashMap<>()).observe(getViewLifecycleOwner(), new Observer<List<TeachingPlanOnClassVo>>() {
            @Override
            public void onChanged(List<TeachingPlanOnClassVo> scoreInfo) {
                List list = new ArrayList();
                // Flattens plans into one list: a null plan, or one with a null or empty course
                // list, is skipped entirely. Each kept plan is followed by its courses. For
                // example, plan A with courses a1 and a2 plus an empty plan B gives [A, a1, a2].
                for (TeachingPlanOnClassVo data : scoreInfo) {
                    if (null == data || data.courseWithTeachingList == null ||
                            data.courseWithTeachingList != null && data.courseWithTeachingList.size() == 0) {
                        continue;
                    }
                    list.add(data);
                    for (CourseWithTeaching course : data.courseWithTeachingList) {
                        // Graduation-design courses get xType 7 and all others get 1; these are
                        // the non-zero types the click handler accepts.
                        if ("GRADUATION_DESIGN_COURSE".equals(course.courseType)) {
                            course.xType = 7;
                        } else {
                            course.xType = 1;
                        }
                        list.add(course);
                    }

                }
                scoreListAdapter.setList(list);

            }
        });
    }

    @Override
    public void onChanged(Object o) {

    }
}
