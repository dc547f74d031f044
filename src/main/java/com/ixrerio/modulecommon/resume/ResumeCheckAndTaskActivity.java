/*
 * Runs a step-by-step resume editor and provides static entry points that fetch a user's resumes
 * and open the editor. The static helpers query a ResumeViewModel, pick or build a ResumeDetail,
 * and start the activity with the resume as JSON plus optional class, certificate and promotion
 * ids. On creation the activity restores or rebuilds its working resumeInfo, loads a training
 * class's required fields when a class id is set, and opens the first page. Each page shows one
 * edit fragment in R.id.container and rewires the shared previous and next buttons. Moving between
 * pages first pulls fragment input into resumeInfo through tryCollectionData, saves that section
 * through the view model, and then calls jumpPage. The last page saves the self evaluation and
 * closes the editor, warning once first if any sections are empty.
 */
package com.ixrerio.modulecommon.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LocationTipConfig;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.databinding.ActivityJobCheckAndTaskBinding;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
import com.ixrerio.modulecommon.resume.model.ResumeCheckInfo;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;
import com.ixrerio.modulecommon.resume.model.ResumeInfoOpt;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.resume.model.ResumeSelf;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;
import com.ixrerio.modulecommon.resume.model.ResumeWorkExp;
import com.ixrerio.modulecommon.resume.model.TrainClassResumeInfo;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.textspan.LinkClickableSpan;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity instance is the editor itself, while the static methods are entry points that
 * callers use without an instance; each of those creates its own ResumeViewModel.
 */
public class ResumeCheckAndTaskActivity extends BaseActivity<ActivityJobCheckAndTaskBinding, ResumeViewModel> {

