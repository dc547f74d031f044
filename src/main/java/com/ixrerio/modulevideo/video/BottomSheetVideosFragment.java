/*
 * Shows a bottom-sheet dialog for one VideoInfo, with a vertical list and share, collect and buy
 * buttons. showViewDialog stores the VideoInfo in the arguments under "data", onCreate reads it
 * back, onCreateView inflates the layout into dialogView, and onViewCreated sets up the status bar
 * and then binds the views. findViewById searches only inside dialogView, so view lookups work
 * only after onCreateView has run. Pressing buy opens BottomSheetVideosPayFragment with the same
 * VideoInfo and the item the list adapter reports as playing.
 */
package com.ixrerio.modulevideo.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.bean.VideoInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulevideo.R;

import java.util.ArrayList;

public class BottomSheetVideosFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    VideosListAdapter videosListAdapter;
    /**
     * Both cancel flags are read only in onCreateDialog, so changing them after the dialog has
     * been built does not affect that dialog.
     */
    boolean canceledOnTouchOutside = true;
    boolean cancelable = true;
    /**
     * Set in onAttach. Used as the Context for the list layout and its divider, and as the host
     * activity for the pay sheet.
     */
    protected FragmentActivity mActivity;
    View dialogView;
    TextView packName;
    TextView packDesc;
    RecyclerView recyclerView;
    VideoInfo videoInfo;

    /**
     * Arguments are attached before show so that onCreate, which runs once the fragment
     * transaction commits, can read them. The tag is BaseDialogFragment's simple name, not this
     * class's. The fragment returns at once, before its views exist.
     */
    public static BottomSheetVideosFragment showViewDialog(FragmentActivity activity, VideoInfo videoInfo) {
        BottomSheetVideosFragment fragment = new BottomSheetVideosFragment();
        Bundle bundle = new Bundle();
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", videoInfo);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), BaseDialogFragment.class.getSimpleName());

        return fragment;
    }

    /**
     * Always returns a Bundle, so argument lookups in onCreate still run when the fragment was
     * created without arguments.
     */
    public Bundle getBuildBygetArguments() {
        Bundle bundle = getArguments();
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * dialogView is assigned in onCreateView, so this lookup can only be used from onViewCreated
     * onward.
     */
    public View findViewById(int id) {
        return dialogView.findViewById(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity. Any other Context type throws
        // ClassCastException here.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No default object replaces a missing value, so videoInfo holds whatever the lookup
        // returns and is passed on unchanged to the pay sheet.
        videoInfo = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "data", VideoInfo.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        dialogView = inflater.inflate(R.layout.dialog_bottom_sheet_videos, container, false);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // At this point onCreateView has returned, so initView's lookups through dialogView can
        // resolve the inflated children.
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with the module's dialog style, and both cancel flags are copied
        // from the fields as they are at creation time.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.mxdxBaseDialog);
        bottomSheetDialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 設置空白處點擊取消彈窗又或一點就彈窗
        bottomSheetDialog.setCancelable(cancelable); // 設置back鍵取消彈窗還是一點就彈窗
        return bottomSheetDialog;
    }

    protected void initImmersionBar() {
        // Status-bar setup runs only under a BaseActivity, because the dark-font flag comes from
        // that activity's status-bar config. The value is read once with getValue() and not
        // observed, so later config changes do not reach this dialog.
        if (mActivity instanceof BaseActivity) {
            StatusBarAndNavTitleBarConfig statusBarAndNavTitleBarConfig = (StatusBarAndNavTitleBarConfig) ((BaseActivity) mActivity).getStatusBarConfig().getValue();
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarDarkFont(statusBarAndNavTitleBarConfig.isSysStatusBarIconColorISDark())   //状态栏字体是深色，不写默认为亮色
                    .keyboardEnable(true, getKeyboardMode())
                    .setOnKeyboardListener(getOnKeyboardListener())
                    .init();
        }
    }

    void initView() {
        packName = (TextView) findViewById(R.id.packName);
        packDesc = (TextView) findViewById(R.id.packDesc);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The adapter starts with an empty list. onClick later asks this same adapter for its
        // playing item.
        videosListAdapter = new VideosListAdapter(new ArrayList<>());
        recyclerView.setAdapter(videosListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(mActivity, true, true));

        // All three buttons route to this fragment's onClick, which has a branch for toBuy only.
        findViewById(R.id.toShare).setOnClickListener(this);
        findViewById(R.id.toCollect).setOnClickListener(this);
        findViewById(R.id.toBuy).setOnClickListener(this);
    }

    /**
     * Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
     * hidden on open. The value is passed to ImmersionBar's keyboardEnable.
     */
    public int getKeyboardMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }

    /**
     * A null here means ImmersionBar gets no keyboard listener. Subclasses can override this to
     * receive keyboard events.
     */
    public OnKeyboardListener getOnKeyboardListener() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toBuy) {
            // Opens the pay sheet over this one without dismissing it. The adapter's playing item
            // becomes the pay sheet's "payingItem" argument.
            BottomSheetVideosPayFragment.showViewDialog(mActivity, videoInfo, videosListAdapter.getPlayIng());
        }
    }
}
