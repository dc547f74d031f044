/*
 * A centered dialog that collects a verification code and hands it to a callback. showDialog
 * stores the title and the two cancel flags in the arguments under the keys "title",
 * "cancelEnable" and "canceledOnTouchOutside", then shows the dialog under a fixed tag. initView
 * sets the title, lazily inflates the code input into the container, and wires an optional dismiss
 * button. When the input reports a complete code, the dialog dismisses itself and passes the code
 * to comCallBack with a true flag.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.wynsbin.vciv.VerificationCodeInputView;

public class VerificationInputDialog extends BaseDialogFragment implements View.OnClickListener {
    VerificationCodeInputView verificationCodeInputView;

    /**
     * The callback is set directly on the new instance and is not put in the arguments bundle;
     * only the title and the two boolean flags go through setArguments.
     */
    public static void showDialog(FragmentActivity fragmentActivity, ComCallBack<String> comCallBack, String title, boolean cancelEnable, boolean canceledOnTouchOutside) {
        VerificationInputDialog dialog = new VerificationInputDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("cancelEnable", cancelEnable);
        bundle.putBoolean("canceledOnTouchOutside", canceledOnTouchOutside);
        dialog.setArguments(bundle);
        dialog.show(fragmentActivity.getSupportFragmentManager(), "VerificationInputDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the base class to center the dialog, set in onCreate before any view exists.
        setGravity(Gravity.CENTER);
    }

    /**
     * Lazy accessor. The first call inflates layout_verfication_input into R.id.container, with
     * attach set to true, and caches the vciv_code view. Later calls return the cached view, so
     * the layout is inflated at most once per instance. The container must already exist, so this
     * can only be called after the dialog layout is in place.
     */
    public VerificationCodeInputView getVerificationCodeInputView() {
        if (verificationCodeInputView == null) {
            LinearLayout container = (LinearLayout) findViewById(R.id.container);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            inflater.inflate(R.layout.layout_verfication_input, container, true);
            verificationCodeInputView = container.findViewById(R.id.vciv_code);
        }
        return verificationCodeInputView;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_verification_input;
    }

    @Override
    protected void initView() {
        // Falls back to the built-in prompt when no "title" argument was supplied.
        String title = getBuildBygetArguments().getString("title", "请输入验证码");
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title);
        // Called here for its side effect: the field must be non-null before the listener is
        // attached below.
        getVerificationCodeInputView();
        // The dismiss view may be absent from the layout, so the listener is attached only when it
        // is found.
        if (findViewById(R.id.dismiss) != null) {
            findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        verificationCodeInputView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // The dialog dismisses before the callback runs, so the callback sees the dialog
                // already closing; the result flag is always true here.
                dismiss();
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, code);
                }
            }

            @Override
            public void onInput() {

            }
        });
        // Starts the input empty each time initView runs.
        verificationCodeInputView.clearCode();
    }

    @Override
    public void onClick(View v) {

    }
}