    /**
     * Recruiting is enabled by the control info's canUseRecruit flag, or for a logged-in user
     * whose userName appears in recruitWriteList. For example, canUseRecruit false with a list
     * containing the current userName returns true. A null list or no login gives false.
     */
    public static boolean jobEnable() {
        TrainControlInfo info = TrainControlInfo.getInfo(ApplicationProxy.getSelfApplication());
        if (info.canUseRecruit) {
            return true;
        }
        if (info.recruitWriteList != null && BaseViewModel.islogin()) {
            UserInfo userInfo = BaseViewModel.getUserData();
            if (info.recruitWriteList.contains(userInfo.userName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 编辑履历
     */
    public static void startEditResumeTaskPage(BaseActivity context, Long resumeCode) {
        // Loads every resume with loading shown and opens the editor for the one whose resumeCode
        // equals the argument. If the list is null or nothing matches, no page opens.
        ResumeViewModel viewModel = new ResumeViewModel();
        viewModel.getAllResumeInfo(true).observe(context, new Observer<List<ResumeDetail>>() {
            @Override
            public void onChanged(List<ResumeDetail> resumeDetails) {
                if (resumeDetails == null) return;
                for (ResumeDetail resumeDetail : resumeDetails) {
                    if (resumeDetail.resumeCode.longValue() == resumeCode.longValue()) {
                        // continueMode 1 makes taskModeAndNewMode report continue mode for this
                        // existing resume.
                        resumeDetail.continueMode = 1;
                        startTaskPage(context, resumeDetail, null, null, null);
                        return;
                    }
                }
            }
        });

    }

    /**
     * The resume travels as a JSON string under "data". onCreate reads classId and certificateId
     * back with getLongExtra, which yields 0 when no value is found.
     */
    private static void startTaskPage(BaseActivity context, ResumeDetail data, Long classId, Long certificateId,String promoteStudentId) {
        Intent intent = new Intent(context, ResumeCheckAndTaskActivity.class);
        intent.putExtra("data", GsonUtils.javaObject2String(data));
        intent.putExtra("classId", classId);
        intent.putExtra("certificateId", certificateId);
        intent.putExtra("promoteStudentId",promoteStudentId);
        context.startActivity(intent);
    }

    //获取班级的必填信息
    public static MutableLiveData<TrainClassResumeInfo> getRequiredFields(BaseActivity context, Long classId, Long certificateId) {
        // Returns a LiveData that receives the class's required resume fields. When classId is
        // null, or when the fetch delivers null, it receives an empty TrainClassResumeInfo
        // instead, so the values set here are never null.
        MutableLiveData<TrainClassResumeInfo> opts = new MutableLiveData<>();
        ResumeViewModel viewModel = new ResumeViewModel();
        // With no class there is nothing to fetch, so the value is set at once; observers attached
        // later still receive it.
        if (classId == null) {
            opts.setValue(new TrainClassResumeInfo());
            return opts;
        }
        // The id is sent as its decimal string, e.g. classId 12 becomes "12".
        viewModel.getResumeInfoForClass(classId + "").observe(context, new Observer<TrainClassResumeInfo>() {
            @Override
            public void onChanged(TrainClassResumeInfo trainClassResumeInfo) {
                TrainClassResumeInfo fieldsOptTrainClassResumeInfo = trainClassResumeInfo == null ? new TrainClassResumeInfo() : trainClassResumeInfo;
                opts.setValue(fieldsOptTrainClassResumeInfo);
            }
        });
        return opts;
    }

    /**
     * Builds a blank resume with one job intention of the given nature and navigates with ARouter
     * to "/common/JobMainCheck_activity". The resume is passed as a Parcelable together with
     * promoteStudentId, in a new task with the activities above it cleared.
     */
    public static void startNewResumeTaskForPrmotion(String nature,Long classId, Long certificateId,String promoteStudentId) {
        ResumeDetail resumeDetail = new ResumeDetail();
        // resumeCode 0 marks the resume as new; taskModeAndNewMode, onIntentionInfoChange and
        // onBaseInfoChange all test for null or 0.
        resumeDetail.resumeCode = 0L;
        resumeDetail.intentions = new ArrayList<>();
        ResumeJobIntention intention = ResumeJobIntention.newInstance(nature);
        resumeDetail.intentions.add(intention);

        ARouter.getInstance().build("/common/JobMainCheck_activity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withParcelable("data", resumeDetail)
                .withString("promoteStudentId",promoteStudentId)
                .navigation();
    }

    /**
     * Builds the same blank resume as the promotion variant but opens it through startTaskPage, so
     * classId, certificateId and promoteStudentId reach this editor.
     */
    public static void startNewResumeTask(BaseActivity context, String nature, Long classId, Long certificateId,String promoteStudentId) {
        ResumeDetail resumeDetail = new ResumeDetail();
        resumeDetail.resumeCode = 0L;
        resumeDetail.intentions = new ArrayList<>();
        ResumeJobIntention intention = ResumeJobIntention.newInstance(nature);
        resumeDetail.intentions.add(intention);
        startTaskPage(context, resumeDetail, classId, certificateId,promoteStudentId);
    }


    //简历检测或跳转到编辑页面 TaskResult.OK 存在 or 空到编辑
    public static MutableLiveData<TaskResult> jobResumeCheckOrStartPage(BaseActivity context, boolean showLoaing, boolean emptyToEdit) {
        // The returned LiveData gets OK when at least one resume exists. It gets Fail when the
        // user is not logged in or has no resume. With a null context it is returned without ever
        // being set.
        MutableLiveData<TaskResult> resumeInfoTask = new MutableLiveData<>();
        if (context == null) return resumeInfoTask;

        if (!BaseViewModel.islogin()) {
            resumeInfoTask.setValue(TaskResult.Fail);
            return resumeInfoTask;
        }

        ResumeViewModel viewModel = new ResumeViewModel();
        viewModel.getAllResumeInfo(showLoaing).observe(context, new Observer<List<ResumeDetail>>() {
            @Override
            public void onChanged(List<ResumeDetail> resumeDetails) {
                if (resumeDetails == null || resumeDetails.size() == 0) {
                    // With emptyToEdit the editor also opens on a new full-time ("全职") resume,
                    // while the caller still receives Fail.
                    if (emptyToEdit) {
                        startNewResumeTask(context, "全职", null, null,null);
                    }
                    resumeInfoTask.setValue(TaskResult.Fail);
                } else {
                    resumeInfoTask.setValue(TaskResult.OK);
                }
            }
        });
        return resumeInfoTask;
    }

    //获取简历并编辑
    public static void gotoEditTrainClassResumeInfo(BaseActivity context, Long classId, Long certificateId) {
        // Edits the first resume in the fetched list with the class and certificate ids attached.
        // When the list is null or empty, it starts a new full-time resume for that class instead.
        ResumeViewModel viewModel = new ResumeViewModel();
        viewModel.getAllResumeInfo(true).observe(context, new Observer<List<ResumeDetail>>() {
            @Override
            public void onChanged(List<ResumeDetail> resumeDetails) {
                if (resumeDetails == null || resumeDetails.size() == 0) {
                    startNewResumeTask(context, "全职", classId, certificateId,null);
                    return;
                }
                startTaskPage(context, resumeDetails.get(0), classId, certificateId,null);
            }
        });

    }


    @Override
    protected Class setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    public OnKeyboardListener getOnKeyboardListener() {
        // Hides the bottom previous/next bar while the soft keyboard is shown and restores it when
        // the keyboard closes; keyboardHeight is not read.
        return new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {
                    mBinding.bottomContainer.setVisibility(View.GONE);
                } else {
                    mBinding.bottomContainer.setVisibility(View.VISIBLE);
                }
            }
        };
    }


    /**
     * Working copy of the resume being edited. Every page reads from it, tryCollectionData writes
     * fragment input back into it, and onSaveInstanceState stores it.
     */
    ResumeDetail resumeInfo;
    /**
     * Read with a default of 0, so an absent id and 0 both mean no training class (see
     * notForTrain).
     */
    Long classId;
    Long certificateId;
    /**
     * Stays null until checkData sets it. That happens at once when there is no class, or later
     * when the class fetch delivers. getRequiredBaseInfo passes this value to
     * TrainClassResumeInfo.getFieldsOpt.
     */
    TrainClassResumeInfo trainClassRequiredField;  //培训班必填信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarAndNavTitleBarConfig config = new StatusBarAndNavTitleBarConfig(true, true, 0, 50);
        renewStatusBar(config);
        setContentView(R.layout.activity_job_check_and_task);
        // The resume arrives as the JSON string put by startTaskPage.
        ResumeDetail oldResumeInfo = GsonUtils.parseObject(getIntent().getStringExtra("data"), ResumeDetail.class);
        // A resume stored in savedInstanceState takes precedence over the intent data, so edits
        // are kept when the activity is recreated.
        resumeInfo = copyResume(oldResumeInfo, savedInstanceState);
        classId = getIntent().getLongExtra("classId", 0L);
        certificateId = getIntent().getLongExtra("certificateId", 0L);
        // checkData runs before initView, so the required-field request starts before any page is
        // built. With no class, trainClassRequiredField is already set synchronously by this
        // point.
        checkData();
        initView();
    }

    //新简历或继续编辑模式时返回true
    public boolean taskModeAndNewMode() {
        // Accepts either form of "data": a Parcelable, as sent by the ARouter entry point, or the
        // JSON string from startTaskPage, which is parsed when no Parcelable comes back.
        ResumeDetail data = getIntent().getParcelableExtra("data");
        if (data == null) {
            data = GsonUtils.parseObject(getIntent().getStringExtra("data"), ResumeDetail.class);
        }
        // Example: resumeCode 0 returns true (new resume); resumeCode 5 with continueMode 1
        // returns true; resumeCode 5 with continueMode null returns false.
        if (data == null || data.resumeCode == null || data.resumeCode == 0) {
            return true;
        } else {
            if (data.continueMode != null && data.continueMode == 1) {
                return true;
            } else {
                return false;
            }
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // "resumeInfo" is the key copyResume looks for when the activity is recreated.
        outState.putParcelable("resumeInfo", resumeInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // The saved resume is picked up in onCreate through copyResume, so nothing else is
        // restored here.
        super.onRestoreInstanceState(savedInstanceState);

    }


    @Override
    public LocationTipConfig getLocationTips() {
        return new LocationTipConfig(getString(R.string.locaton_tip_resume));
    }

    /**
     * Outside a training class the required fields are an empty TrainClassResumeInfo. Otherwise
     * they are fetched and assigned whenever the LiveData delivers.
     */
    public void checkData() {
        if (notForTrain()) {
            trainClassRequiredField = new TrainClassResumeInfo();
            return;
        }
        getRequiredFields(this, classId, certificateId).observe(this, new Observer<TrainClassResumeInfo>() {
            @Override
            public void onChanged(TrainClassResumeInfo trainClassResumeInfo) {
                trainClassRequiredField = trainClassResumeInfo;
            }
        });
    }

    //获取基本信息的必填项
    public static ArrayList<ResumeInfoOpt> getRequiredBaseInfo(ResumeDetail resumeInfo, TrainClassResumeInfo trainClassResumeInfo) {
        // Builds the basic-info options that the base page receives and that tryCollectionData
        // checks against. It uses the resume's own collectionWhichFieldsMap when that is
        // non-empty, otherwise six defaults of which only email is optional. Class-specific
        // options not already present are then appended.
        ArrayList<ResumeInfoOpt> baseInfo = new ArrayList<>();
        // When this branch is taken, baseInfo is the resume's own list, so options appended below
        // are added to resumeInfo.collectionWhichFieldsMap itself.
        if (resumeInfo.collectionWhichFieldsMap != null && resumeInfo.collectionWhichFieldsMap.size() > 0) {
            //如果定义了必填项，以定义为准
            baseInfo = resumeInfo.collectionWhichFieldsMap;
        } else {
            baseInfo.add(ResumeInfoOpt.newOpt("电子照片(必填)", "avatar", true));
            baseInfo.add(ResumeInfoOpt.newOpt("姓名(必填)", "name", true));
            baseInfo.add(ResumeInfoOpt.newOpt("性别(必填)", "gender", true));
            baseInfo.add(ResumeInfoOpt.newOpt("出生年月(必填)", "birthday", true));
            baseInfo.add(ResumeInfoOpt.newOpt("初次参加工作时间(必填)", "beginWork", true));
            baseInfo.add(ResumeInfoOpt.newOpt("电子邮箱(非必填)", "email", false));
        }
        List<ResumeInfoOpt> fieldsOptTrainClassResumeInfo = TrainClassResumeInfo.getFieldsOpt(trainClassResumeInfo);
        // An option is appended only when contains finds no equal entry, using ResumeInfoOpt's
        // equals.
        for (ResumeInfoOpt opt : fieldsOptTrainClassResumeInfo) {
            if (!baseInfo.contains(opt)) {
                baseInfo.add(opt);
            }
        }

        return baseInfo;
    }



    /**
     * A Parcelable under "resumeInfo" in saved state is returned as is. Otherwise the intent
     * resume, or an empty one when it is null, gets non-null basic and intentions lists and is
     * returned after a round trip through GsonUtils' JSON form.
     */
    public ResumeDetail copyResume(ResumeDetail resumeDetail, Bundle savedInstanceState) {

        if (savedInstanceState != null && savedInstanceState.getParcelable("resumeInfo") != null) {
            return savedInstanceState.getParcelable("resumeInfo");
        }
        ResumeDetail newDetail = resumeDetail == null ? new ResumeDetail() : resumeDetail;
        // Later code calls size and clear on basic and reads intentions directly, so both lists
        // must exist even on a blank resume.
        if (newDetail.basic == null) {
            newDetail.basic = new ArrayList<>();
        }
        if (newDetail.intentions == null) {
            newDetail.intentions = new ArrayList<>();
        }
        return GsonUtils.parseObject(GsonUtils.javaObject2String(newDetail), ResumeDetail.class);
    }


    /**
     * Gives the base page the first basic entry, or a new ResumeBaseInfo when none exists yet;
     * that new object is not added to resumeInfo.
     */
    public ResumeBaseInfo getBaseInfo() {
        if (resumeInfo.basic.size() == 0) {
            return new ResumeBaseInfo();
        } else {
            return resumeInfo.basic.get(0);
        }
    }

    /**
     * First page: previous is disabled and given an empty listener. Next saves the intention and
     * then moves to the basic info page.
     */
    public void showIntentions() {
        mBinding.last.setImageResource(R.drawable.ic_task_last);
        mBinding.last.setEnabled(false);
        mBinding.next.setImageResource(R.drawable.ic_task_next);
        mBinding.next.setEnabled(true);
        mBinding.last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                // If the intentions fragment yields no entries, tryCollectionData returns false
                // and the page stays, so intentions.get(0) is reached only with data collected.
                if (tryCollectionData()) {
                    onIntentionInfoChange(resumeInfo.intentions.get(0), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String backResult) {
                            // The callback's isOk and result are ignored; reaching it is enough to
                            // move on.
                            jumpPage("基本信息");
                            return false;
                        }
                    });
                }
            }
        });

