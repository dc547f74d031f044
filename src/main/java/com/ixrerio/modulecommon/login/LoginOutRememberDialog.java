/*
 * Asks whether to remember the logged-in user's account for quick login, with the checkbox
 * starting ticked. Ok with the box ticked builds a FastLoginInfo from the current username, passes
 * it to UserViewModel.createRemember, and saves the value that comes back. Ok with the box
 * unticked saves null, and cancel saves null too. Every path reports to the caller's callback
 * (true for ok, false for cancel) and then dismisses.
 */
package com.ixrerio.modulecommon.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.FastLoginInfo;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;

public class LoginOutRememberDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Attaches the caller's callback before showing, so finishDialog can report the outcome; the
     * fragment tag is "LoginOutRememberDialog".
     */
    public static void showDialog(FragmentActivity mActivity, ComCallBack<String> comCallBack) {
        LoginOutRememberDialog loginOutRememberDialog = new LoginOutRememberDialog();
        loginOutRememberDialog.setComCallBack(comCallBack);
        loginOutRememberDialog.show(mActivity.getSupportFragmentManager(), "LoginOutRememberDialog");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_loginout_remember;
    }

    @Override
    protected void initView() {
        messageTv = findViewById(R.id.tv_message);

        checkBox = findViewById(R.id.checkBox);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the current choice on each tap, updating both the icon and the flag.
                taggleYSXY(!isAgree);
            }
        });
        // Starts ticked, so pressing ok without touching the box remembers the account.
        taggleYSXY(true);

        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }
    TextView messageTv;
    ImageView checkBox;
    boolean isAgree ;

    /**
     * The parameter shadows the field, so the assignment must go through this.
     */
    void taggleYSXY(boolean isAgree) {
        if (isAgree) {
            checkBox.setImageResource(R.drawable.check_green_on2);
        } else {
            checkBox.setImageResource(R.drawable.check_white_off);
        }
        this.isAgree = isAgree;
    }

    /**
     * Fetches the shared UserViewModel on first use and reuses it afterwards.
     */
    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }
    UserViewModel userViewModel;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            FastLoginInfo fastLoginInfo = new FastLoginInfo();
            // Requires user data to be present when ok is pressed.
            fastLoginInfo.username = BaseViewModel.getUserData().userName;
            if (isAgree) {
                // 添加
                getUserViewModel().createRemember(fastLoginInfo).observe(mActivity, new Observer() {
                    @Override
                    public void onChanged(Object dataSync) {
                        FastLoginInfo fastLoginInfo = (FastLoginInfo) dataSync;
                        finishDialog(fastLoginInfo, true);
                    }
                });
            } else {
                // 删除操作
                finishDialog(null, true);
            }
        } else if (id == R.id.cancel) {
            finishDialog(null, false);
        }
    }

    void finishDialog(FastLoginInfo fastLoginInfo, boolean finishOk) {
        // Runs for every outcome, so both cancel and an unticked ok pass null to saveFastLogin.
        LoginProxyDialog.saveFastLogin(mActivity, fastLoginInfo);
        if (comCallBack != null) {
            // isOk reflects only ok versus cancel, not whether the account was remembered.
            if (finishOk)comCallBack.onComBackForResult(true,null);
            else comCallBack.onComBackForResult(false,null);
        }
        // Does not throw if the host's state is already saved, which can happen because the
        // remember path finishes from a LiveData callback.
        dismissAllowingStateLoss();
    }
}
