package com.ixrerio.modulemain.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.UserAddressListActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.HWQRUtil;
import com.ixrerio.modulecommon.base.SetNicknameDialog;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.test.UserTestPActivity;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserRole;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.AnimUtils;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.modulejob.JobChatUtil;
import com.ixrerio.modulejob.fragment.HrCompanyInfoFragment;
import com.ixrerio.modulejob.recruit.AddAddressActivity;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.FragmentUser2Binding;
import com.ixrerio.modulemain.home.HomeMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserHomeFragment extends BaseFragment<FragmentUser2Binding> implements View.OnClickListener, OnItemClickListener {

    UserViewModel userViewModel;
    JobViewModel jobViewModel;
    JobChatUtil jobChatUtil;

    UserTabMenuAdapter jobMenuAdapter, courseMenuAdapter, comAdapter, moneyAdapter, HRMenuAdapter;
    MutableLiveData<Integer> unreadMsgCount = new MutableLiveData<>(0);

    LocalMedia lastSelect = null;
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.size() == 0) {
                return;
            }

            List<String> filePaths = new ArrayList<>();
            for (LocalMedia localMedia : result) {
                String selectFilePath = PictureSelectorHelper.getPath(localMedia);
                if (!TextUtils.isEmpty(selectFilePath)) {
                    lastSelect = localMedia;
                    filePaths.add(selectFilePath);
                    break;
                }
            }
            if (filePaths.isEmpty()) {
                return;
            }

            tryUploadAvtar(filePaths.get(0));
        }

        @Override
        public void onCancel() {

        }
    };

    void tryUploadAvtar(String selectFile) {
        uploadFile(selectFile, new ComCallBack<UploadTask>() {
            @Override
            public boolean onComBackForResult(boolean success, UploadTask uploadTask) {
                ComUtil.logd("线程控制", "图片上传线程结束" + selectFile);
                ComUtil.logd("上传图片", uploadTask.remoteUrl);
                HashMap<String, Object> param = new HashMap<>();
                param.put("avatar", uploadTask.remoteUrl);

                doTask(new Runnable() {
                    @Override
                    public void run() {
                        updateUserInfo(param, true);
                    }
                });

                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewModel();
        initListener();
        initView();

        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean pageShow) {
                if (pageShow) {
                    BaseActivity activity = (BaseActivity) getActivity();
                    if (activity != null) {
                        activity.setStatusIconBlackMode(true);
                    }

                    checkUnreadMsg();
                    initViewForUserInfoChange();
                }
                checkHRRabbit();
            }
        });
    }

    private void initViewForUserInfoChange() {
        if (BaseViewModel.islogin()) {
            userData = BaseViewModel.getUserData();

            if (TextUtils.isEmpty(userData.signature)) {
                mBinding.signature.setText("请编辑您的个性签名");
            } else {
                mBinding.signature.setText(userData.signature);
            }

            mBinding.nickname.setText(userData.nickName);
            mBinding.nickname1.setText(userData.nickName);
            if (userData.isSpreadCourseUser != null && userData.isSpreadCourseUser == 1) {
                mBinding.signIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.signIcon.setVisibility(View.GONE);
            }

            initNickNameView();

            if (UserInfo.isNewAccountAvatar(userData)) {
                mBinding.avatar.setImageResource(R.drawable.loginoff_avatar);
                mBinding.avatar1.setImageResource(R.drawable.loginoff_avatar);
                mBinding.needEdit.setVisibility(View.VISIBLE);
            } else {
                ComUtil.showImgCircle(getContext(), userData.avatar, mBinding.avatar);
                ComUtil.showImgCircle(getContext(), userData.avatar, mBinding.avatar1);
                mBinding.needEdit.setVisibility(View.GONE);
            }

            initSex2Age(true);

            if (BaseViewModel.isHr()) {
                mBinding.companyInfo.setVisibility(View.VISIBLE);
                mBinding.HRMenus.setVisibility(View.VISIBLE);
                mBinding.jobMenus.setVisibility(View.GONE);
                mBinding.courseMenu.setVisibility(View.GONE);
                mBinding.comMenus.setVisibility(View.GONE);
                mBinding.moneyMenus.setVisibility(View.GONE);

                isShowRabbit(false);

                showCompanyInfoFragment();
                refreshHRRoleMenus();
            } else {
                mBinding.companyInfo.setVisibility(View.GONE);
                mBinding.HRMenus.setVisibility(View.GONE);
                mBinding.jobMenus.setVisibility(View.VISIBLE);
                mBinding.courseMenu.setVisibility(View.VISIBLE);
                mBinding.comMenus.setVisibility(View.VISIBLE);
                mBinding.moneyMenus.setVisibility(View.VISIBLE);

                isShowRabbit(true);

                refreshCommonRoleMenus();
            }

            checkUnreadMsg();
        } else {
            mBinding.companyInfo.setVisibility(View.GONE);

            isShowRabbit(true);

            initSex2Age(false);
            mBinding.signIcon.setVisibility(View.GONE);
            mBinding.avatar.setImageResource(R.drawable.loginoff_avatar);
            mBinding.avatar1.setImageResource(R.drawable.loginoff_avatar);
            mBinding.nickname1.setText("");
            mBinding.nickname.setText("点击，登录");

            mBinding.signature.setText("登录解锁更多精彩");
            mBinding.needEdit.setVisibility(View.GONE);
            mBinding.needEdit1.setVisibility(View.GONE);

            mBinding.HRMenus.setVisibility(View.GONE);
            mBinding.jobMenus.setVisibility(View.VISIBLE);
            mBinding.courseMenu.setVisibility(View.VISIBLE);
            mBinding.comMenus.setVisibility(View.VISIBLE);
            mBinding.moneyMenus.setVisibility(View.VISIBLE);

            refreshCommonRoleMenus();
        }

        checkHRRabbit();
    }

    public MutableLiveData<Boolean> hrRabbitShow = new MutableLiveData<>(false);

    void checkHRRabbit() {
        if (fragmentPageShowStatus.getValue() && BaseViewModel.isHr()) {
            if (!hrRabbitShow.getValue()) {
                hrRabbitShow.postValue(true);
                if (jobChatUtil == null) {
                    jobChatUtil = new JobChatUtil();
                    jobChatUtil.initChatMain(mBinding.fragmentContainer, (BaseActivity) getActivity(), getLifecycle(), hrRabbitShow);
                }
            }
        } else {
            if (hrRabbitShow.getValue()) {
                hrRabbitShow.postValue(false);
            }
        }
    }

    void showCompanyInfoFragment() {
        HrCompanyInfoFragment hrCompanyInfoFragment = HrCompanyInfoFragment.newInstance();
        ComUtil.showFragment(getChildFragmentManager(), hrCompanyInfoFragment, R.id.companyInfo, "HrCompanyInfoFragment");
    }

    void initSex2Age(boolean visible) {
        if (visible) {
            mBinding.sex2age.setVisibility(View.GONE);

            int age = DateUtil.getAge(userData.birthday);
            if (age < 1) {
                mBinding.age.setVisibility(View.GONE);
            } else {
                mBinding.age.setVisibility(View.VISIBLE);
                mBinding.age.setText(age + "岁");
            }
            mBinding.sex.setVisibility(View.VISIBLE);
            mBinding.sex.setText(userData.sex);

        } else {
            mBinding.sex2age.setVisibility(View.GONE);
            mBinding.sex.setVisibility(View.GONE);
            mBinding.age.setVisibility(View.GONE);
        }
    }

    int ph, pv;

    void initNickNameView() {
        ph = DeviceUtils.dp2px(getContext(), 6);
        pv = DeviceUtils.dp2px(getContext(), 4);
        mBinding.nickname.setText(userData.nickName);

        if (UserInfo.isNewAccountName(userData)) {
            mBinding.needEdit1.setVisibility(View.VISIBLE);
            mBinding.nickname.setText("点击设置昵称");
        } else {
            mBinding.needEdit1.setVisibility(View.GONE);
        }
    }

    public int getColorForAlpha(float alpha) {
        if (alpha > 1) {
            alpha = 1;
        }
        int a = (int) (alpha * 255);
        return Color.argb(a, 255, 255, 255);
    }

    VectorDrawable scanVectorDrawable;
    VectorDrawable setVectorDrawable;

    void fitHeader() {
        float scrollValue = mBinding.nestScrollView.getScrollY();
        try {
            if (scanVectorDrawable == null) {
                scanVectorDrawable = (VectorDrawable) ApplicationProxy.getSelfApplication().getResources().getDrawable(R.drawable.scan_svg);
            }
            if (setVectorDrawable == null) {
                setVectorDrawable = (VectorDrawable) ApplicationProxy.getSelfApplication().getResources().getDrawable(R.drawable.set_svg);
            }

            float alpha = (scrollValue * 1f / getScrollRange());

            int iconColor = getVectorColor(alpha);
            scanVectorDrawable.setTint(iconColor);
            setVectorDrawable.setTint(iconColor);

            mBinding.toScan.setImageDrawable(scanVectorDrawable);
            mBinding.settings.setImageDrawable(setVectorDrawable);
            int v = getColorForAlpha(alpha);
            mBinding.menuContainer.setBackgroundColor(v);

            if (scrollValue > getScrollRange()) {
                if (!showHeaderInfo.getValue()) {
                    showHeaderInfo.setValue(true);
                }
            } else {
                if (showHeaderInfo.getValue()) {
                    showHeaderInfo.setValue(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int getScrollRange() {
        return 100;
    }

    MutableLiveData<Boolean> showHeaderInfo = new MutableLiveData<>(false);

    private void initListener() {
        mBinding.nestScrollView.setOnClickListener(this);
        showHeaderInfo.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showView) {
                if (showView) {
                    if (mBinding.headerInfo.getVisibility() != View.VISIBLE) {
                        AnimUtils.showView(mBinding.headerInfo, R.anim.bottom_enter);
                    }
                } else {
                    if (mBinding.headerInfo.getVisibility() == View.VISIBLE) {
                        AnimUtils.hideView(mBinding.headerInfo, R.anim.bottom_exit);
                    }
                }
            }
        });
        mBinding.nestScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                fitHeader();
            }
        });
        fitHeader();
        mBinding.avatar.setOnClickListener(this);
        mBinding.rabbit.setOnClickListener(this);
        mBinding.nicknameContainer.setOnClickListener(this);
        mBinding.headerInfo.setOnClickListener(this);
        mBinding.loginOnContainer.setOnClickListener(this);
        mBinding.settings.setOnClickListener(this);
        mBinding.toScan.setOnClickListener(this);
        mBinding.msgToSee.setOnClickListener(this);

        ComUtil.fitNavTitlePaddingTop(getActivity(), mBinding.menuContainer);

        if (TrainControlInfo.showRecruit(getContext())) {
            mBinding.msgToSee.setVisibility(View.VISIBLE);
        } else {
            mBinding.msgToSee.setVisibility(View.INVISIBLE);
        }

        mBinding.companyInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ComUtil.hideSoftKeyboard(getActivity(), v);
                return false;
            }
        });

        initHRRoleMenus();
        initCommonRoleMenus();
        initUnreadMsg();
    }

    @Override
    public void onResume() {
        super.onResume();
        userData = BaseViewModel.getUserData();
        getBalance();
    }

    @Override
    public void onTogglePageView(boolean show) {
        super.onTogglePageView(show);
    }

    public List<UserTabMenu> getJobMenus() {
        List<UserTabMenu> menus = new ArrayList<>();
        if (TrainControlInfo.showRecruit(getContext())) {
            menus.add(new UserTabMenu("我的简历", R.drawable.img_user2_my_resume, "我的简历", 0, true));
            menus.add(new UserTabMenu("附近机会", R.drawable.img_user2_job_near, "附近机会", 1, true));
            menus.add(new UserTabMenu("搜索职位", R.drawable.img_user2_job_search, "搜索职位", 2, true));
        }

        UserTabMenu menudt = new UserTabMenu("动态消息", R.drawable.img_user2_msg, "动态消息", 4, true);
        menudt.unReadCount = unreadMsgCount.getValue();
        menus.add(menudt);

        if (TrainControlInfo.showRecruit(getContext())) {
            menus.add(new UserTabMenu("投递历史", R.drawable.img_user2_job_tdls, "投递历史", 5, true));
            menus.add(new UserTabMenu("智能求职", R.drawable.img_user2_job_znqz, "智能求职", 6, true));
            menus.add(new UserTabMenu("收藏公司", R.drawable.img_user2_job_scgs, "收藏公司", 8, true));
            menus.add(new UserTabMenu("收藏职位", R.drawable.img_user2_job_sczw, "收藏职位", 9, true));
            menus.add(new UserTabMenu("简历附件", R.drawable.img_user2_job_jlfj, "简历附件", 11, true));
        }

        menus.add(new UserTabMenu("E人I人", R.drawable.img_user2_job_rgcs, "E人I人", 14, true));
        menus.add(new UserTabMenu("职业测试", R.drawable.img_user2_job_zycs, "职业测试", 15, true));
        menus.add(new UserTabMenu("我想学", R.drawable.img_user2_wxx, "我想学", 16, true));
        return menus;
    }

    public List<UserTabMenu> getCourseMenus() {
        List<UserTabMenu> menus = new ArrayList<>();
        if (!HomeMenu.forHW) {
            menus.add(new UserTabMenu("我该学", R.drawable.img_user2_wgx, "我该学", 1, true));
            menus.add(new UserTabMenu("微课", R.drawable.img_user2_wk, "微课", 2, true));
            menus.add(new UserTabMenu("报名", R.drawable.img_user2_bm, "报名", 3, true));
        }
        return menus;
    }

    public List<UserTabMenu> getComMenus() {
        List<UserTabMenu> menus = new ArrayList<>();
        menus.add(new UserTabMenu("购物车", R.drawable.img_user2_gwc, "购物车", 0, true));
        menus.add(new UserTabMenu("收货地址", R.drawable.img_user2_shdz, "收货地址", 1, true));
        menus.add(new UserTabMenu("消费", R.drawable.img_user2_xf, "消费", 2, true));
        if (!HomeMenu.forHW) {
            menus.add(new UserTabMenu("我的收益", R.drawable.img_user2_wdsy, "我的收益", 3, true));
        }
        if (TrainControlInfo.canUseBuyService(getContext())) {
            menus.add(new UserTabMenu("购买服务", R.drawable.img_user2_gmfw, "购买服务", 4, true));
        }
        return menus;
    }

    public List<UserTabMenu> getMoneyMenus() {
        List<UserTabMenu> menus = new ArrayList<>();
        menus.add(new UserTabMenu("推荐雇主", R.drawable.img_user2_recommend_employer, "推荐雇主", 0, true));
        menus.add(new UserTabMenu("晋升星手", R.drawable.img_user2_up_star, "晋升星手", 0, true));
        menus.add(new UserTabMenu("我要招聘", R.drawable.img_user2_up_hr, "我要招聘", 0, true));
        menus.add(new UserTabMenu("达能店铺", R.drawable.img_user2_up_able, "达能店铺", 0, true));
        return menus;
    }

    public List<UserTabMenu> getHRMenus() {
        List<UserTabMenu> menus = new ArrayList<>();

        menus.add(new UserTabMenu("发布职位", R.drawable.img_user2_post_job, "发布职位", 0, true));
        menus.add(new UserTabMenu("我的职位", R.drawable.img_user2_my_job_list, "我的职位", 0, true));
        menus.add(new UserTabMenu("简历库", R.drawable.img_user2_resume_stock, "简历库", 0, true));

        UserTabMenu menudt = new UserTabMenu("动态消息", R.drawable.img_user2_msg, "动态消息", 4, true);
        menudt.unReadCount = unreadMsgCount.getValue();
        menus.add(menudt);

        menus.add(new UserTabMenu("面试管理", R.drawable.img_user2_meet_manager, "面试管理", 0, true));
        menus.add(new UserTabMenu("收藏简历", R.drawable.star_face, "收藏简历", 0, true));
        menus.add(new UserTabMenu("我要求职", R.drawable.img_user2_want_job, "我要求职", 0, true));
        menus.add(new UserTabMenu("达能店铺", R.drawable.img_user2_able_store, "达能店铺", 0, true));
        return menus;
    }

    void initCommonRoleMenus() {
        jobMenuAdapter = new UserTabMenuAdapter(getJobMenus());
        jobMenuAdapter.setOnItemClickListener(this);
        mBinding.jobMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.jobMenus.setAdapter(jobMenuAdapter);

        courseMenuAdapter = new UserTabMenuAdapter(getCourseMenus());
        courseMenuAdapter.setOnItemClickListener(this);
        mBinding.courseMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.courseMenu.setAdapter(courseMenuAdapter);
        if (courseMenuAdapter.getData() == null || courseMenuAdapter.getData().size() == 0) {
            mBinding.courseMenu.setVisibility(View.GONE);
        } else {
            mBinding.courseMenu.setVisibility(View.VISIBLE);
        }

        comAdapter = new UserTabMenuAdapter(getComMenus());
        comAdapter.setOnItemClickListener(this);
        mBinding.comMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.comMenus.setAdapter(comAdapter);

        moneyAdapter = new UserTabMenuAdapter(getMoneyMenus());
        moneyAdapter.setOnItemClickListener(this);
        mBinding.moneyMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.moneyMenus.setAdapter(moneyAdapter);
    }

    void initHRRoleMenus() {
        HRMenuAdapter = new UserTabMenuAdapter(getHRMenus());
        HRMenuAdapter.setOnItemClickListener(this);
        mBinding.HRMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.HRMenus.setAdapter(HRMenuAdapter);
    }

    void refreshCommonRoleMenus() {
        jobMenuAdapter.setList(getJobMenus());
        courseMenuAdapter.setList(getCourseMenus());
        if (courseMenuAdapter.getData() == null || courseMenuAdapter.getData().size() == 0) {
            mBinding.courseMenu.setVisibility(View.GONE);
        } else {
            mBinding.courseMenu.setVisibility(View.VISIBLE);
        }
        comAdapter.setList(getComMenus());
        moneyAdapter.setList(getMoneyMenus());
    }

    void refreshHRRoleMenus() {
        HRMenuAdapter.setList(getHRMenus());
    }

    void checkUnreadMsg() {
        if (!BaseViewModel.islogin()) {
            unreadMsgCount.setValue(0);
            return;
        }
        userViewModel.getUnreadCount(unreadMsgCount);
    }

    void initUnreadMsg() {
        unreadMsgCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                onUnreadChatMsgCount();
            }
        });
    }

    void onUnreadChatMsgCount() {
        String msgCount = RetrofitFactory.getMaxCountLabel(unreadMsgCount.getValue());
        List<TextSpanItem> ranItems = new ArrayList<>();
        ranItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), msgCount, 0, false, null, true, Color.parseColor("#e4ad40"), 1, null));
        String totalMsg = String.format("您有%s条信息待处理", msgCount);
        TextViewSpanSet textViewSpanSet = new TextViewSpanSet(mBinding.msgTips, getLogKey(), totalMsg, ranItems, null, null);
        NewFitTextSpanUtil.fitTextView(getContext(), textViewSpanSet);

        if (BaseViewModel.isHr()) {
            if (HRMenuAdapter != null) {
                for (UserTabMenu userTabMenu : HRMenuAdapter.getData()) {
                    if (userTabMenu.label.equals("动态消息")) {
                        userTabMenu.unReadCount = unreadMsgCount.getValue();
                        HRMenuAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else {
            if (jobMenuAdapter != null) {
                for (UserTabMenu userTabMenu : jobMenuAdapter.getData()) {
                    if (userTabMenu.label.equals("动态消息")) {
                        userTabMenu.unReadCount = unreadMsgCount.getValue();
                        jobMenuAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    void getBalance() {
        if (!BaseViewModel.islogin()) {
            return;
        }

        userViewModel.getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance mallBalance) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toLogin) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
        } else if (id == R.id.rabbit) {
            if (!UserViewModel.islogin()) {
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        } else if (id == R.id.avatar) {
            if (UserViewModel.islogin()) {
                if (UserInfo.isNewAccountAvatar(userData)) {
                    selectImg();
                } else {
                    ARouter.getInstance().build("/common/editUserInfo_activity").navigation();
                }
            } else {
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        } else if (id == R.id.nicknameContainer || id == R.id.headerInfo) {
            if (UserViewModel.islogin()) {
                if (UserInfo.isNewAccountName(userData)) {
                    gotoSetNickName();
                } else {
                    ARouter.getInstance().build("/common/editUserInfo_activity").navigation();
                }
            } else {
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        } else if (id == R.id.editUserInfo) {
        } else if (id == R.id.settings) {
            if (UserViewModel.islogin()) {
                ARouter.getInstance().build("/main/settings_activity").navigation();
            } else {
                UserViewModel.toUrl = "/main/settings_activity";
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        } else if (id == R.id.toScan) {
            if (UserViewModel.islogin()) {
                HWQRUtil.startScanBitmapWithCheckPermission((BaseActivity) getActivity());
            } else {
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        } else if (id == R.id.msgToSee) {
            if (UserViewModel.islogin()) {
                PageSkipUtil.startPage2UserMsg(getActivity());
            } else {
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        } else if (id == R.id.loginOnContainer) {
            if (UserViewModel.islogin()) {
                ARouter.getInstance().build("/common/editUserInfo_activity").navigation();
            } else {
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        }
    }

    void gotoSetNickName() {
        SetNicknameDialog.showDialog((BaseActivity) getActivity(), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String s) {
                initViewForUserInfoChange();
                return false;
            }
        });
    }

    public void initView() {
        Tools.isNull(getActivity());
    }

    public void initViewModel() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity((BaseActivity) getActivity());

        jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        jobViewModel.setActivity((BaseActivity) getActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) instanceof UserTabMenu) {
            String label = ((UserTabMenu) adapter.getItem(position)).value;
            if (label.equals("我的简历")) {
                if (UserViewModel.islogin()) {
                    PageSkipUtil.toPreviewResumePage((BaseActivity) getActivity(), BaseViewModel.getCircleUserID(), null);
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("附近机会")) {
                if (UserViewModel.islogin()) {
                    LimiteNoticeDialog.checkRecruitLimit(getActivity(), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String s) {
                            if (success) {
                                ARouter.getInstance().build("/job/NearJob_activity").navigation();
                            }
                            return false;
                        }
                    });
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("搜索职位")) {
                if (UserViewModel.islogin()) {
                    LimiteNoticeDialog.checkRecruitLimit(getActivity(), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String s) {
                            if (success) {
                                ARouter.getInstance().build("/job/Job_Search_activity").navigation();
                            }
                            return false;
                        }
                    });
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("简历排名")) {
                if (UserViewModel.islogin()) {
                    PageSkipUtil.startResumeRankActivity((BaseActivity) getActivity());
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("动态消息")) {
                if (UserViewModel.islogin()) {
                    PageSkipUtil.startPage2UserMsg((BaseActivity) getActivity());
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("投递历史")) {
                if (UserViewModel.islogin()) {
                    LimiteNoticeDialog.checkRecruitLimit(getActivity(), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String s) {
                            if (success) {
                                ARouter.getInstance().build("/job/HuntHistory_activity").navigation((BaseActivity) getActivity());
                            }
                            return false;
                        }
                    });
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("发布职位")) {
                LimiteNoticeDialog.checkRecruitLimit(getActivity(), new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean success, String s) {
                        if (success) {
                            ARouter.getInstance().build("/job/PostJob").navigation((BaseActivity) getActivity());
                        }
                        return false;
                    }
                });
            } else if (label.equals("达能店铺")) {
                PageSkipUtil.startPage2DarenMain(getActivity(), "");
            } else if (label.equals("晋升星手")) {
                WebActivity.startPage(getActivity(), "晋升星手", "https://tool.app.example/notAuth/joinChannelAgent", "", "", "", "", 0, null, null);
            } else if (label.equals("我要求职")) {
                if (UserViewModel.islogin()) {
                    jobViewModel.changeRole(UserRole.RoleCommon).observe(getViewLifecycleOwner(), stringStringMap -> {
                        String result = stringStringMap.get("data");
                        String msg = stringStringMap.get("msg");
                        switch (result) {
                            case "same_role":
                                ToastUtils.showToast(msg);
                                break;
                            case "role_error":
                            case "no_auth":
                                ToastUtils.showToast(msg);
                                break;
                            case "change_success":
                                BaseViewModel.switchHR();
                                checkHRRabbit();
                                break;
                        }
                    });
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("添加地址")) {
                AddAddressActivity.startPage(getActivity(), null);
            } else if (label.equals("编辑地址")) {
                AddAddressActivity.startPage(getActivity(), 223L);
            } else if (label.equals("智能求职")) {
                if (UserViewModel.islogin()) {
                    LimiteNoticeDialog.checkRecruitLimit(getActivity(), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String s) {
                            if (success) {
                                ARouter.getInstance().build("/job/AIJob_activity").navigation();
                            }
                            return false;
                        }
                    });
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("达能")) {

            } else if (label.equals("收藏职位")) {
                if (!UserViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                if (ResumeCheckAndTaskActivity.jobEnable()) {
                    LimiteNoticeDialog.checkRecruitLimit(getActivity(), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String s) {
                            if (success) {
                                ARouter.getInstance().build("/job/JobCollectPost_activity").withBoolean("collectPost", true).navigation((BaseActivity) getActivity());
                            }
                            return false;
                        }
                    });
                }
            } else if (label.equals("收藏公司")) {
                if (!UserViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                if (ResumeCheckAndTaskActivity.jobEnable()) {
                    LimiteNoticeDialog.checkRecruitLimit(getActivity(), new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String s) {
                            if (success) {
                                ARouter.getInstance().build("/job/JobCollectCompany_activity").withBoolean("collectPost", false).navigation();
                            }
                            return false;
                        }
                    });
                }
            } else if (label.equals("简历附件")) {
                if (UserViewModel.islogin()) {
                    PageSkipUtil.startPage2ResumeAttachs((BaseActivity) getActivity(), null);
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("E人I人")) {
                if (UserViewModel.islogin()) {
                    UserTestPActivity.startTestForResult(getActivity());
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("职业测试")) {
                if (UserViewModel.islogin()) {
                    ARouter.getInstance().build("/job/Post_test").navigation();
                } else {
                    UserViewModel.toUrl = "/job/Post_test";
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("找工作")) {
                if (UserViewModel.islogin()) {
                    PageSkipUtil.startPage2MyJobMain((BaseActivity) getActivity());
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("消费")) {
                if (UserViewModel.islogin()) {
                    ARouter.getInstance().build("/train/Train_OrderList").navigation();
                } else {
                    UserViewModel.toUrl = "/train/Train_OrderList";
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("我的收益")) {
                ComUtil.gotoDevingPage(getActivity(), "我的收益");
            } else if (label.equals("购买服务")) {
                if (UserViewModel.islogin()) {
                    if (BaseViewModel.isHr()) {
                        DarenGoodShopActivity.startPage(getActivity(), "", "", null, ModuleEnum.RECRUIT);
                    } else {
                        DarenGoodShopActivity.startPage(getActivity(), "", "", null, ModuleEnum.ABLE);
                    }
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("报名")) {
                ComUtil.gotoDevingPage(getActivity(), "报名");
            } else if (label.equals("微课")) {
                ComUtil.gotoDevingPage(getActivity(), "微课");
            } else if (label.equals("我该学")) {
                ComUtil.gotoDevingPage(getActivity(), "我该学");
            } else if (label.equals("购物车")) {
                if (UserViewModel.islogin()) {
                    ARouter.getInstance().build("/train/Train_ShopCart").navigation();
                } else {
                    UserViewModel.toUrl = "/train/Train_ShopCart";
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("收货地址")) {
                if (UserViewModel.islogin()) {
                    UserAddressListActivity.startPage(getActivity(), false, 0L, 0);
                } else {
                    UserViewModel.toUrl = "/common/user_address";
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("推荐雇主")) {
                if (UserViewModel.islogin()) {
                    ARouter.getInstance().build("/spread/Spread_Main_activity").navigation();
                } else {
                    UserViewModel.toUrl = "/spread/Spread_Main_activity";
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("我要招聘")) {
                if (UserViewModel.islogin()) {
                    jobViewModel.changeRole(UserRole.RoleHR).observe(getViewLifecycleOwner(), stringStringMap -> {
                        String result = stringStringMap.get("data");
                        String msg = stringStringMap.get("msg");
                        switch (result) {
                            case "same_role":
                                ToastUtils.showToast(msg);
                                break;
                            case "role_error":
                                ToastUtils.showToast(msg);
                                break;
                            case "no_auth":
                                ARouter.getInstance().build("/job/RecruitAuthActivity").navigation(getActivity());
                                break;
                            case "change_success":
                                BaseViewModel.switchHR();
                                checkHRRabbit();
                                break;
                        }
                    });
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("我的职位")) {
                ARouter.getInstance().build("/job/MyJobList").navigation(getActivity());
            } else if (label.equals("简历库")) {
                LimiteNoticeDialog.checkRecruitLimit(getActivity(), new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean success, String s) {
                        if (success) {
                            ARouter.getInstance().build("/job/ResumeMain_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(getActivity());
                        }
                        return false;
                    }
                });
            } else if (label.equals("收藏简历")) {
                if (ResumeCheckAndTaskActivity.jobEnable()) {
                    ARouter.getInstance().build("/job/ResumeCollect_activity").withBoolean("collectPost", false).navigation(getActivity());
                }
            } else if (label.equals("面试管理")) {
                ARouter.getInstance().build("/job/InterviewMngActivity").navigation(getActivity());
            } else if (label.equals("发布职位")) {
                ARouter.getInstance().build("/job/PostJob").navigation((BaseActivity) getActivity());
            } else if (label.equals("我想学")) {
                if (UserViewModel.islogin()) {
                    ARouter.getInstance().build("/job/Study_survey_activity").navigation();
                } else {
                    UserViewModel.toUrl = "/job/Study_survey_activity";
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("推课")) {
                if (UserViewModel.islogin()) {
                    if (TrainControlInfo.getInfo(getContext()).canUsePushCourse) {
                        ARouter.getInstance().build("/train/SpreadCourse").navigation();
                    }
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            } else if (label.equals("推荐码")) {
                if (UserViewModel.islogin()) {
                    ARouter.getInstance().build("/common/InvitationCodeActivity").navigation();
                } else {
                    UserViewModel.toUrl = "/common/InvitationCodeActivity";
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            }
        }
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        if (EventBusMessage.isLoginUserInfoChangeEvent(eventBusMessage)) {
            if (eventBusMessage.eventType == EventBusMessage.loginUserCompanyInfoChange) {
                return;
            }
            initViewForUserInfoChange();
        }
    }

    @Override
    public void onDestroyView() {
        fragmentPageShowStatus.removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public int getVectorColor(float alpha) {
        if (alpha > 0.1) {
            return Color.BLACK;
        }
        return Color.WHITE;
    }

    public void selectImg() {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 1, 1, true, onResultCallbackListener, selectList);
    }

    void uploadFile(String path, ComCallBack<UploadTask> uploadTaskComCallBack) {
        UploadTask uploadTask = UploadTask.UploadTempTask(path, null);

        showLoading();

        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> tasks) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> tasks, boolean success) {
            }

            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        uploadTaskComCallBack.onComBackForResult(true, uploadTask);
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                doTask(() -> {
                    closeLoading();
                    ToastUtils.showToast("文件上传失败！");
                });
            }
        }, "");
    }

    private void updateUserInfo(HashMap<String, Object> param, boolean needcheck) {
        userViewModel.editUserInfo(param, needcheck).observe(this, success -> {
            if (success) {
                if (param.get("avatar") != null) {
                    userData.avatar = (String) param.get("avatar");
                    ComUtil.showImgCircle(getActivity(), userData.avatar, mBinding.avatar);
                }

                BaseViewModel.saveloginInfo(userData);
            }
        });
    }

    public void isShowRabbit(boolean show) {
        View view = getActivity().findViewById(R.id.rabbit);
        if (Tools.isNull(view)) {
            return;
        } else {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
    }
}
