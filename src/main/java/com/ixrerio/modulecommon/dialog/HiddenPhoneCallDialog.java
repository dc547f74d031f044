/*
 * Asks the user to confirm a phone call: it shows the number and an HTML-formatted tips text. OK
 * dismisses the dialog and starts the call through ComUtil.callPhone, while Cancel only dismisses.
 * showDialog passes both strings through the fragment arguments, onCreate reads them back and
 * initView binds them to the layout.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;

public class HiddenPhoneCallDialog extends BaseDialogFragment implements View.OnClickListener {
    public static void showDialog(FragmentActivity fragmentActivity, ComCallBack<String> comCallBack, String phone, String tips) {
        HiddenPhoneCallDialog mAlertDialogFragment = new HiddenPhoneCallDialog();
        mAlertDialogFragment.setComCallBack(comCallBack);
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("tips", tips);
        mAlertDialogFragment.setArguments(args);
        mAlertDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "HiddenPhoneCallDialog");
    }

    String tips;
    String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getBuildBygetArguments();
        if (args != null) {
            phone = args.getString("phone");
            tips = args.getString("tips");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_hidden_phone_call;
    }

    /**
     * The tips string is parsed as HTML, so any markup in it is rendered rather than shown as
     * plain text.
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tips)).setText(Html.fromHtml(tips));
        ComUtil.taggleSubmitBtnEnable(mActivity, ((TextView) findViewById(R.id.ok)), true);
        ((TextView) findViewById(R.id.phone)).setText(phone);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ok) {
            // The dialog is dismissed first, then the call starts with the number read in
            // onCreate.
            dismiss();
            ComUtil.callPhone(mActivity, phone);
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }
}
