/*
 * Dialog fragment that asks the user to set a password and shows a tip with its key phrases
 * colored. showDialog registers a callback. Every button path ends in finishDialog, which reports
 * a boolean to that callback and dismisses the dialog. The submit path first validates the typed
 * password, then calls the user view model's reset and closes only on success.
 */
package com.ixrerio.modulecommon.base;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;

public class LogoutIngSetPwdDialog extends BaseDialogFragment implements
        View.OnClickListener {

    /**
     * The callback is attached before show() so it is in place before any button can report back.
     */
    public static void showDialog(FragmentActivity mActivity, ComCallBack<String> comCallBack){
        LogoutIngSetPwdDialog instance =new LogoutIngSetPwdDialog();
        instance.setComCallBack(comCallBack);
        Bundle args_user = new Bundle();
        instance.setArguments(args_user);
        instance.show(mActivity.getSupportFragmentManager(),
                "LogoutIngSetPwdDialog");
    }

    public LogoutIngSetPwdDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBuildBygetArguments();
    }


    protected int setLayoutId() {
        return R.layout.dialog_loginout_ing_set_pwd;
    }

    @Override
    protected void initView() {


        initYSXY();
        initListener();

    }


    private void initListener(){
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        // The ok view closes with success without reading the input. The cancel view submits the
        // password. Any other click, such as close, reports failure.
        if (v.getId() == R.id.ok) {
            finishDialog(true);
        }else if (v.getId() == R.id.cancel) {

            String inputText = ComUtil.getText((TextView) findViewById(R.id.input));

            // Input must be non-empty and at least 6 characters. Each failure shows a toast and
            // leaves the dialog open: "12345" is rejected, while "123456" is submitted.
            if(TextUtils.isEmpty(inputText)){
                ToastUtils.showToast("密码不能为空！");
                return;
            }

            if(inputText.length() < 6){
                ToastUtils.showToast("密码不能少于6位！");
                return;
            }




            UserViewModel userViewModel = UserViewModel.getInstance();
            HashMap<String,Object> param = new HashMap<>();
            // The same text fills both password and confirmPassword because the dialog has a
            // single input field.
            param.put("password",inputText);
            param.put("confirmPassword",inputText);
            // Observed with the activity as lifecycle owner. Only a true result closes the dialog;
            // false leaves it open for another try. The emitted value is cast to Boolean.
            userViewModel.resetPWD(param).observe(mActivity, new Observer() {
                @Override
                public void onChanged(Object o) {
                    if((Boolean)o){
                        finishDialog(true);
                    }
                }
            });


        }else {
            finishDialog(false);
        }

    }

    /**
     * The callback is optional and receives a null message, but the dialog is dismissed in either
     * case.
     */
    void finishDialog(boolean isOk){

        if (comCallBack != null)
            comCallBack.onComBackForResult(isOk,null);
        dismiss();
    }

    void initYSXY(){
        int color = getContext().getResources().getColor(R.color.c_8BB248);

        String content ="设置密码可多端使用账号密码登录";

        String finalStr = String.format(content, getContext().getResources().getString(R.string.app_name), getContext().getResources().getString(R.string.company_name));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(finalStr);
        // Each phrase is found by indexOf in the final string and colored over exactly its own
        // length, so both phrases must appear in content.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color),
                finalStr.indexOf("多端"),
                finalStr.indexOf("多端") + "多端".length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(color),
                finalStr.indexOf("账号密码"),
                finalStr.indexOf("账号密码") + "账号密码".length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView view = (TextView) findViewById(R.id.tips);

        view.setText(spannableStringBuilder);
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance()); // 将TextView的MovementMethod设置为LinkMovementMethod，以便可以响应点击事件



    }

}
