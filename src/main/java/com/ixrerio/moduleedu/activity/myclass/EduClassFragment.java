/*
 * Builds the class home screen. Once the shared EduViewModel delivers class info, it shows the
 * school logo or name and builds a scrollable tab strip kept in step with a ViewPager2 of
 * per-module pages. It also queues pop-ups (face check, payment, notices), which the base class
 * hands back one at a time through onAbleQueueMsg. Showing the page triggers a payment check,
 * which then refreshes class info, so the class-info observer can run many times, but tabs are
 * built only on its first run. Event-bus messages finish the face check, clear queued pop-ups, and
 * jump from a notice to a tab or to a course, homework or exam page.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.camera.EduFaceCheckActivity;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.edu.DiplomaClassNoticeDisplayTypeEnum;
import com.ixrerio.modulecommon.edu.NoticeItem;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.user.EduPaymentInfo;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.ExamAvailInfo;
import com.ixrerio.moduleedu.databinding.FragmentEduClassBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EduClassFragment extends BaseFragment<FragmentEduClassBinding> implements View.OnClickListener {
    EduViewModel viewModel;
    MxClassMainInfo mxClassMainInfo;
    FragmentStateAdapter fragmentStateAdapter;
    Handler loopHandler;
    EduPaymentInfo eduPaymentInfo;
    /**
     * Set when the payment dialog really opens from the queue; it stops a skippable payment notice
     * from being queued again on later payment checks.
     */
    boolean paymentDialogShowed = false;
    /**
     * Caches one tab per EduClassTab. EduClassTab equality uses only the label, so tabs with the
     * same label share an entry; a non-empty map also marks the tab strip as already built.
     */
    Map<EduClassTab, TabLayout.Tab> tabMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edu_class;
    }

    public static EduClassFragment newInstance() {
        EduClassFragment fragment = new EduClassFragment();
        return fragment;
    }

    /**
     * Set once the face check has been queued, so later class-info updates do not queue it again.
     */
    boolean checkFaceShowed = false;

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        // getInstance takes the host activity cast to BaseActivity, so a host of any other type
        // fails the cast here.
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
        // Each time the page is reported as shown, payment info is checked again, which in turn
        // refreshes class info.
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showed) {
                if (showed) {
                    checkPaymentInfoByTiming();
                }
            }
        });
        viewModel.subscribeClassInfo(getViewLifecycleOwner(), new Observer<MxClassMainInfo>() {
            @Override
            public void onChanged(MxClassMainInfo mxClassMainInfo) {
                // A null class info means the query failed. The dialog's callback ignores which
                // button was pressed and closes the host when it is EduMainActivity, and nothing
                // else on the page is set up.
                if (mxClassMainInfo == null) {
                    showConfirmDialog("班级信息查询失败", true, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean ok, String data) {
                            if (getActivity() instanceof EduMainActivity) {
                                //直接退出当前页面
                                getActivity().finish();
                            }
                            return false;
                        }
                    }, "确定", "取消");
                    return;
                }
                // The field must be stored before initView and checkAccess, which both read it;
                // the notice pop-up is tried on every update, and getNoticeId decides whether it
                // can repeat.
                EduClassFragment.this.mxClassMainInfo = mxClassMainInfo;
                initView();
                checkAccess();
                showPop(getActivity(), mxClassMainInfo.popupInfo);
            }
        });
        initFragmentTitle("");
    }


    public static String getEduMapKey() {
        // One key per circle user, so notice ids recorded for one user do not hide notices for
        // another user.
        return "edu_classnotice_showed_" + BaseViewModel.getCircleUserID();
    }

    //上一次已经显示过了弹窗，包含已经关闭或忽略的，下次不再显示
    public static String getNoticeId(NoticeItem item) {
        if (item == null) {
            return "";
        }
        // Only MUST_READ notices get an id, e.g. displayType MUST_READ with id 42 gives
        // "MUST_READ-42"; any other type gets "" and is never recorded.
        if (item.displayType.equals(DiplomaClassNoticeDisplayTypeEnum.MUST_READ.name())) {
            return item.displayType + "-" + item.id;
        }
        return "";
    }

    //尝试显示公告弹窗
    public void showPop(Context context, NoticeItem noticeItem) {
        // A null notice is ignored. An empty id skips the record check, so such notices pop up
        // every time class info arrives.
        if (noticeItem != null) {
            String showedId = getNoticeId(noticeItem);
            if (TextUtils.isEmpty(showedId)) {
                //没有ID的公告每次都显示
            } else {
                if (ComUtil.idIsShowed(context, getEduMapKey(), showedId)) {
                    //已经显示过了，不再显示
                    return;
                }
            }
        } else {
            return;
        }
        // Queued under the code 任务通知; onAbleQueueMsg later casts the payload back to NoticeItem.
        popPush(noticeItem, "任务通知");
    }

    //保存显示过的弹窗消息ID
    public static void saveShowedPop(Context context, NoticeItem noticeItem) {
        // Only non-empty ids are stored, so only MUST_READ notices are later suppressed by
        // showPop.
        String showedId = getNoticeId(noticeItem);
        if (!TextUtils.isEmpty(showedId)) {
            ComUtil.showedIdSave(context, getEduMapKey(), showedId);
        }
    }

    void checkPaymentInfoByTiming() {
        // A non-skippable unpaid state is queued on every emission; a skippable one is queued only
        // until its dialog has been shown once.
        viewModel.getEduPaymentInfo().observe(getViewLifecycleOwner(), new Observer<EduPaymentInfo>() {
            @Override
            public void onChanged(EduPaymentInfo eduPaymentInfo) {
                EduClassFragment.this.eduPaymentInfo = eduPaymentInfo;
                if (EduPaymentInfo.isNeedPayShow(eduPaymentInfo)) {
                    if (eduPaymentInfo.payCanSkip) {
                        if (!paymentDialogShowed) {
                            popPush(eduPaymentInfo, "缴费通知");
                        }
                    } else {
                        popPush(eduPaymentInfo, "缴费通知");//缴费没结束，并且不能跳过
                    }
                }
                // Runs on every emission, even when no payment prompt is needed; refreshing class
                // info re-enters the subscribeClassInfo observer.
                checkStudentInfo();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Drops pending messages with what 0 before the view is torn down, so none of them run
        // against a destroyed view.
        if (loopHandler != null) {
            loopHandler.removeMessages(0);
        }
        loopHandler = null;
        super.onDestroyView();
    }

    void checkStudentInfo() {
        viewModel.getMxClassMainInfo(getActivity());
    }

    @Override
    public void onAbleQueueMsg(QueueItem data) {
        super.onAbleQueueMsg(data);
        if (data == null) {
            return;
        }
        // The doing flag marks an item already being handled, so a repeated delivery of the same
        // item is ignored.
        if (data.doing) {
            return;
        }
        data.doing = true;
        if (data.code.equals("人脸检测")) {
            checkFacePop();
        } else if (data.code.equals("缴费通知")) {
            // The flag is set here, when the dialog opens, rather than at queue time, so a
            // skippable payment prompt keeps being queued until it is actually seen.
            paymentDialogShowed = true;
            EduPaymentInfoDialog.showDialog(getActivity());
        } else if (data.code.equals("任务通知")) {
            // The ext payload is the NoticeItem that showPop passed to popPush.
            NoticeItem item = (NoticeItem) data.ext;
            NoticeInfoDialog.showDialog(getActivity(), item);
        }
    }


    public TabLayout.Tab newTabLayoutTab(EduClassTab classTab) {
        TabLayout.Tab tab = tabMap.get(classTab);
        // A cached tab is reused only while it still belongs to the current tabLayout; otherwise a
        // fresh tab is inflated and replaces the cache entry.
        if (tab != null && tab.parent == mBinding.tabLayout) {
            return tab;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.red_text_tab, null);
        ((TextView) view.findViewById(R.id.name)).setText(classTab.label);
        view.findViewById(R.id.redDot).setVisibility(View.INVISIBLE);
        view.setTag(classTab);
        tab = mBinding.tabLayout.newTab().setCustomView(view);
        tabMap.put(classTab, tab);
        return tab;
    }


    void onTabPositionChange() {
        // Restyles every tab from the current selection: the selected tab is bold in c_21, the
        // rest are normal in c_6, and every red dot is hidden. Each tab must carry the custom view
        // from newTabLayoutTab.
        int tabCount = mBinding.tabLayout.getTabCount();
        int selectPosition = mBinding.tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            TextView tv = tab.getCustomView().findViewById(R.id.name);
            View redDot = tab.getCustomView().findViewById(R.id.redDot);
            if (i == selectPosition) {
                tv.setTextColor(getResources().getColor(R.color.c_21));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置字体加粗
            } else {
                tv.setTextColor(getResources().getColor(R.color.c_6));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//设置字体常规
            }
            redDot.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        /**
         * 校园logo
         */
        ComUtil.fitNavTitleMarginTop(getActivity(), mBinding.schoolLogo);
        // Without a logo, the school name becomes the title and the logo stays INVISIBLE so its
        // space is kept; with a logo, the title is cleared.
        if (TextUtils.isEmpty(mxClassMainInfo.logoImg)) {
            initFragmentTitle(mxClassMainInfo.schoolName);
            mBinding.schoolLogo.setVisibility(View.INVISIBLE);
        } else {
            ComUtil.showImage(this, mxClassMainInfo.logoImg, mBinding.schoolLogo);
            mBinding.schoolLogo.setVisibility(View.VISIBLE);
            initFragmentTitle("");
        }

        // The logo part runs on every class-info update, but tabs and pager are built once per
        // fragment, so a later change to showPaper neither adds nor removes the thesis tab.
        if (tabMap.size() > 0) {
            //已经初始化过
            return;
        }
        //班级基础信息
        List<EduClassTab> commonTabs = EduClassTab.getCommonTabs(getActivity(), mxClassMainInfo.showPaper);
        // Tabs are cleared before the list is added in order, so tab index i, commonTabs index i
        // and pager position i all match.
        mBinding.tabLayout.removeAllTabs();
        tabMap.clear();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (EduClassTab classTab : commonTabs) {
            TabLayout.Tab tab = newTabLayoutTab(classTab);
            mBinding.tabLayout.addTab(tab);
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both sync listeners compare before setting, so when a tab moves the pager, the
                // pager's callback finds that tab already selected and the loop ends.
                if (mBinding.viewpager.getCurrentItem() != tab.getPosition()) {
                    mBinding.viewpager.setCurrentItem(tab.getPosition());
                }
                onTabPositionChange();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        fragmentStateAdapter = new FragmentStateAdapter(EduClassFragment.this) {
            @Override
            public Fragment createFragment(int position) {
                // Pages are chosen by label, so each label here must match getCommonTabs exactly;
                // an unmatched label gives an empty Fragment. Only the thesis page receives the
                // class info.
                EduClassTab currentTab = commonTabs.get(position);
                if ("班级信息".equals(currentTab.getLabel())) {
                    return new MyEduCInfoFragment();
                } else if ("学籍信息".equals(currentTab.getLabel())) {
                    return new MyClassSInfoFragment();
                } else if ("听课学习".equals(currentTab.getLabel())) {
                    return new MyEduCourseListFragment();
                } else if ("去做作业".equals(currentTab.getLabel())) {
                    return new MyEduHwListFragment();
                } else if ("我要考试".equals(currentTab.getLabel())) {
                    return new MyEduExamListFragment();
                } else if ("查看成绩".equals(currentTab.getLabel())) {
                    return new MyEduScoreListFragment();
                } else if ("毕业论文/设计".equals(currentTab.getLabel())) {
                    return EduBYSJFragment.newInstance(mxClassMainInfo);
                }
                return new Fragment();
            }

            @Override
            public int getItemCount() {
                return commonTabs.size();
            }
        };
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Guard for the pager-to-tab direction of the same sync.
                if (mBinding.tabLayout.getSelectedTabPosition() != position) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
                }
            }
        });
        mBinding.viewpager.setAdapter(fragmentStateAdapter);
        // The selection listener was added after the tabs, so the first tab's automatic selection
        // restyled nothing; this call applies the initial styling.
        onTabPositionChange();
    }

    /**
     * @param moduleName 模块目标：听课学习，去做作业，查看成绩，等模块
     *                   所有跳转到其中一个的，都是这里
     */
    public void gotoExamList(String moduleName) {
        try {
            // Looks the label up in a freshly built list with the same showPaper flag, whose order
            // matches the pager, e.g. 我要考试 is index 4. The pager callback then selects the tab,
            // and any exception is only printed.
            List<EduClassTab> commonTabs = EduClassTab.getCommonTabs(getActivity(), mxClassMainInfo.showPaper);
            for (int i = 0; i < commonTabs.size(); i++) {
                if (commonTabs.get(i).label.equals(moduleName)) {
                    mBinding.viewpager.setCurrentItem(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {

    }

    //学生就读的学校，是否需要检测人脸
    public void checkAccess() {
        // The face check is queued at most once per fragment instance. If needCheckFace reports
        // false, the flag stays false and later updates ask again.
        if (checkFaceShowed) {
            return;
        }
        String schoolName = mxClassMainInfo.schoolName;
        viewModel.needCheckFace(schoolName).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean
                                          data) {
                //把人脸检测加入弹窗队列
                if (data) {
                    EduClassFragment.this.checkFaceShowed = true;
                    popPush("人脸检测", "人脸检测");
                }
            }
        });
    }

    void checkFacePop() {
        // The ok path asks for camera permission before opening EduFaceCheckActivity; cancelling
        // finishes the host when it is EduMainActivity.
        showConfirmDialog("去进行身份信息认证！", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean ok, String data) {
                if (ok) {
                    PermissionCheckUtil.checkCamera2CallTips((BaseActivity) getActivity(), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean ok, String data) {
                            if (ok) {
                                EduFaceCheckActivity.startPage(getActivity());
                            }
                            return false;
                        }
                    });
                } else {
                    //取消时，直接退出当前页面
                    if (getActivity() instanceof EduMainActivity) {
                        getActivity().finish();
                    }
                }
                return false;
            }
        }, "", "");//验证
    }


    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        try {
            // A passed face check calls popRemove; a failed one finishes the host when it is
            // EduMainActivity, the same as declining the check.
            if (eventBusMessage.eventType == EventBusMessage.faceCheckFinish) {
                ComUtil.logd("人脸检测", "人脸检测中。。。结果" + eventBusMessage.ext);
                if (EventBusMessage.faceCheckOk(eventBusMessage)) {
                    popRemove();
                } else {
                    if (getActivity() instanceof EduMainActivity) {
                        //直接退出当前页面
                        getActivity().finish();
                    }
                }
            } else if (eventBusMessage.eventType == EventBusMessage.eduMainPageSwitchMainTab) {
                // ext is cast to NoticeItem. List jump types switch tabs through gotoExamList, and
                // detail types parse jumpParam as JSON into CourseWithTeaching and open its page.
                // Unknown types do nothing, and any exception raised here is printed and the
                // message dropped.
                NoticeItem noticeItem = (NoticeItem) eventBusMessage.ext;

                String jumpType = noticeItem.jumpType;
                if ("DIPLOMA_VIDEO_LIST".equals(jumpType)) {
                    gotoExamList("听课学习");
                } else if (jumpType.equals("DIPLOMA_EXAM_LIST")) {
                    gotoExamList("我要考试");
                } else if (jumpType.equals("DIPLOMA_HOMEWORK_LIST")) {
                    gotoExamList("去做作业");
                } else if (jumpType.equals("DIPLOMA_SCORE_LIST")) {
                    gotoExamList("查看成绩");
                } else if (jumpType.equals("DIPLOMA_PAPER_LIST")) {
                    gotoExamList("毕业论文/设计");
                } else if (jumpType.equals("DIPLOMA_VIDEO_DETAIL")) {
                    CourseWithTeaching courseWithTeaching = GsonUtils.parseObject(noticeItem.jumpParam, CourseWithTeaching.class);
                    CourseActivity.startPage(getActivity(), courseWithTeaching, false);
                } else if (jumpType.equals("DIPLOMA_HOMEWORK_DETAIL")) {
                    CourseWithTeaching courseWithTeaching = GsonUtils.parseObject(noticeItem.jumpParam, CourseWithTeaching.class);
                    EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_HW, courseWithTeaching, null);
                } else if (jumpType.equals("DIPLOMA_EXAM_DETAIL")) {
                    CourseWithTeaching courseWithTeaching = GsonUtils.parseObject(noticeItem.jumpParam, CourseWithTeaching.class);
                    toExam(courseWithTeaching);
                }
            } else if (eventBusMessage.eventType == EventBusMessage.queueMsgDone) {
                // Only a queueMsgDone whose ext is 学历弹窗队列 leads to popRemove; others are ignored.
                if (eventBusMessage.ext.equals("学历弹窗队列")) {
                    popRemove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void toExam(CourseWithTeaching courseWithTeaching) {
        // The request map is filled first, but nothing is requested unless isLongIdOk accepts
        // examPackageId; otherwise a toast says there is no exam info.
        Map<String, Object> params = new HashMap<>();
        params.put("courseDictId", courseWithTeaching.courseDictId);
        params.put("examId", courseWithTeaching.examPackageId);
        params.put("courseWithTeachingId", courseWithTeaching.id);

        params.put("semester", courseWithTeaching.semester);
        if (!ComUtil.isLongIdOk(courseWithTeaching.examPackageId, false)) {
            ToastUtils.showToast("暂无考试信息");
            return;
        }
        // The result picks the mode: noExam only toasts cantDoReason; not allowed shows the reason
        // and opens preview mode on confirm; otherwise the exam opens in do mode. Observed with
        // the activity as owner.
        viewModel.getExamPreInfo(params).observe(getActivity(), new Observer<ExamAvailInfo>() {
            @Override
            public void onChanged(ExamAvailInfo examAvailInfo) {
                if (examAvailInfo.noExam) {
                    ToastUtils.showToast(examAvailInfo.cantDoReason);
                } else if (!examAvailInfo.canDoExam) {
                    enter(examAvailInfo.cantDoReason, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean ok, String data) {
                            EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_Exam_PreView, courseWithTeaching, null);
                            return false;
                        }
                    });

                } else {
                    EduQuestionTestActivity.startPage(getActivity(), EduViewModel.TestMode_Exam_Do, courseWithTeaching, null);
                }
            }
        });
    }

    /**
     * Only a confirm forwards (true, "") to callBack, and cancel does nothing, so callers handle
     * only the ok case.
     */
    void enter(String msg, ComCallBack<String> callBack) {
        showConfirmDialog(msg, false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean ok, String data) {
                if (ok) {
                    callBack.onComBackForResult(true, "");
                }
                return false;
            }
        }, "确定", "取消");
    }
}
