/*
 * Shows any content view as a dialog, wrapped in a FrameLayout that fills the window, with its
 * behaviour set through the arguments Bundle. onCreate reads the keys backgroundDimAmount,
 * canceledOnTouchOutside, cancelEnable, gravity and dialogHeight to choose a style and fill the
 * fields. onCreateView wraps either a preset view or the layout from setLayoutId() using that
 * gravity and height. onStart then applies the cancel flags to the Dialog and sets the window
 * animation. onViewCreated sets up the status bar, then calls the subclass hooks initData,
 * initView and setListener in that order.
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
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.util.ComUtil;

/**
 * 通用的Dialog容器
 * 传参控制背景、触边界关闭等等
 */
public class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onAttach by casting the context, so the host must be a FragmentActivity or attaching
     * throws ClassCastException.
     */
    protected FragmentActivity mActivity;


    /**
     * Created in onCreateView and searched by findViewById, so view lookups only work once the
     * view exists.
     */
    protected FrameLayout mRootView;
    /**
     * Either given through setContentView before showing, or inflated from setLayoutId() when
     * still null at onCreateView.
     */
    protected View contentView;
    protected Window mWindow;
    //自定义内容

    boolean canceledOnTouchOutside = true;
    /**
     * Both cancel flags default to true and are overridden only by the "canceledOnTouchOutside"
     * and "cancelEnable" argument keys; onStart applies them to the Dialog on every start.
     */
    boolean cancelable = true;
    /**
     * Read from the "gravity" argument in onCreate; a subclass that calls setGravity after
     * super.onCreate replaces that value.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Height of the content inside mRootView, taken from the "dialogHeight" argument; the width is
     * always MATCH_PARENT.
     */
    private int dialogHeight=WindowManager.LayoutParams.WRAP_CONTENT;
    //回调
    public ComCallBack comCallBack;
    public void setComCallBack(ComCallBack comCallBack){
        this.comCallBack=comCallBack;
    }
    /**
     * Only gravity goes into the arguments, so the other keys keep their defaults; the given view
     * becomes contentView, so onCreateView uses it instead of inflating a layout.
     */
    public static BaseDialogFragment showViewDialog(FragmentActivity activity,View mRootView, int gravity){
        BaseDialogFragment dialogFragment=new BaseDialogFragment();
        dialogFragment.setContentView(mRootView);
        Bundle bundle=new Bundle();
        bundle.putInt("gravity",gravity);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getSupportFragmentManager(),"BaseDialogFragment");
        return dialogFragment;
    }
    /**
     * Must be called before onCreateView to take effect; a view that still has a parent is
     * detached from it there.
     */
    public void setContentView(View contentView){
        this.contentView=contentView;
    }
    //设定内容
    public <T extends View> T findViewById(int id){
        // Searches inside mRootView, so it works from initView onward; the generic return type
        // lets callers skip casts.
        return mRootView.findViewById(id);
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity=(FragmentActivity)context;
    }
    //获取Builder构建的参数Bundle
    public Bundle getBuildBygetArguments(){
        // Never returns null: when there are no arguments, an empty Bundle is returned, so every
        // getX call on it falls back to its default.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }
    /**
     * Posts the runnable to the host activity's UI thread, where it runs at once if already on
     * that thread; if the fragment is detached, getActivity() is null and the exception is caught
     * and printed.
     */
    public void doTask(Runnable comCallBack) {
        if (comCallBack!=null) {
            try {
                getActivity().runOnUiThread(comCallBack);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 使用BaseDialog风格，显示背景，其他如天阴啊，透明背景等
         */
        boolean isBackgroundDimAmount= true;
        if(getBuildBygetArguments()!=null){
            // "backgroundDimAmount" true, the default, picks the dimmed base style, and false
            // picks the transparent one; setStyle has to run here, before the dialog is created.
            isBackgroundDimAmount=getBuildBygetArguments().getBoolean("backgroundDimAmount",true);
        }
        if(isBackgroundDimAmount){
            setStyle(STYLE_NORMAL, R.style.mxdxBaseDialog);
        }else{
            setStyle(STYLE_NORMAL, R.style.TransparentStyleDialog);
        }
        //初始化常用配置
        Bundle bd=getBuildBygetArguments();
        if(bd!=null){
            // Only keys that are present change a field; for example, a Bundle holding just
            // "gravity" = Gravity.BOTTOM keeps both cancel flags true and the height at
            // WRAP_CONTENT.
            canceledOnTouchOutside= bd.getBoolean("canceledOnTouchOutside",canceledOnTouchOutside);
            cancelable=bd.getBoolean("cancelEnable",cancelable);
            gravity=bd.getInt("gravity",gravity);
            dialogHeight=bd.getInt("dialogHeight",dialogHeight);
        }
        ComUtil.logd(getLogPrefix(),getClass ().getSimpleName(),getClass ().getSimpleName(),"onCreate" );
    }

    @Nullable
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimator(transit, enter, nextAnim);
    }
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The flag is also stored so that onStart applies it to the dialog again on each start.
        this.cancelable=cancelable;

    }
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Applies at once to a live dialog, but the root click listener in onCreateView is chosen
        // only once, so a later change neither adds nor removes it.
        if(getDialog()!=null){
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        this.canceledOnTouchOutside=canceledOnTouchOutside;
    }
    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Only read in onCreateView, so it must be set before the view is created; subclasses call it
     * in onCreate.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        mWindow = dialog.getWindow();
        // The fade window animation replaces whatever the dialog style sets.
        mWindow.setWindowAnimations(com.ixrerio.modulecommon.R.style.FadeAnimation);
    }
    protected void initImmersionBar() {
        // Only BaseActivity hosts get the immersion setup; keyboard handling uses
        // getKeyboardMode() and getOnKeyboardListener(), which subclasses can override.
        if(mActivity instanceof BaseActivity){
            StatusBarAndNavTitleBarConfig config=(StatusBarAndNavTitleBarConfig)((BaseActivity)mActivity).getStatusBarConfig().getValue();
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(config.isSysStatusBarIconColorISDark())
                    .keyboardEnable(true,getKeyboardMode()).setOnKeyboardListener(getOnKeyboardListener()).init();
        }
    }
    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returning null gives no view animation for fragment transitions; the visible fade comes
        // from the window animation set in onStart.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ComUtil.logd(getLogPrefix(),getClass ().getSimpleName(),getClass ().getSimpleName(),"onCreateView" );

        if(contentView==null){
            contentView= inflater.inflate(setLayoutId(), null);
        }else{
            // A preset view may still sit in the root from an earlier show; addView throws
            // IllegalStateException for a view that already has a parent, so it is removed first.
            ViewGroup viewGroup=(ViewGroup)contentView.getParent();
            if(viewGroup!=null){
                viewGroup.removeView(contentView);
            }
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        lp.gravity = gravity;//居中，底部
        mRootView = new FrameLayout(getContext());
        mRootView.addView(contentView, lp);
        // The root fills the window, so a tap on the empty area around the content dismisses the
        // dialog; the empty listener makes contentView clickable so taps on it stop there and
        // don't reach the root.
        if(canceledOnTouchOutside){
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComUtil.hideSoftKeyboard(getActivity(),mRootView);
                    // dismissAllowingStateLoss does not pass through the overridden dismiss(), so
                    // the keyboard is hidden here separately.
                    dismissAllowingStateLoss();
                }
            });
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        return mRootView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ComUtil.logd(getLogPrefix(),getClass ().getSimpleName(),getClass ().getSimpleName(),"onViewCreated" );

        super.onViewCreated(view, savedInstanceState);
        // The status bar is set up before the subclass hooks run, and initData runs before
        // initView so data fields are ready when the views are filled.
        initImmersionBar();
        initData();
        initView();
        setListener();
    }

    protected void initData() {

    }

    protected void initView() {

    }
    public String getLogPrefix(){
        // Prefix passed to each lifecycle log call; subclasses can override it.
        return "BaseDialogFragment》生命周期";

    }
    @Override
    public void dismiss() {
        //隐藏软键盘
        ComUtil.hideSoftKeyboard(mActivity,mRootView);
        super.dismiss();
    }

    protected void setListener() {

    }
    public void onActivityResult(ActivityResult result) {

    }
    //布局文件
    protected int setLayoutId() {
        // Default layout, used only when no content view was supplied.
        return R.layout.ps_empty;
    }



    public int getKeyboardMode(){
        // Flags passed to keyboardEnable: the soft keyboard starts hidden and the window pans
        // instead of resizing.
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }


    public OnKeyboardListener getOnKeyboardListener() {
      // Null means no keyboard listener; override to receive keyboard events.
      return null;
    };
}
