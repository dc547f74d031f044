/*
 * Gates features on flags read from TrainControlInfo, and shows a centred notice with that
 * feature's tip when the feature is blocked. Each check method reads the info. If the feature is
 * not allowed, it shows this dialog, calls the callback with false and returns false; otherwise it
 * calls the callback with true and returns true. The notice's OK button dismisses it and then
 * calls the same callback again with isOk true and a fixed acknowledgement text.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.util.ComUtil;

public class LimiteNoticeDialog extends BaseDialogFragment implements View.OnClickListener {
    public static void showDialog(FragmentActivity fragmentActivity, ComCallBack<String> comCallBack, String message) {
        LimiteNoticeDialog mAlertDialogFragment = new LimiteNoticeDialog();
        mAlertDialogFragment.setComCallBack(comCallBack);
        Bundle args = new Bundle();
        args.putString("message", message);
        mAlertDialogFragment.setArguments(args);
        mAlertDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "LimiteNoticeDialog");
    }

    private String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getBuildBygetArguments();
        if (args != null) {
            message = args.getString("message");
        }
        setGravity(Gravity.CENTER);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_limited_notice;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.title);
        ComUtil.taggleSubmitBtnEnable(getContext(), ((TextView) findViewById(R.id.ok)), true);
        findViewById(R.id.ok).setOnClickListener(this);
        title.setText(message);
    }

    /**
     * Returns false for a null activity without calling the callback. The callback must not be
     * null, because both other paths call it directly. When the feature is blocked, the callback
     * is called once right away with false and once more with true if the user taps OK.
     */
    public static boolean checkCircleLimit(FragmentActivity mActivity, ComCallBack<String> comCallBack) {
        if (mActivity == null) {
            return false;
        }
        TrainControlInfo info = TrainControlInfo.getInfo(mActivity);
        if (!info.canUseCircle) {
            showDialog(mActivity, comCallBack, info.canUseCircleTip);
            comCallBack.onComBackForResult(false, null);
            return false;
        }
        comCallBack.onComBackForResult(true, null);
        return true;
    }

    /**
     * Same flow as checkCircleLimit, applied to the canUseAble flag and its tip, but with no null
     * check on the activity.
     */
    public static boolean checkAbleLimit(FragmentActivity mActivity, ComCallBack<String> comCallBack) {
        TrainControlInfo info = TrainControlInfo.getInfo(mActivity);
        if (!info.canUseAble) {
            showDialog(mActivity, comCallBack, info.canUseAbleTip);
            comCallBack.onComBackForResult(false, null);
            return false;
        }
        comCallBack.onComBackForResult(true, null);
        return true;
    }

    /**
     * Same flow, applied to the canUseRecruit flag and its tip.
     */
    public static boolean checkRecruitLimit(FragmentActivity mActivity, ComCallBack<String> comCallBack) {
        TrainControlInfo info = TrainControlInfo.getInfo(mActivity);
        if (!info.canUseRecruit) {
            showDialog(mActivity, comCallBack, info.canUseRecruitTip);
            comCallBack.onComBackForResult(false, null);
            return false;
        }
        comCallBack.onComBackForResult(true, null);
        return true;
    }


    @Override
    public void dismiss() {
        super.dismiss();


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ok) {
            // Dismisses first, so the callback runs after the notice has been asked to close.
            dismiss();
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, "知道了");
            }
        }
    }
}
