/*
 * Base for bottom-sheet dialog fragments that either show a view the caller supplies or inflate
 * the layout from setLayoutId. onCreate reads the arguments bundle for the background style and
 * the cancel flags, and onCreateDialog applies those flags and a fade window animation.
 * onCreateView provides the root view. onViewCreated runs the immersion setup, then the initData,
 * initView and setListener hooks in that order. findViewById and dismiss rely on mRootView, and
 * dismiss also on mActivity from onAttach.
 */
package com.ixrerio.modulecommon.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.util.ComUtil;

/**
 * 底部滑动图层控件
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Raw-typed callback left for subclasses to invoke; this class never calls it.
     */
    public ComCallBack comCallBack;
    protected FragmentActivity mActivity;
    /**
     * Set in onCreateDialog, so it stays null until the dialog exists.
     */
    protected Window mWindow;
    /**
     * Defaults to true; onCreate may replace this and cancelable from the bundle, and
     * onCreateDialog copies both onto the dialog.
     */
    boolean canceledOnTouchOutside = true;
    boolean cancelable = true;
    /**
     * Either set by setContentView before showing or inflated in onCreateView; findViewById throws
     * while it is still null.
     */
    View mRootView = null;

    /**
     * 设置布局内容
     */
    public void setContentView(View view) {
        mRootView = view;
    }

    public void setComCallBack(ComCallBack comCallBack) {
        this.comCallBack = comCallBack;
    }

    /**
     * 底部显示对话框
     */
    public static BaseDialogFragment showViewDialog(FragmentActivity activity, View view) {
        // The dialog built is a BaseDialogFragment, and bottom placement is requested through the
        // "gravity" argument.
        BaseDialogFragment dialog = new BaseDialogFragment();
        dialog.setContentView(view);
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "BaseDialogFragment");
        return dialog;
    }

    public Bundle getBuildBygetArguments() {
        // Never returns null: missing arguments give an empty bundle, so each getBoolean in
        // onCreate falls back to its default.
        Bundle bundle = getArguments();
        if (null == bundle) {
            bundle = new Bundle();
        }
        return bundle;
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be a FragmentActivity, or this cast throws ClassCastException.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        boolean backgroundDimAmount = true;
        if (bundle != null) backgroundDimAmount = bundle.getBoolean("backgroundDimAmount", true);
        if (backgroundDimAmount) {
            setStyle(STYLE_NORMAL, R.style.mxdxBaseDialog);
        } else {
            setStyle(STYLE_NORMAL, R.style.TransparentStyleDialog);
        }
        if (bundle != null) {
            // The current field value is the default. A prior setCancelable(false) with no
            // "cancelEnable" key therefore stays false, while a key that is present overrides it.
            canceledOnTouchOutside = bundle.getBoolean("canceledOnTouchOutside", canceledOnTouchOutside);
            cancelable = bundle.getBoolean("cancelEnable", cancelable);
        }
        ComUtil.logd(getLogPrefix(), getClass().getSimpleName(), getClass().getSimpleName(), "onCreate");
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    @Nullable
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }


    /**
     * 设置点击窗口外区域时是否关闭窗口，为false时仍可通过系统back键关闭窗口
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        // The setting applies at once if the dialog already exists; otherwise onCreateDialog uses
        // the stored value later.
        if (null != getDialog()) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
        canceledOnTouchOutside = cancel;
    }


    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        mWindow = dialog.getWindow();
        mWindow.setWindowAnimations(R.style.FadeAnimation);
        return dialog;
    }


    /**
     * 创建对话框的视图
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup containter,
                             @Nullable Bundle savedInstanceState) {
        ComUtil.logd(getLogPrefix(), getClass().getSimpleName(), getClass().getSimpleName(), "onCreateView");
        if (null == mRootView) {
            mRootView = inflater.inflate(setLayoutId(), null);
        } else {
            // A reused view may still belong to its previous container, and a view that has a
            // parent cannot be added again without IllegalStateException, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        //定义点击动作
        View dismiss = findViewById(R.id.dismiss);
        if (null != dismiss) {
            dismiss.setOnClickListener(view -> dismiss());
        }
        return mRootView;
    }


    /**
     * 视图创建成功后调用
     */
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        ComUtil.logd(getLogPrefix(), getClass().getSimpleName(), getClass().getSimpleName(), "onViewCreated");
        super.onViewCreated(rootView, savedInstanceState);
        // Subclasses can rely on this order: data is prepared before views are filled, and
        // listeners are attached last.
        initImmersionBar();
        initData();
        initView();
        setListener();
    }

    public String getLogPrefix() {
        return "BaseDialogFragment》生命周期";
    }

    /**
     * 重写父类关闭
     */
    @Override
    public void dismiss() {
        /*关闭软键盘*/
        ComUtil.hideSoftKeyboard(mActivity, mRootView);
        super.dismiss();
    }

    protected int setLayoutId() {
        return R.layout.ps_empty;
    }


    protected void initImmersionBar() {
        // Only a BaseActivity host gets immersion settings; its status bar config value must be
        // non-null, or the isSysStatusBarIconColorISDark call throws.
        if (mActivity instanceof BaseActivity) {
            StatusBarAndNavTitleBarConfig config = (StatusBarAndNavTitleBarConfig) ((BaseActivity) mActivity).getStatusBarConfig().getValue();
            int keyboardMode = getKeyboardMode();
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(config.isSysStatusBarIconColorISDark())
                    .keyboardEnable(true, keyboardMode)
                    .setOnKeyboardListener(getOnKeyboardListener())
                    .init();
        }
    }

    /**
     * 后续可以通过重写这个方法来设置键盘模式
     */
    public int getKeyboardMode() {
        // The hidden-state flag keeps the keyboard closed when the dialog opens. Adjust-pan shifts
        // the window instead of resizing it when the keyboard appears.
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }

    /**
     * 后续可以通过重写这个方法来定制自己的键盘监听器
     */
    public OnKeyboardListener getOnKeyboardListener() {
        return null;
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }


    /**
     * 可根据不同业务使用不同的重写
     */
    public void onActivityResult(ActivityResult result) {

    }
}
