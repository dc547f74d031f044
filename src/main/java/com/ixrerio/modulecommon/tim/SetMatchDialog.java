/*
 * A confirmation dialog fragment that shows a message passed through its arguments. showDialog
 * stores msg, onCreate reads it back and initView puts it in the message view. Submit calls the
 * ComCallBack with true before dismissing, and cancel dismisses without calling back.
 */
package com.ixrerio.modulecommon.tim;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;

public class SetMatchDialog extends BaseDialogFragment implements View.OnClickListener {
    String msg;

    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, String msg) {
        SetMatchDialog dialog = new SetMatchDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "SetMatchDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            msg = bundle.getString("msg");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_setmatch;
    }

    @Override
    protected void initView() {
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        ((TextView) findViewById(R.id.message)).setText(msg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            TextView tv = (TextView) v;
            if (comCallBack != null) {
                // No data is returned, so callers only learn that submit was pressed.
                comCallBack.onComBackForResult(true, null);
            }
            dismiss();
        } else if (v.getId() == R.id.cancel) {
            dismiss();
        }
    }
}
