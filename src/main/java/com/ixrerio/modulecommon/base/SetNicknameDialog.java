/*
 * Dialog that asks for a nickname, checks it with UserInfo.nickNameOK and saves it through
 * UserViewModel.editUserInfo. showDialog stores the callback before showing, so it is set when a
 * click arrives. A refused name shows a toast and keeps the dialog open; a save reported as failed
 * leaves it open with no message. Cancel closes without calling the callback.
 */
package com.ixrerio.modulecommon.base;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;

/**
 * Asks a new account for a nickname and saves it. The callback gets true and the name once saved.
 */
public class SetNicknameDialog extends BaseDialogFragment implements View.OnClickListener {

    public static void showDialog(BaseActivity mActivity, ComCallBack<String> comCallBack) {
        SetNicknameDialog instance = new SetNicknameDialog();
        instance.setComCallBack(comCallBack);
        // The fixed tag names this dialog in the activity's fragment manager.
        instance.show(mActivity.getSupportFragmentManager(), "SetNicknameDialog");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_set_nickname;
    }

    @Override
    protected void initView() {
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than ok, here cancel, just dismisses without notifying the callback.
        if (v.getId() != R.id.ok) {
            dismiss();
            return;
        }
        // Trimmed first, so a name of only spaces reaches the check as empty.
        String nickName = ComUtil.getText((TextView) findViewById(R.id.input)).trim();
        // Same rule as the user info page: empty, hidden or default names are refused.
        if (!UserInfo.nickNameOK(nickName)) {
            ToastUtils.showToast("换个昵称试试吧~");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        // The observer is bound to the activity's lifecycle, not the dialog's, so it keeps
        // listening after dismiss until the activity is destroyed.
        UserViewModel.getInstance().editUserInfo(params, true).observe(mActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ok) {
                // Only success reports and closes; false keeps the dialog up so the user can try
                // again.
                if (ok) {
                    if (comCallBack != null) {
                        comCallBack.onComBackForResult(true, nickName);
                    }
                    dismiss();
                }
            }
        });
    }
}
