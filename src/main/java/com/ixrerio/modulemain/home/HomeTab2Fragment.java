/*
 * Builds the home tab: a four-column grid of module entries, a role-switch button, a consult
 * button and a one-time tip about changing the background. The grid and the buttons are set by
 * refreshByControlInfo. It runs first with the locally cached TrainControlInfo, again whenever a
 * fresh copy loads on a showing of the tab, and after a successful role switch. Menu clicks
 * dispatch on the entry label, so the label strings in HomeMenu.getMenus and onMenuClick must stay
 * identical. The tip's shown state is kept in MMKV under bgTipsShownKey; hideTips writes it and
 * initTips reads it.
 */
package com.ixrerio.modulemain.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.user.UserRole;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.modulemain.MainTabEnum;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.FragmentHomeTab2Binding;

import java.util.ArrayList;

/**
 * 首页 tab：模块入口菜单（随后台下发的 TrainControlInfo 开关变化）、求职/招聘身份切换、咨询入口、首页背景更换
 */
public class HomeTab2Fragment extends BaseFragment<FragmentHomeTab2Binding> implements View.OnClickListener {

    /**
     * Stored as a boolean; once it is true, the tip is never shown again.
     */
    static final String bgTipsShownKey = "home_bg_tips_shown";
    BaseQuickAdapter<HomeMenu, BaseViewHolder> menuAdapter;
    /**
     * Used only by swapRole to request the role change.
     */
    JobViewModel jobViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tab2;
    }

    @Override
    public void initRootView(@Nullable Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        jobViewModel = new JobViewModel();
        mBinding.logo.setImageResource(R.mipmap.logo);
        mBinding.upload.setImageResource(R.drawable.video_upload);
        mBinding.homeAsk.setImageResource(R.drawable.img_user2_msg);
        mBinding.upload.setOnClickListener(this);
        mBinding.homeAsk.setOnClickListener(this);
        mBinding.swap2HR.setOnClickListener(this);

        menuAdapter = new BaseQuickAdapter<HomeMenu, BaseViewHolder>(R.layout.item_home_menu, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, HomeMenu item) {
                holder.setImageResource(R.id.icon, item.icon);
                holder.setText(R.id.name, item.label);
            }
        };
        // The click looks up the entry by adapter position, so it always sees the current list
        // after setList.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuClick(menuAdapter.getItem(position)));
        // Four entries per row; for example, seven entries fill one row of four and one of three.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.recyclerView.setAdapter(menuAdapter);

        // Runs before the first refresh because it depends only on the activity's background path
        // and the stored flag, not on the switches.
        initTips();
        // Fills the grid at once from the cached switches instead of waiting for the network copy.
        refreshByControlInfo(TrainControlInfo.getInfo(getContext()));
        // Each time the tab shows, the switches are fetched again (they depend on the login too).
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shown) {
                // The value is false when the tab is hidden; only true starts a load.
                if (shown) loadControlInfo();
            }
        });
    }

    void loadControlInfo() {
        UserViewModel.getInstance().getTrainControlInfo(getContext()).observe(getViewLifecycleOwner(), new Observer<TrainControlInfo>() {
            @Override
            public void onChanged(TrainControlInfo info) {
                // A null result leaves the menu that is already shown in place.
                if (info != null) refreshByControlInfo(info);
            }
        });
    }

    void refreshByControlInfo(TrainControlInfo info) {
        // The role is read fresh on each call, so the menu label and the switch icon follow a role
        // change.
        boolean isHr = BaseViewModel.isHr();
        menuAdapter.setList(HomeMenu.getMenus(info, isHr));
        // Both conditions must hold: a true homeAskMainShow with an empty homeAskUrl still hides
        // the button.
        boolean askShow = info.homeAskMainShow && !TextUtils.isEmpty(info.homeAskUrl);
        mBinding.homeAsk.setVisibility(askShow ? View.VISIBLE : View.GONE);
        // The role switch is offered only where recruiting is enabled.
        mBinding.swap2HR.setVisibility(info.canUseRecruitShow ? View.VISIBLE : View.GONE);
        // A recruiter sees the same icon as the 找工作 entry; anyone else sees img_user2_up_hr.
        mBinding.swap2HR.setImageResource(isHr ? R.drawable.img_user2_want_job : R.drawable.img_user2_up_hr);
    }

    /**
     * The background tip shows until the first touch, once, and only while no own background is
     * set.
     */
    void initTips() {
        // Clears the tip view from any earlier call, so repeated calls never stack tips.
        mBinding.tipsContainer.removeAllViews();
        // A custom background counts only when the host is MainActivity and its stored path is
        // non-empty.
        boolean hasBack = getActivity() instanceof MainActivity && !TextUtils.isEmpty(((MainActivity) getActivity()).getCustomImgPah());
        if (hasBack || MMKVUtils.getBoolean(getContext(), bgTipsShownKey)) {
            mBinding.tipsContainer.setVisibility(View.GONE);
            return;
        }
        TextView tip = new TextView(getContext());
        tip.setText("点击右上角图标，可更换首页背景");
        mBinding.tipsContainer.addView(tip);
        mBinding.tipsContainer.setVisibility(View.VISIBLE);
    }

    public void hideTips() {
        // Returns early when the view is gone or the tip is not showing, so the flag is written
        // only after the tip was actually visible.
        if (mBinding == null || mBinding.tipsContainer.getVisibility() != View.VISIBLE) return;
        mBinding.tipsContainer.setVisibility(View.GONE);
        MMKVUtils.putBoolean(getContext(), bgTipsShownKey, true);
    }

    void onMenuClick(HomeMenu menu) {
        BaseActivity activity = (BaseActivity) getActivity();
        // Matches on the label text built by HomeMenu.getMenus; a label with no matching case does
        // nothing.
        switch (menu.label) {
            case "找工作":
                PageSkipUtil.startPage2JobMain(activity);
                break;
            case "找人才":
                PageSkipUtil.startPage2ResumeMain(activity);
                break;
            case "培训":
                ARouter.getInstance().build("/train/TrainMainActivity").navigation(activity);
                break;
            case "学历":
                // Guests are sent to login instead of the education page; 推荐雇主 follows the same
                // rule.
                if (BaseViewModel.islogin()) EduViewModel.gotoEdu(activity, null);
                else LoginProxyDialog.startLoginPageDefault(activity);
                break;
            case "自学":
                PageSkipUtil.toSelfStudyMainActivity(activity);
                break;
            case "达能":
                PageSkipUtil.startPage2DarenMain(activity, "");
                break;
            case "推荐雇主":
                if (BaseViewModel.islogin()) ARouter.getInstance().build("/spread/Spread_Main_activity").navigation(activity);
                else LoginProxyDialog.startLoginPageDefault(activity);
                break;
            case "附近":
                // Switches tabs inside MainActivity instead of opening a page; in any other host
                // the click does nothing.
                if (activity instanceof MainActivity) ((MainActivity) activity).showFragment(MainTabEnum.circleTab);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.upload) {
            // Tapping the upload icon counts as seeing the tip, so the tip is hidden and
            // remembered before the image picker opens.
            hideTips();
            if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).selectImg();
        } else if (v.getId() == R.id.homeAsk) {
            TrainControlInfo info = TrainControlInfo.getInfo(getContext());
            // Uses the cached switches: homeAskMainLabel becomes the page title and homeAskUrl the
            // address, and the remaining arguments are left empty.
            WebActivity.startPage(getActivity(), info.homeAskMainLabel, info.homeAskUrl, "", "", "", "", 0, null, null);
        } else if (v.getId() == R.id.swap2HR) {
            swapRole();
        }
    }

    /**
     * Job seeker <-> recruiter. A user not yet certified as recruiter is sent to certification.
     */
    void swapRole() {
        // Guests are sent to login and no role request is made.
        if (!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
            return;
        }
        // The target is the opposite of the current role: an HR user goes to RoleCommon, anyone
        // else to RoleHR.
        String target = BaseViewModel.isHr() ? UserRole.RoleCommon : UserRole.RoleHR;
        jobViewModel.changeRole(target).observe(getViewLifecycleOwner(), result -> {
            String data = result.get("data");
            // Only on success is the local role flipped; the menu is then redrawn from the cached
            // switches, so 找工作 and 找人才 trade places.
            if ("change_success".equals(data)) {
                BaseViewModel.switchHR();
                refreshByControlInfo(TrainControlInfo.getInfo(getContext()));
            } else if ("no_auth".equals(data) && UserRole.RoleHR.equals(target)) {
                ARouter.getInstance().build("/job/RecruitAuthActivity").navigation(getActivity());
            } else {
                ToastUtils.showToast(result.get("msg"));
            }
        });
    }
}
