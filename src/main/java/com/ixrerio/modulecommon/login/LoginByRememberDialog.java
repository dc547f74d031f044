/*
 * Offers one-tap login with a remembered account. The account's FastLoginInfo is loaded from
 * LoginProxyDialog.getFastLogin and shown as an avatar and a nickname, with the username used when
 * the nickname is empty. Logging in requires the agreement checkbox. The saved info is then sent
 * as a map tagged with appLoginForm, and the dialog dismisses once the task callback finds a user
 * logged in. Close reports a failed login, and switch-method opens the full login page. Whichever
 * way it closes, onDestroyView notifies the caller's callback and
 * LoginProxyDialog.onLoginByRememberFinish.
 */
package com.ixrerio.modulecommon.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.FastLoginInfo;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.SpringScaleInterpolator;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.Map;

public class LoginByRememberDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Attaches the caller's callback before showing, so onDestroyView can report back; the
     * fragment tag is "LoginByRememberDialog".
     */
    public static void showDialog(FragmentActivity mActivity, ComCallBack<String> comCallBack) {
        LoginByRememberDialog loginByRememberDialog = new LoginByRememberDialog();
        loginByRememberDialog.setComCallBack(comCallBack);
        loginByRememberDialog.show(mActivity.getSupportFragmentManager(), "LoginByRememberDialog");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_login_by_remember;
    }

    @Override
    protected void initView() {
        // The result is dereferenced right away, so a remembered account must exist whenever this
        // dialog is shown.
        fastLoginInfo = LoginProxyDialog.getFastLogin(mActivity);
        ComUtil.showImgCircle(mActivity, fastLoginInfo.avatar, findViewById(R.id.avatar));
        TextView nickName = findViewById(R.id.nickName);
        // TextUtils.isEmpty treats null and "" alike, so either one makes the label show the
        // username.
        if (TextUtils.isEmpty(fastLoginInfo.nickName)) {
            nickName.setText(fastLoginInfo.username);
        } else {
            nickName.setText(fastLoginInfo.nickName);
        }

        findViewById(R.id.toLogin).setOnClickListener(this);

        findViewById(R.id.switchMethod).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);

        checkYSXY = findViewById(R.id.checkYSXY);
        ysxyCheck = findViewById(R.id.ysxyCheck);
        ysxyLabel = findViewById(R.id.ysxyLabel);

        // The callback keeps isAgree in step with the checkbox. isAgree starts false, so login
        // stays blocked until the user ticks it.
        ComUtil.initYSZCLabel(getActivity(), ysxyLabel, ysxyCheck, isAgree, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                isAgree = isOk;
                return false;
            }
        }, "同意并阅读用户协议和隐私政策");
    }

    View checkYSXY;
    ImageView ysxyCheck; TextView ysxyLabel;
    FastLoginInfo fastLoginInfo;
    /**
     * Defaults to false; only the agreement label callback changes it.
     */
    boolean isAgree;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            // Reports the failed login first; dismissing then still triggers onDestroyView and the
            // caller's callback.
            LoginProxyDialog.onLoginFail();
            dismiss();
        } else
        if(v.getId() == R.id.switchMethod) {
            LoginProxyDialog.startLoginPage(mActivity, false);
            dismiss();
        } else
        if(v.getId() == R.id.toLogin) {
            if (!isAgree) {
                // Shakes the agreement row instead of logging in, and leaves the dialog open.
                onNoCheckYSZC(); return ;
            } else {
                Map<String, Object> backEntry = ComUtil.toJSONObjectWithOutNUll(fastLoginInfo);
                // Marks the request as the quick-login ("快捷登录") path.
                backEntry.put("appLoginForm", "快捷登录");
                LoginProxyDialog.showTaskLoading(mActivity, backEntry, "登录", true, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String backResult) {
                        // Checks the global login state rather than isOk; if no user is logged in
                        // afterwards, the dialog stays open so the user can retry.
                        if (BaseViewModel.islogin()) {
                            LoginProxyDialog.onLoginOk();
                            dismiss();
                        }
                        return false;
                    }
                });
            }
        } else {
            // Any other clicked view simply dismisses the dialog.
            finishDialog("");
        }
    }

    void finishDialog(String ok) {
        dismiss();
    }

    //取消时一定会执行
    @Override
    public void onDestroyView() {
        // Teardown runs for every way of closing, so the caller always receives isOk true, even
        // after the close button. onLoginByRememberFinish runs only when a callback was set.
        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, null); LoginProxyDialog.onLoginByRememberFinish();
        }
        super.onDestroyView();
    }

    public void onNoCheckYSZC() {
        startShakeByPropertyAnim();
    }

    /**
     * 使用属性动画执行抖动操作
     */
    public void startShakeByPropertyAnim() {
        // X keyframes go 0, 30, -30, 30, -30, 0 pixels, so the row ends where it started; the Y
        // animator holds 0 throughout.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(checkYSXY, "translationX", 0f, 30f, -30f, 30f, -30f, 0f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(checkYSXY, "translationY", 0f, 0f);
        AnimatorSet set = new AnimatorSet();
        // The 1000 ms duration set on the AnimatorSet applies to both child animators, which
        // playTogether starts at the same time.
        set.setDuration(1000);
        set.setInterpolator(new SpringScaleInterpolator(0.8f));
        set.playTogether(objectAnimator, objectAnimator2);
        set.start();
    }

}