        // The fragment edits the resume's own intentions list.
        ResumeIntentionsEditFragment.showFragment(getSupportFragmentManager(), R.id.container, resumeInfo.intentions);
    }

    /**
     * Basic info page: both buttons save the collected basic info first, creating the resume on
     * the server if it is new. Previous then returns to the intention page, and next goes on to
     * work experience.
     */
    public void showBaseInfo() {
        mBinding.last.setImageResource(R.drawable.ic_task_last);
        mBinding.last.setEnabled(true);
        mBinding.next.setImageResource(R.drawable.ic_task_next);
        mBinding.next.setEnabled(true);
        mBinding.last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }

                // A false result means the basic info misses a required option, so nothing is
                // saved and the page stays.
                if (tryCollectionData()) {
                    // basic.get(0) is the entry tryCollectionData has just put in place after
                    // clearing the list.
                    onBaseInfoChange(resumeInfo.basic.get(0), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String backResult) {
                            jumpPage("求职意向");
                            return false;
                        }
                    });
                }
            }
        });
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                if (tryCollectionData()) {
                    onBaseInfoChange(resumeInfo.basic.get(0), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String backResult) {
                            jumpPage("工作经历");
                            return false;
                        }
                    });

                }
            }
        });
        // The fragment mode depends on whether a training class is set. The required options come
        // from getRequiredBaseInfo, using whatever class fields have been loaded so far.
        ResumeBaseInfoEditFragment.showFragment(getSupportFragmentManager(), R.id.container, notForTrain() ? ResumeBaseInfoEditFragment.Resume_commom_INFO : ResumeBaseInfoEditFragment.Resume_CLASS_INFO, getBaseInfo(), getRequiredBaseInfo(resumeInfo, trainClassRequiredField));
    }

    @Override
    public void onBackPressed() {
        // Back is routed through a confirmation dialog, and the activity's normal back handling
        // runs only when the dialog reports isOk.
        showConfirmDialog("确认退出编辑简历", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (isOk) {
                    ResumeCheckAndTaskActivity.super.onBackPressed();

                }
                return false;
            }
        }, "退出", "取消");
    }

    /**
     * Work experience page: the result of tryCollectionData is not checked here. The works list is
     * sent to the server either way, before moving back to basic info or on to education.
     */
    public void showWorkExps() {
        mBinding.last.setImageResource(R.drawable.ic_task_last);
        mBinding.last.setEnabled(true);
        mBinding.next.setImageResource(R.drawable.ic_task_next);
        mBinding.next.setEnabled(true);
        mBinding.last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                tryCollectionData();
                onWorkExpChange(resumeInfo.works, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        jumpPage("基本信息");
                        return false;
                    }
                });
            }
        });
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                tryCollectionData();
                onWorkExpChange(resumeInfo.works, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        jumpPage("教育经历");
                        return false;
                    }
                });

            }
        });
        ResumeWorkExpsEditFragment.showFragment(getSupportFragmentManager(), R.id.container, resumeInfo.works);

    }

    /**
     * The education page sits between work and training. Previous saves and returns to work
     * experience; next saves and goes on to training experience.
     */
    public void showEduExps() {
        mBinding.last.setImageResource(R.drawable.ic_task_last);
        mBinding.last.setEnabled(true);
        mBinding.next.setImageResource(R.drawable.ic_task_next);
        mBinding.next.setEnabled(true);
        mBinding.last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }

                tryCollectionData();
                onEduExpChange(resumeInfo.educations, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        jumpPage("工作经历");
                        return false;
                    }
                });
            }
        });
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                tryCollectionData();
                onEduExpChange(resumeInfo.educations, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        jumpPage("培训经历");
                        return false;
                    }
                });
            }
        });
        ResumeEduExpsEditFragment.showFragment(getSupportFragmentManager(), R.id.container, resumeInfo.educations);

    }

    /**
     * Training page: previous goes back to education and next moves on to the self-evaluation
     * page, each after saving the trains list.
     */
    public void showTrainExps() {
        mBinding.last.setImageResource(R.drawable.ic_task_last);
        mBinding.last.setEnabled(true);
        mBinding.next.setImageResource(R.drawable.ic_task_next);
        mBinding.next.setEnabled(true);
        mBinding.last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                tryCollectionData();
                onTrainExpChange(resumeInfo.trains, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        jumpPage("教育经历");
                        return false;
                    }
                });
            }
        });
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                tryCollectionData();


                onTrainExpChange(resumeInfo.trains, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        jumpPage("自我评价");
                        return false;
                    }
                });
            }
        });
        ResumeTrainExpsEditFragment.showFragment(getSupportFragmentManager(), R.id.container, resumeInfo.trains);

    }

    /**
     * Last page: next shows the save icon and triggers saveBatchInfo instead of moving to another
     * page.
     */
    public void showSelfComment() {
        mBinding.last.setImageResource(R.drawable.ic_task_last);
        mBinding.last.setEnabled(true);
        mBinding.next.setImageResource(R.drawable.ic_save);
        mBinding.next.setEnabled(true);
        mBinding.last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                if (mBinding.saveTipContainer.getVisibility() == View.VISIBLE) {
                    mBinding.saveTipContainer.setVisibility(View.GONE);
                }
                // Going back neither collects nor saves anything from the self-evaluation
                // fragment.
                jumpPage("培训经历");
            }
        });
        mBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isDoubleClick(null)) {
                    ToastUtils.showToast("点击过于频繁");
                    return;
                }
                saveBatchInfo();
            }
        });
        ResumeSelfCommentFragment.showFragment(getSupportFragmentManager(), R.id.container, getSelfComment());

    }

    /**
     * Returns the first self-evaluation entry, or a new one tied to the current resumeCode when
     * there is none. Exceptions while reading the list are printed and treated as no entry.
     */
    ResumeSelf getSelfComment() {
        ResumeSelf resumeSelf = null;
        try {
            if (resumeInfo.self != null && resumeInfo.self.size() > 0) {
                resumeSelf = resumeInfo.self.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (resumeSelf == null) {
            resumeSelf = new ResumeSelf();
            resumeSelf.resumeCode = resumeInfo.resumeCode;
        }
        return resumeSelf;
    }

    /**
     * When sections are empty, saving takes two presses. The first press shows the warning through
     * showSaveTip and saves nothing; a second press while the warning is visible saves anyway.
     * With no empty sections, one press saves.
     */
    void saveBatchInfo() {
        ResumeSelfCommentFragment fragment = ResumeSelfCommentFragment.getFragment(getSupportFragmentManager());
        if (fragment != null) {
            List<ResumeSelf> fragData = fragment.tryCollectionData();
            // Self data is taken from the fragment here because tryCollectionData does not read
            // the self-evaluation fragment.
            resumeInfo.self = fragData;
        }
        if (mBinding.saveTipContainer.getVisibility() == View.VISIBLE) {
            Observer<Boolean> observer = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Only a save reported as true posts event 50 and closes the editor; false
                    // leaves the page open.
                    if (aBoolean) {
                        EventBusMessage.postNewEventMsg(50);
                        finish();
                    }
                }
            };
            viewModel.saveSelfComment(resumeInfo.resumeCode, resumeInfo.self).observe(ResumeCheckAndTaskActivity.this, observer);
        } else {
            if (!showSaveTip()) {
                Observer<Boolean> observer = new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            EventBusMessage.postNewEventMsg(50);
                            finish();
                        }
                    }
                };
                viewModel.saveSelfComment(resumeInfo.resumeCode, resumeInfo.self).observe(ResumeCheckAndTaskActivity.this, observer);
            }

        }
    }

    //有未填写的部分时显示保存提示并返回true
    boolean showSaveTip() {
        // Returns true and shows the warning when any of works, trains, educations or self is null
        // or empty. Each empty section becomes a coloured clickable span that jumps to its page.
        List<TextSpanItem> spanItems = new ArrayList<>();
        List<String> nokNames = new ArrayList<>();

        if (resumeInfo.works == null || resumeInfo.works.size() == 0) {
            String key = TextSpanItemType.CommonMatch.name();
            LinkClickableSpan itemAction = new LinkClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    jumpPage("工作经历");
                }
            };
            int color1 = getResources().getColor(R.color.button_enble);
            // The span's text is the same section name that is added to nokNames and joined into
            // the message below.
            spanItems.add(new TextSpanItem(key, "工作经历", 0, true, itemAction, true, color1, 1, null));
            nokNames.add("工作经历");
        }
        if (resumeInfo.trains == null || resumeInfo.trains.size() == 0) {
            String key = TextSpanItemType.CommonMatch.name();
            LinkClickableSpan itemAction = new LinkClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    jumpPage("培训经历");
                }
            };
            int color1 = getResources().getColor(R.color.button_enble);
            spanItems.add(new TextSpanItem(key, "培训经历", 0, true, itemAction, true, color1, 1, null));
            nokNames.add("培训经历");
        }
        if (resumeInfo.educations == null || resumeInfo.educations.size() == 0) {
            String key = TextSpanItemType.CommonMatch.name();
            LinkClickableSpan itemAction = new LinkClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    jumpPage("教育经历");
                }
            };
            int color1 = getResources().getColor(R.color.button_enble);
            spanItems.add(new TextSpanItem(key, "教育经历", 0, true, itemAction, true, color1, 1, null));
            nokNames.add("教育经历");
        }
        if (resumeInfo.self == null || resumeInfo.self.size() == 0) {
            String key = TextSpanItemType.CommonMatch.name();
            LinkClickableSpan itemAction = new LinkClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    jumpPage("自我评价");
                }
            };
            int color1 = getResources().getColor(R.color.button_enble);
            spanItems.add(new TextSpanItem(key, "自我评价", 0, true, itemAction, true, color1, 1, null));
            nokNames.add("自我评价");
        }
        // With every section filled, no warning is shown and the caller saves directly.
        if (spanItems.size() == 0) {
            return false;
        }
        String fitText;
        // Names are joined with "、" in check order. For example, with works and self empty the
        // message lists "工作经历、自我评价".
        fitText = String.format("您确认保存简历吗？您的%s,不太完整。如完善请点“上一步”完善。确认保存请再次点击“确认保存”", TextUtils.join("、", nokNames));

        NewFitTextSpanUtil.fitTextView(this,
                new TextViewSpanSet(mBinding.saveTip, "ResumeCheckAndTaskActivity", fitText, spanItems, null, null));
        mBinding.saveTipContainer.setVisibility(View.VISIBLE);
        return true;
    }

    //求职意向修改
    void onIntentionInfoChange(ResumeJobIntention data, ComCallBack<String> callBack) {
        // A new resume (resumeCode null or 0) has nothing on the server to update yet. The
        // intention stays local and is used when onBaseInfoChange creates the resume.
        if (resumeInfo.resumeCode == null || resumeInfo.resumeCode == 0) {
            // With no basic info yet, base info from getBaseInfoForCopy prefills the next page;
            // the callback runs whether or not any was found.
            if (resumeInfo.basic.size() == 0) {
                viewModel.getBaseInfoForCopy().observe(ResumeCheckAndTaskActivity.this, new Observer<ResumeDetail>() {
                    @Override
                    public void onChanged(ResumeDetail resumeDetail) {
                        if (resumeDetail != null && resumeDetail.basic != null && resumeDetail.basic.size() > 0) {
                            resumeInfo.basic.add(resumeDetail.basic.get(0));
                        }
                        if (callBack != null) {
                            callBack.onComBackForResult(true, null);
                        }
                    }
                });
            } else {
                if (callBack != null) {
                    callBack.onComBackForResult(true, null);
                }
            }
            return;
        }
        //只保存到服务器
        viewModel.saveJobIntention(data).observe(ResumeCheckAndTaskActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // For an existing resume, the page changes only when saveJobIntention reports
                // true.
                if (aBoolean) {
                    callBack.onComBackForResult(true, null);
                }
            }
        });
    }

    //基本信息修改，没有简历时先创建简历
    void onBaseInfoChange(ResumeBaseInfo resumeBaseInfo, ComCallBack<String> callBack) {
        // A new resume is created from the first intention before basic info can be saved. The
        // returned check info is copied into resumeInfo by ResumeDetail.copyResumeDetail, its id
        // becomes the first intention's id, and then the basic info is saved. observeForever keeps
        // this observer registered regardless of the activity's lifecycle.
        if (resumeInfo.resumeCode == null || resumeInfo.resumeCode == 0) {
            viewModel.newResume(resumeInfo.intentions.get(0)).observeForever(new Observer<ResumeCheckInfo>() {
                @Override
                public void onChanged(ResumeCheckInfo resumeCheckInfo) {
                    ResumeDetail.copyResumeDetail(resumeCheckInfo, resumeInfo);
                    resumeInfo.intentions.get(0).id = resumeCheckInfo.id;
                    saveResumeBaseInfo(resumeBaseInfo, callBack);
                }
            });


            return;
        }
        saveResumeBaseInfo(resumeBaseInfo, callBack);


    }

    void saveResumeBaseInfo(ResumeBaseInfo resumeBaseInfo, ComCallBack<String> callBack) {
        // The basic info is tied to the current resumeCode and saved with the class id; the
        // callback runs only when the save reports true.
        resumeBaseInfo.resumeCode = resumeInfo.resumeCode;
        viewModel.saveResumeBaseInfo(resumeBaseInfo, classId).observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saved) {
                if (saved) {
                    callBack.onComBackForResult(true, null);

                }
            }
        });

    }

    //工作经历修改
    void onWorkExpChange(List<ResumeWorkExp> data, ComCallBack<String> callBack) {
        // Copies the list into an array of equal size for saveWorkExp, then calls back each time
        // the save emits, even if saved is false.
        ResumeWorkExp[] expArray = new ResumeWorkExp[data.size()];
        data.toArray(expArray);
        viewModel.saveWorkExp(resumeInfo.resumeCode, expArray).observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saved) {
                callBack.onComBackForResult(true, null);
            }
        });

    }

    //教育经历修改
    void onEduExpChange(List<ResumeEduExp> data, ComCallBack<String> callBack) {
        // Same pattern as onWorkExpChange: the array is sent to saveEdus and the callback runs on
        // any emitted result.
        ResumeEduExp[] expArray = new ResumeEduExp[data.size()];
        data.toArray(expArray);
        viewModel.saveEdus(resumeInfo.resumeCode, expArray).observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saved) {
                callBack.onComBackForResult(true, null);
            }
        });
    }

    //培训经历修改
    void onTrainExpChange(List<ResumeTrainExp> data, ComCallBack<String> callBack) {
        // Same pattern for training entries through saveTrains; the callback ignores the saved
        // value.
        ResumeTrainExp[] expArray = new ResumeTrainExp[data.size()];
        data.toArray(expArray);
        viewModel.saveTrains(resumeInfo.resumeCode, expArray).observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saved) {
                callBack.onComBackForResult(true, null);
            }
        });

    }


    //如果数据填写正确，返回true,否则false
    public boolean tryCollectionData() {
        // Collects input from whichever edit fragments are present, in the order intentions,
        // basic, works, trains, educations. It returns false at the first failing check, so
        // sections after it are not copied in that call.
        ResumeIntentionsEditFragment fragment = ResumeIntentionsEditFragment.getFragment(getSupportFragmentManager());
        if (fragment != null) {
            List<ResumeJobIntention> fragData = fragment.tryCollectionData();
            // An empty intention list fails the step.
            if (fragData.size() == 0) return false;
            resumeInfo.intentions = fragData;
        }

        ResumeBaseInfoEditFragment fragment1 = ResumeBaseInfoEditFragment.getFragment(getSupportFragmentManager());
        if (fragment1 != null) {
            ResumeBaseInfo fragData = fragment1.tryCollectionData();
            // The basic info must satisfy the required options from getRequiredBaseInfo; only then
            // does it replace the contents of basic as its single entry.
            if (!ResumeBaseInfo.isComplete(fragData, getRequiredBaseInfo(resumeInfo, trainClassRequiredField))) {
                return false;
            }
            resumeInfo.basic.clear();
            resumeInfo.basic.add(fragData);
        }

        ResumeWorkExpsEditFragment fragment2 = ResumeWorkExpsEditFragment.getFragment(getSupportFragmentManager());
        // The experience lists are taken as returned, without a completeness check.
        if (fragment2 != null) {
            List<ResumeWorkExp> fragData = fragment2.tryCollectionData();
            resumeInfo.works = fragData;
        }
        ResumeTrainExpsEditFragment fragment3 = ResumeTrainExpsEditFragment.getFragment(getSupportFragmentManager());
        if (fragment3 != null) {
            List<ResumeTrainExp> fragData = fragment3.tryCollectionData();
            resumeInfo.trains = fragData;
        }
        ResumeEduExpsEditFragment fragment4 = ResumeEduExpsEditFragment.getFragment(getSupportFragmentManager());
        if (fragment4 != null) {
            List<ResumeEduExp> fragData = fragment4.tryCollectionData();
            resumeInfo.educations = fragData;
        }
        return true;

    }


    /**
     * Every page change first hides the save warning; an unknown name only hides it.
     */
    public void jumpPage(String targetPage) {
        mBinding.saveTipContainer.setVisibility(View.GONE);
        if ("求职意向".equals(targetPage)) {
            showIntentions();
        } else if ("基本信息".equals(targetPage)) {
            showBaseInfo();

        } else if ("工作经历".equals(targetPage)) {
            showWorkExps();
        } else if ("培训经历".equals(targetPage)) {
            showTrainExps();
        } else if ("教育经历".equals(targetPage)) {
            showEduExps();
        } else if ("自我评价".equals(targetPage)) {
            showSelfComment();
        }
    }

    /**
     * classId comes from getLongExtra with default 0, so an absent id reads as 0.
     */
    boolean notForTrain() {
        return classId == null || classId == 0;
    }

    void initView() {
        setTitle("编辑简历");
        //旧数据且非培训班时，跳到第一个未填写完整的步骤
        try {
            // Only old-data resumes outside a training class open at the first incomplete step.
            // Steps are checked in the order intentions, basic, works, educations, trains, self. A
            // fully complete resume, any other resume, or any exception opens on the intention
            // page.
            if (ResumeDetail.isOldData(resumeInfo) && notForTrain()) {
                if (resumeInfo.intentions == null || resumeInfo.intentions.size() == 0 || !ResumeJobIntention.isComplete(resumeInfo.intentions.get(0))) {
                    showIntentions();
                    return;
                }
                // Basic info here is checked against ResumeInfoOpt's default options, not the
                // class or resume-specific list.
                if (resumeInfo.basic == null || resumeInfo.basic.size() == 0 || !ResumeBaseInfo.isComplete(resumeInfo.basic.get(0), ResumeInfoOpt.getDefaultResumeInfoOpts())) {
                    showBaseInfo();
                    return;
                }
                if (resumeInfo.works == null || resumeInfo.works.size() == 0 || !ResumeWorkExp.isComplete(resumeInfo.works.get(0))) {
                    showWorkExps();
                    return;
                }
                if (resumeInfo.educations == null || resumeInfo.educations.size() == 0 || !ResumeEduExp.isComplete(resumeInfo.educations.get(0))) {
                    showEduExps();
                    return;
                }
                if (resumeInfo.trains == null || resumeInfo.trains.size() == 0 || !ResumeTrainExp.isComplete(resumeInfo.trains.get(0))) {
                    showTrainExps();
                    return;
                }
                if (resumeInfo.self == null || resumeInfo.self.size() == 0 || !ResumeSelf.isComplete(resumeInfo.self.get(0))) {
                    showSelfComment();
                    return;
                }
                showIntentions();
            } else {
                showIntentions();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showIntentions();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to whichever fragment occupies the container, but only when it is
        // one of the five edit fragment types checked below.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            if (fragment instanceof ResumeIntentionsEditFragment) {
                ((ResumeIntentionsEditFragment) fragment).onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof ResumeBaseInfoEditFragment) {
                ((ResumeBaseInfoEditFragment) fragment).onActivityResult(requestCode, resultCode, data);

            } else if (fragment instanceof ResumeWorkExpsEditFragment) {
                ((ResumeWorkExpsEditFragment) fragment).onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof ResumeTrainExpsEditFragment) {
                ((ResumeTrainExpsEditFragment) fragment).onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof ResumeEduExpsEditFragment) {
                ((ResumeEduExpsEditFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
