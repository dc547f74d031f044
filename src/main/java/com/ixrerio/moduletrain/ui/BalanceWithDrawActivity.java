/*
 * Lets the user request a withdrawal: it shows the withdrawable amount passed in by the caller,
 * requests an SMS verification code, and submits the entered amount with the account fields and
 * the code through UserViewModel. onCreate reads the amount, then initView builds the countdown
 * Handler and initListener wires the three buttons, so the Handler exists before any code request
 * can start it. A successful code request disables the code button and starts the per-second
 * countdown. A successful submission shows a confirmation dialog whose OK button closes the
 * screen, and onDestroy cancels any pending countdown tick.
 */
package com.ixrerio.moduletrain.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityBalanceWithdrawBinding;

import java.util.HashMap;

public class BalanceWithDrawActivity extends BaseActivity<ActivityBalanceWithdrawBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Supplies UserViewModel to BaseActivity as this screen's view model class, matching the
     * generic parameter.
     */
    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * Withdrawable amount read from the intent extra "enableValue", or 0 when the extra is absent.
     * initView shows it and the all-withdraw button copies it into the amount field.
     */
    float enableValue = 0.0f;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, which prints this value into its label.
        enableValue = getIntent().getFloatExtra("enableValue", 0);
        setContentView(R.layout.activity_balance_withdraw);
        initView();
        initListener();
    }

    private void initView() {
        setTitle("提现申请");
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        mBinding.loginPhone.setText(userData.userName);
        mBinding.enableValue.setText("可提现金额￥" + enableValue);

        mBinding.getCaptch.setBackgroundResource(R.drawable.button_back);
        // SMS code resend countdown, ticks once per second
        handler = new Handler() {
            // The anonymous Handler holds its own count, so the value survives between ticks and
            // is reset to 300 once the countdown ends.
            int count = 300;
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Each message shows count, decrements it and schedules the next message. For
                // example, the first shows (300S), the message with count 1 shows (1S), and the
                // following message finds 0, re-enables the button and resets, so about 300
                // seconds pass.
                if (count == 0){
                    mBinding.getCaptch.setEnabled(true);
                    mBinding.getCaptch.getDelegate().setBackgroundColor(getResources().getColor(R.color.button_enble));
                    count = 300;
                    mBinding.getCaptch.setText("获取验证码");
                }else {
                    mBinding.getCaptch.setText("获取验证码" + "("+count+"S)");
                    count --;
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        };
    }

    private void initListener() {
        mBinding.allWithDraw.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        mBinding.getCaptch.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit){
            if (TextUtils.isEmpty(mBinding.value.getText())) {
                ToastUtils.showToast("请输入提现金额");
                return;
            }
            float withdrawalTotal;
            try {
                // The entered amount is scaled by 100 before sending, e.g. 12.5 becomes 1250.0.
                // Text that is not a number gets the same prompt as empty input.
                withdrawalTotal = 100 * Float.parseFloat(mBinding.value.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showToast("请输入提现金额");
                return;
            }
            // Zero and negative amounts are rejected locally. The amount is not compared with
            // enableValue here.
            if (withdrawalTotal <= 0){
                ToastUtils.showToast("提现金额小于等于0");
                return;
            }
            // Request body: the two text fields go under the account and mobile keys as they read,
            // with fixed type and status codes and the SMS code the user typed.
            HashMap hashMap = new HashMap();
            hashMap.put("withdrawalAccount", ComUtil.getText(mBinding.zfbNickname));
            hashMap.put("withdrawalMobile", ComUtil.getText(mBinding.zfbAccount));
            hashMap.put("withdrawalTotal", withdrawalTotal);
            hashMap.put("withdrawalType", 2);
            hashMap.put("auditStatus", 1);
            hashMap.put("withdrawalStatus", 1);
            hashMap.put("authCode", ComUtil.getText(mBinding.captchCode));
            viewModel.balanceWithDraw(hashMap).observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    // Only a true result from the view model opens the confirmation dialog; any
                    // other result leaves the screen as it is.
                    if ((Boolean)o){
                        showTips("");
                    }
                }
            });
        }else if (v.getId() == R.id.allWithDraw){
            // Fills the amount field with the full withdrawable value in its float string form,
            // e.g. 35.5 becomes "35.5".
            mBinding.value.setText(""+enableValue);
        }else if (v.getId() == R.id.getCaptch){
            getcaptch();
        }
    }

    Handler handler;
    /**
     * Inflates the tips layout with a fixed success message and shows it centered. The OK button
     * dismisses the dialog and finishes the activity, and any exception while building the dialog
     * is printed while the screen stays open.
     */
    void showTips(String tips){
        try{
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_tips, null);
            TextView messages = view.findViewById(R.id.tv_message);
            String content = "已成功提交您的提现申请，请等待公司审批！";
            messages.setText(content);


            BaseDialogFragment comDialog = BaseDialogFragment.showViewDialog(this, view, Gravity.CENTER);
            view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comDialog.dismiss();
                    finish();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }




    /**
     * Requests an SMS code, sending the logged-in userName as the mobile number. On a true result
     * it disables and greys the button and sends the first countdown message at once, and that
     * message then reschedules itself.
     */
    private void getcaptch(){
        HashMap hashMap = new HashMap();
        hashMap.put("mobile", userData.userName);
        viewModel.balanceWithDrawSendSms(hashMap).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Boolean){
                    if ((Boolean)o){
                        mBinding.getCaptch.setEnabled(false);
                        mBinding.getCaptch.getDelegate().setBackgroundColor(getResources().getColor(R.color.button_disabled));
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Removing queued messages keeps a pending delayed tick from touching the views after
        // destroy.
        if (handler != null){
            handler.removeMessages(0);
        }
        handler = null;
        super.onDestroy();
    }
}
