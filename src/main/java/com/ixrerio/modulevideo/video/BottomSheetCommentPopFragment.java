/*
 * Shows a bottom-sheet menu of copy, top, report, remove and chat items for one ArticleComment.
 * showViewDialog stores the comment in the arguments, and onCreate reads it back into videoInfo.
 * onCreateView inflates the layout into dialogView, and onViewCreated sets up the status bar and
 * keyboard handling, then wires every item's click to onClick. The copy item puts the comment's
 * talk text on the clipboard and closes the sheet. If no comment was restored, clicking any item
 * just closes the sheet.
 */
package com.ixrerio.modulevideo.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.dalritor.circlearticle.model.ArticleComment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulevideo.R;

public class BottomSheetCommentPopFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * 软键盘模式
     * @return 软键盘模式
     */
    public int getKeyboardMode() {
        // This value is passed to ImmersionBar.keyboardEnable in initImmersionBar: the keyboard
        // starts hidden, and the window pans to keep focus in view.
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }

    /**
     * 展示视图，支持传参
     * @param data
     */
    public static BottomSheetCommentPopFragment showViewDialog(FragmentActivity activity, ArticleComment data) {
        BottomSheetCommentPopFragment dialog = new BottomSheetCommentPopFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "data", which onCreate reads back with the same key and the
        // ArticleComment class.
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", data);
        dialog.setArguments(bundle);
        // The fragment is added under BaseDialogFragment's simple name as its tag, so any lookup
        // by tag has to use that name.
        dialog.show(activity.getSupportFragmentManager(), BaseDialogFragment.class.getSimpleName());
        return dialog;
    }

    /**
     * 是否触摸空白部分消失 默认为true
     */
    boolean canceledOnTouchOutside = true;
    /**
     * 是否通过后退建消失 默认为true
     */
    boolean cancelable = true;
    /**
     * 布局视图
     */
    View dialogView;


    ArticleComment videoInfo;
    /**
     * Never returns null; without arguments it returns an empty Bundle, so reads from it fall back
     * to their defaults.
     */
    public Bundle getBuildBygetArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    public View findViewById(@IdRes int id) {
        // dialogView is null until onCreateView runs, so calling this any earlier throws
        // NullPointerException.
        return dialogView.findViewById(id);
    }

    protected FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be a FragmentActivity; initImmersionBar later
        // checks it for BaseActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The comment is loaded before any view exists, so onClick can rely on videoInfo already
        // being set or left null.
        videoInfo= ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "data",ArticleComment.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogView = inflater.inflate(R.layout.dialog_bottom_comment_pop, container, false);

        return dialogView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cancel flags are read only at this point, so changing the fields after the dialog is
        // created has no effect on it.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.mxdxBaseDialog);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    protected void initImmersionBar() {

        // Only BaseActivity hosts get this setup. Under any other host, neither the status bar
        // styling nor ImmersionBar's keyboard handling is applied.
        if (mActivity instanceof BaseActivity) {
            StatusBarAndNavTitleBarConfig sysStatusBarConfig = (StatusBarAndNavTitleBarConfig) ((BaseActivity) mActivity).getStatusBarConfig().getValue();
            // Picks dark or light status bar icons from the host's current config, and enables
            // keyboard handling with getKeyboardMode and the listener from getOnKeyboardListener.
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(sysStatusBarConfig.isSysStatusBarIconColorISDark()).keyboardEnable(true, getKeyboardMode()).setOnKeyboardListener(getOnKeyboardListener()).init();
        }

    }

    /**
     * 软键盘变化监听
     * @return 软键盘变化监听，默认为空
     */
    public OnKeyboardListener getOnKeyboardListener() {
        // A null listener means no keyboard change callbacks are registered; a subclass can
        // override this to supply one.
        return null;
    }


    void initView() {
        // All five item IDs must exist in dialog_bottom_comment_pop, or the matching
        // setOnClickListener call throws NullPointerException.
        View copyItemView=    findViewById(R.id.copyItem);
        copyItemView.setOnClickListener(this);
        View topItemView=    findViewById(R.id.topItem);
        topItemView.setOnClickListener(this);
        View reportItemView=    findViewById(R.id.reportItem);
        reportItemView.setOnClickListener(this);
        View removeItemView=    findViewById(R.id.removeItem);
        removeItemView.setOnClickListener(this);
        View chatItemView=    findViewById(R.id.chatItem);
        chatItemView.setOnClickListener(this);

    }

    @Override
    public void onClick(@NonNull View view) {

       int viewId= view.getId();
        // This check runs before the ID is matched, so when no comment was loaded, any item simply
        // closes the sheet.
        if (videoInfo == null) {
            dismiss();
            return;
        }
        if (viewId == R.id.copyItem) {
            // Copies the comment's talkText field, then dismisses, so the sheet closes after a
            // successful copy.
            ComUtil.copyTextClipboard(getActivity(), videoInfo.talkText);
            dismiss();
        }else if (viewId == R.id.topItem) {

        }else if (viewId == R.id.reportItem) {

        }else if (viewId == R.id.removeItem) {

        }else if (viewId == R.id.chatItem) {

        }
    }
}
