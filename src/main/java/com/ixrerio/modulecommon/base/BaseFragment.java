/*
 * Base class for data-bound fragments that inflates the layout from getLayoutId once and keeps the
 * binding when the view is recreated. It also tracks whether the page is visible from resume,
 * pause and hidden changes. checkShowStatus writes that state into fragmentPageShowStatus, and its
 * observer passes only real changes on to onTogglePageView, which logs page open or close and
 * refreshes the location-permission tip. The EventBus subscription follows the view: it is
 * registered in onCreateView and removed in onDestroyView. Beyond that, it wires the shared
 * nav-bar views found in the layout, a lazily created task queue and confirm dialogs, leaving
 * empty hooks for subclasses to override.
 */
package com.ixrerio.modulecommon.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.XXPermissions;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.collect.collector.AppCollectUtil;
import com.ixrerio.modulecommon.collect.collector.UserOptTypeEnum;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.activity.myclass.QueueItem;
import com.ixrerio.moduleedu.activity.myclass.QueueTaskPool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    public B mBinding;
    /**
     * Read from the "fragmentPosition" argument in onCreate; -1 when absent, which getLogKey
     * treats as having no position.
     */
    public int fragmentPosition;
    public UserInfo userData;
    UserViewModel baseUserViewModel;
    AppCollectUtil appCollectUtil;
    /**
     * Starts at false, so a page counts as not shown until checkShowStatus finds it resumed and
     * not hidden.
     */
    public MutableLiveData<Boolean> fragmentPageShowStatus = new MutableLiveData<Boolean>(false);
    /**
     * One-shot flag: once set, the next onResume clears it and calls backEnterNeedRefresh().
     */
    protected boolean backEnterNeedRefresh = false;

    /**
     * Created by the first popPush; while it is null, dispatchNewPop returns without calling the
     * hook.
     */
    QueueTaskPool queueTaskPool;

    /**
     * 获取传入参数，为空时返回新的Bundle
     */
    public Bundle getBuildBygetArguments() {
        // The new Bundle is not set as the fragment's arguments, so values put into it are not
        // kept between calls.
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        return arguments;
    }


    public void doTask(Runnable comCallBack) {
        if (comCallBack != null) {
            try {
                // getActivity() is null once the fragment is detached; the resulting exception is
                // printed and swallowed, so the task is dropped.
                getActivity().runOnUiThread(comCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The cast assumes the host is a BaseActivity; with another host or no host, the call only
     * prints the exception.
     */
    public void showLoading() {
        try {
            ((BaseActivity) getActivity()).showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same host requirement as showLoading; failures are printed, not thrown.
     */
    public void closeLoading() {
        try {
            ((BaseActivity) getActivity()).closeLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getFragmentPosition() {
        return fragmentPosition;
    }

    /**
     * Queues the action with its params, then dispatches at once, so onAbleQueueMsg runs after
     * every push.
     */
    public final void popPush(Object action, String params) {
        if (queueTaskPool == null) {
            queueTaskPool = new QueueTaskPool();
        }
        queueTaskPool.push(new QueueItem(action, false, params));
        dispatchNewPop();
    }

    public void dispatchNewPop() {
        if (queueTaskPool == null) {
            return;
        }
        // Whatever item the pool picks to run next is handed to onAbleQueueMsg; subclasses decide
        // how to act on it.
        QueueItem peek = queueTaskPool.getItemForDo();
        onAbleQueueMsg(peek);
    }

    /**
     * Removes the pool's item and dispatches again so the next one reaches onAbleQueueMsg; the
     * pool must already exist from an earlier popPush.
     */
    public final void popRemove() {
        queueTaskPool.remove();
        dispatchNewPop();
    }

    public void onAbleQueueMsg(QueueItem peek) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getBuildBygetArguments() != null) {
            fragmentPosition = getBuildBygetArguments().getInt("fragmentPosition", -1);
        }


        // User data is read here and again in onCreateView, so a view rebuilt later sees newer
        // data.
        userData = BaseViewModel.getUserData();

        appCollectUtil = AppCollectUtil.getInstance();
        appCollectUtil.init(ApplicationProxy.getSelfApplication());

        ComUtil.logd("fragment生命周期", this + "onCreate");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);

        userData = BaseViewModel.getUserData();
        //页面可见性
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), fragmentShowObserver);
        // A binding kept from an earlier view is reused: its root is returned as is and
        // initRootView is not run again, so one-time view setup belongs there.
        if (mBinding != null) {
            ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onCreateView使用 旧 布局");
            return mBinding.getRoot();
        } else {
            ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onCreateView使用 新 布局");
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            initRootView(savedInstanceState);
        }
        return mBinding.getRoot();
    }

    /**
     * Last value passed to onTogglePageView; it starts at false to match fragmentPageShowStatus,
     * so the false delivered when the observer first attaches is skipped.
     */
    private boolean lastDeliveredShowStatus = false;

    Observer<Boolean> fragmentShowObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            // A newly attached observer is handed the stored value, which is not a transition.
            if (aBoolean == lastDeliveredShowStatus) {
                return;
            }
            lastDeliveredShowStatus = aBoolean;
            //同步执行
            onTogglePageView(aBoolean);
        }
    };


    /**
     * Layout resource inflated through DataBindingUtil when no binding exists yet.
     */
    protected abstract int getLayoutId();

    public void initRootView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so the nav-bar views can be found in the binding root.
        initFragmentNav();

    }

    public String getLogKey() {
        int pos = getFragmentPosition();
        // For example, position 2 gives "HomeFragment-2", while the default -1 gives just
        // "HomeFragment".
        if (pos >= 0) {
            return getClass().getSimpleName() + "-" + pos;
        }
        return getClass().getSimpleName();
    }

    /**
     * 页面是否可见
     */
    void checkShowStatus() {
        // Shown means resumed and not hidden; a fragment hidden by a transaction stays resumed but
        // counts as not shown.
        boolean showState = !isHidden() && isResumed();
        if (showState) {
            // Writes only when the value would change, so repeated lifecycle calls do not notify
            // observers again.
            if (fragmentPageShowStatus.getValue() == null || !fragmentPageShowStatus.getValue()) {
                fragmentPageShowStatus.setValue(true);
            }
        } else {
            if (fragmentPageShowStatus.getValue() == null || fragmentPageShowStatus.getValue()) {
                fragmentPageShowStatus.setValue(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onResume");
        // Called after super.onResume, so isResumed() is already true here.
        checkShowStatus();
        if (backEnterNeedRefresh) {
            // Cleared before the call, so a failing refresh is not retried on later resumes; its
            // exceptions are ignored.
            backEnterNeedRefresh = false;
            try {
                backEnterNeedRefresh();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onPause");
        // By this point the fragment no longer counts as resumed, so the page is reported as not
        // shown.
        checkShowStatus();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onHiddenChanged", hidden);
        checkShowStatus();
    }

    public LocationTipConfig getLocationTips() {
        return null;
    }


    void initLocationTips() {
        // Runs on every show, so the tip disappears once location has been granted elsewhere.
        if (LocationAndMapUtil.isLocationGranted(getActivity())) {
            View root = findViewById(R.id.locationTip);
            if (root != null) {
                root.setVisibility(View.GONE);
            }
            return;
        }

        View root = findViewById(R.id.locationTip);
        if (root != null) {
            root.setVisibility(View.VISIBLE);
            LocationTipConfig tipConfig = getLocationTips();
            // Without a config, the tip is shown with its layout's default label and no button
            // handlers.
            if (tipConfig != null) {
                TextView tv = root.findViewById(R.id.locationLabel);
                tv.setText(tipConfig.locationLabel);
                root.findViewById(R.id.locationBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XXPermissions.startPermissionActivity(getActivity(), PermissionCheckUtil.locationPermission);
                    }
                });
                // A click listener makes the tip clickable, so taps on its background are consumed
                // instead of reaching views beneath it.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                root.findViewById(R.id.locationClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        root.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    public void onTogglePageView(boolean aBoolean) {
        ComUtil.logd(getClass().getSimpleName(), getLogKey(), "可见性判断", aBoolean);
        if (aBoolean) {
            // Because the observer skips repeated values, each visibility change logs exactly one
            // SubPageOpen or SubPageClose.
            appCollectUtil.pushUserOptLog((BaseActivity) getActivity(), BaseFragment.this, UserOptTypeEnum.SubPageOpen, "");
            initLocationTips();
        } else {
            appCollectUtil.pushUserOptLog((BaseActivity) getActivity(), BaseFragment.this, UserOptTypeEnum.SubPageClose, "");
        }
    }

    public void loadMore() {
    }

    //刷新
    public void refresh() {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getPageTitleStr() {
        return "fragmentTitle1";
    }

    public String getPageTagStr() {
        return "fragmentTag1";
    }

    /**
     * Usable only after onCreateView has set mBinding.
     */
    public View findViewById(int resId) {
        return mBinding.getRoot().findViewById(resId);
    }

    public ImageView getNavBack() {
        return ((ImageView) findViewById(R.id.nav1Back));
    }

    public ImageView getNavSaveIcon() {
        return ((ImageView) findViewById(R.id.nav1SaveIcon));
    }

    public void initNaveSaveIcon(int icon, View.OnClickListener listener) {
        ImageView sNav1SaveIcon = (ImageView) findViewById(R.id.nav1SaveIcon);
        // An icon of 0 or less keeps the current image; the button is made visible either way.
        if (icon > 0) {
            sNav1SaveIcon.setImageResource(icon);
        }
        if (listener != null) {
            sNav1SaveIcon.setOnClickListener(listener);
        }
        sNav1SaveIcon.setVisibility(View.VISIBLE);
    }

    public void initFragmentTitle(String title) {
        if (findViewById(R.id.nav1Title) != null) {
            TextView textView = (TextView) findViewById(R.id.nav1Title);
            textView.setText(title);
        }
        // Requires the layout to contain nav1Back.
        getNavBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public View getNav1toScan() {
        // Returns null when the layout lacks this view, so callers must check; the helpers below
        // follow the same rule.
        if (mBinding.getRoot().findViewById(R.id.nav1ToScan) != null) {
            return mBinding.getRoot().findViewById(R.id.nav1ToScan);
        } else {
            return null;
        }
    }

    public View getNav1Search() {
        if (mBinding.getRoot().findViewById(R.id.nav1Search) != null) {
            return mBinding.getRoot().findViewById(R.id.nav1Search);
        } else {
            return null;
        }
    }

    public View getNavTitleBar() {
        if (mBinding.getRoot().findViewById(R.id.nav1Titlebar) != null) {
            return mBinding.getRoot().findViewById(R.id.nav1Titlebar);
        } else {
            return null;
        }
    }

    public TabLayout getNavTabLayout() {
        if (mBinding.getRoot().findViewById(R.id.nav1tabLayout) != null) {
            return mBinding.getRoot().findViewById(R.id.nav1tabLayout);
        } else {
            return null;
        }
    }


    void initFragmentNav() {
        //默认显示
        boolean fitNavTitleBar = true;
        boolean isNav1BackShow = true;

        if (getBuildBygetArguments() != null) {
            // Both options default to true; passing false in the arguments skips the status-bar
            // padding or hides the back button.
            fitNavTitleBar = getBuildBygetArguments().getBoolean("fitNavTitleBar", true);
            isNav1BackShow = getBuildBygetArguments().getBoolean("nav1BackShow", true);

        }
        if (fitNavTitleBar) {
            ComUtil.fitNavTitlePaddingTop(getContext(), getNavTitleBar());
        }
        if (isNav1BackShow) {
            if (getNavBack() != null) {
                getNavBack().setVisibility(View.VISIBLE);
                getNavBack().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            getActivity().onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            if (getNavBack() != null) {
                getNavBack().setVisibility(View.GONE);
            }
        }
    }

    public void onActivityResult(ActivityResult result) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage msg) {
        try {
            onPageEventBusMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onPageEventBusMsg(EventBusMessage msg) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Put before super, so the flag is part of the saved state and reads false when that state
        // is restored.
        outState.putBoolean("firstCreate", false);
        super.onSaveInstanceState(outState);
        ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onSaveInstanceState");
    }

    @Override
    public void onDetach() {
        ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onDetach");
        super.onDetach();
    }


    @Override
    public void onDestroyView() {

        ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onDestroyView");
        // Balances the register call in onCreateView so the next view can register again.
        EventBus.getDefault().unregister(this);
        fragmentPageShowStatus.removeObserver(fragmentShowObserver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        ComUtil.logd(getClass().getSimpleName(), "生命周期Fragment.onDestroy");
        super.onDestroy();
    }

    protected void backEnterNeedRefresh() {

    }

    /**
     * 显示确认窗口，提示内容为空时直接回调
     */
    public ConfirmDialog showPermissionConfirmDialog(String code, boolean showCancelBtn, ComCallBack<String> comCallBack, boolean cancelDialogEnable, boolean cancelDialogWhenTouchOutside) {
        // A null callback shows a toast and returns null without a dialog.
        if (comCallBack == null) {
            ToastUtils.showToast("回调不能为空！");
            return null;
        }
        //无提示内容时直接回调
        if (TextUtils.isEmpty(code)) {
            // With null or empty text, the callback receives true and null at once, no dialog is
            // shown and the caller gets null.
            comCallBack.onComBackForResult(true, null);
            return null;
        }
        return showConfirmDialog(code, showCancelBtn,
                comCallBack,
                cancelDialogEnable, cancelDialogWhenTouchOutside, "确定", "取消");
    }

    /**
     * 显示确认窗口
     */
    public ConfirmDialog showConfirmDialog(CharSequence code, boolean showCancelBtn, ComCallBack<String> comCallBack, String okTxt, String cancelTxt) {
        if (comCallBack == null) {
            ToastUtils.showToast("回调不能为空！");
            return null;
        }
        // Both cancel options default to true.
        return showConfirmDialog(code, showCancelBtn,
                comCallBack,
                true, true, okTxt, cancelTxt);
    }

    /**
     * 显示确认窗口
     */
    public ConfirmDialog showConfirmDialog(CharSequence code, boolean showCancelBtn,
                                           ComCallBack<String> comCallBack,
                                           boolean cancelDialogEnable, boolean cancelDialogWhenTouchOutSide, String okTxt, String canelTxt) {
        if (comCallBack == null) {
            ToastUtils.showToast("回调不能为空！");
            return null;
        }
        // Returns whatever ConfirmDialog.showDialog returns for the host activity.
        return ConfirmDialog.showDialog(getActivity(), comCallBack, code,
                showCancelBtn, okTxt, canelTxt, cancelDialogEnable, cancelDialogWhenTouchOutSide);
    }


    public void saveAppHomeHeaderTabHeight(int height) {
        // The int height is stored as a long under "AppHomeHeaderTabHeight", and
        // getAppHomeHeaderTabHeight narrows it back to int.
        MMKVUtils.putLong(ApplicationProxy.getSelfApplication(), "AppHomeHeaderTabHeight", height);
    }

    public int getAppHomeHeaderTabHeight() {
        long value = MMKVUtils.getLong(getContext(), "AppHomeHeaderTabHeight");
        return (int) value;

    }

}
