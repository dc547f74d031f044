/*
 * Hosts the education section's child page and chooses it from the student's school status.
 * Whenever the page becomes visible or a user-info-change event arrives, checkTabs observes the
 * student info from the shared EduViewModel and shows either the class page or the join path. The
 * last school name seen is kept in a field, so an unchanged result causes no page switch. Inside
 * EduMainActivity the join path is a confirm dialog; in any other host it swaps in the join
 * fragment.
 */
package com.ixrerio.moduleedu.activity.kcfd;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.activity.myclass.EduClassFragment;
import com.ixrerio.moduleedu.activity.myclass.EduMainActivity;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;
import com.ixrerio.moduleedu.bean.SchoolStatusInfo;
import com.ixrerio.moduleedu.databinding.FragmentEduMainBinding;

public class EduMainFragment extends BaseFragment<FragmentEduMainBinding> {

    public static EduMainFragment newInstance() {
        return new EduMainFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edu_main;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        findViewById(R.id.fragmentContainer);


        // The check runs again each time the page is shown, and a false visibility value is
        // ignored.
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    checkTabs();
                }
            }
        });

    }
    String schoolName;

    /**
     * Each call adds a new observer, tied to the view lifecycle, on the LiveData that
     * getStudentInfo returns. The schoolName guard keeps repeated emissions from replacing the
     * child fragment again.
     */
    void checkTabs() {
        EduViewModel viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
        viewModel.getStudentInfo(getActivity()).observe(getViewLifecycleOwner(), new Observer<SchoolStatusInfo>() {
            @Override
            public void onChanged(SchoolStatusInfo schoolStatusInfo) {
                String schoolNameTmp = "";
                // A null info and a blank school name both become the empty string, so they
                // compare equal on the next emission.
                if (schoolStatusInfo != null && !TextUtils.isEmpty(schoolStatusInfo.schoolName)) schoolNameTmp = schoolStatusInfo.schoolName;
                // 学校未变化时不重复切换页面
                if (schoolName != null && schoolNameTmp.equals(schoolName)) return;
                schoolName = schoolNameTmp;

                // The first emission always gets here because schoolName starts null. For example,
                // "A" then "A" returns early, while "A" then an empty name goes to the join path.
                // With no school the join path runs; a school with an out message and
                // outMessageEduEnable false shows the message first, then the join path; anything
                // else shows the class page.
                if (schoolStatusInfo == null || TextUtils.isEmpty(schoolStatusInfo.schoolName)) {
                    tryShowJoinFragment();
                }  else if(!TextUtils.isEmpty(schoolStatusInfo.outMessage) && !schoolStatusInfo.outMessageEduEnable) {
                    ToastUtils.showToast(schoolStatusInfo.outMessage);
                    tryShowJoinFragment();
                } else {
                    tryEduClassFragment();
                }
            }
        });
    }

    void tryEduClassFragment() {
        ComUtil.replaceFragment(getChildFragmentManager(), EduClassFragment.newInstance(), R.id.fragmentContainer, "EduClassFragment");
    }

    /**
     * Returns early when the fragment has no activity. A positive answer in the dialog finishes
     * the host activity, and the callback returns false either way.
     */
    void tryShowJoinFragment() {
        if (getActivity() == null) return;
        if (getActivity() instanceof EduMainActivity) {
            showConfirmDialog("检测学生信息异常，请联系您的老师", true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String s) {
                    if (b) {
                        try {
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            }, "确定", "取消");
        } else {
            ComUtil.replaceFragment(getChildFragmentManager(), MyClassKCFDJoinFragment.newInstance(), R.id.fragmentContainer,
                    "MyClassKCFDJoinFragment");
        }
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        // A user-info change re-runs the check, and the schoolName guard decides whether the page
        // actually changes.
        if (eventBusMessage.eventType == EventBusMessage.userInfoChange) {
            checkTabs();
        }
    }
}
