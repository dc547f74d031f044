/*
 * Drives the phone-number registration screen. On start it loads a picture captcha keyed by a
 * lazily created request id. The user then asks for an SMS code, which starts a 60-second button
 * countdown, and finally submits the form. The same request id goes with the picture fetch, the
 * SMS request and the registration map, so all three refer to one captcha session. Submission only
 * proceeds when isAgree, set by the agreement checkbox callback, is true; otherwise the agreement
 * label shakes. The countdown is a Handler posting message 0 to itself, and those messages are
 * cleared when the view is destroyed.
 */
package com.ixrerio.modulecommon.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.databinding.FragmentRegistBinding;
import com.ixrerio.modulecommon.user.SpringScaleInterpolator;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.HashMap;
import java.util.UUID;

/**
 * 用户注册
 */

public class RegistFragment extends BaseFragment<FragmentRegistBinding> implements View.OnClickListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and given the host activity cast to
     * BaseActivity, so the host must be a BaseActivity.
     */
    UserViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());

        // initView must run before any click can reach getcaptch, because the SMS success path
        // posts to the handler created there.
        initView();
        initListener();

        //获取图形验证码
        getImgCode(false);
    }

    private void initView() {
        mBinding.getCaptch.setBackgroundResource(R.drawable.button_back);

        // Countdown loop: each message shows the remaining seconds, decrements count and reposts
        // itself one second later. At 0 it re-enables the button, restores its colour and resets
        // count to 60 for the next run. Example: the labels read 60S, 59S … 1S, and the button is
        // usable again about 60 seconds after the first message.
        handler = new Handler() {
            int count = times;

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any exception is printed and swallowed; if it is thrown before the repost, the
                // countdown stops there.
                try {
                    if (count == 0) {
                        mBinding.getCaptch.setEnabled(true);
                        mBinding.getCaptch.getDelegate() .setBackgroundColor(getResources().getColor(R.color.button_enble));
                        count = times;
                        mBinding.getCaptch.setText("获取验证码");
                    } else {
                        mBinding.getCaptch.setText("获取验证码(" + count + "S)");
                        count--;
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The checkbox callback only copies its flag into isAgree, which is what gates submission
        // in onClick.
        ComUtil.initYSZCLabel(getActivity(), mBinding.ysxyLabel, mBinding.ysxyCheck, isAgree, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                isAgree = isOk;
                return false;
            }
        }, "同意并阅读用户协议和隐私政策");

    }

    public void initListener() {
        mBinding.getCaptch.setOnClickListener(this);
        mBinding.forgetpwd.setOnClickListener(this);
        mBinding.getImgCode.setOnClickListener(this);
        mBinding.toregist.setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.toregist, true);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. A picture refresh passes true for isToast, unlike the initial
        // load in initRootView, which passes false.
        if (v.getId() == R.id.getImgCode) {//获取图形验证码
            getImgCode(true);
        } else if (v.getId() == R.id.getCaptch) {//获取短信验证码
            getcaptch();
        } else if (v.getId() == R.id.forgetpwd) {//忘记密码
            switchFragment(LoginActivity.setPwd);
        } else if (v.getId() == R.id.toregist) {//提交注册信息
            // With the agreement unchecked, no request is sent; only the shake animation runs.
            if (isAgree){
                reqRegister();
            }else {
                onNoCheckYSZC();
            }
        } else if (v.getId() == R.id.protocol) {
            // 协议
            WebActivity.startPage(getActivity(), "用户协议",
                "https://app.example/notAuth/appProtocol","", "", "", "",
                0,null,null);
        }
    }

    /**
     * Casts the host to LoginActivity, so this fragment must be shown inside LoginActivity.
     */
    public void switchFragment(int mode) {
        ((LoginActivity) getActivity()).switchFragment(mode,false,"");
    }

    /**
     * One id shared by the picture fetch, the SMS request and registration.
     */
    String requestId;

    /**
     * Lazy: a null or empty requestId gets a random UUID, and later calls return that same value.
     * Refreshing the picture therefore keeps the same id.
     */
    public String getRequestId() {
        if (TextUtils.isEmpty(requestId)) {
            requestId = UUID.randomUUID().toString();
        }
        return requestId;
    }

    //获取图形验证码
    private void getImgCode(boolean isToast) {
        //获取图形验证码
        viewModel.getImgCode(isToast,getRequestId()).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String strBase64) {
                try {
                    // Expects a string of the form prefix,base64 and decodes the part after the
                    // first comma. A null or comma-less string throws, which lands in the catch
                    // and shows the error toast. Bytes that are not an image make decodeByteArray
                    // return null, and the view is cleared.
                    byte[] bytes = Base64.decode(strBase64.split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    mBinding.getImgCode.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("获取验证码有问题！");
                }
            }
        });
    }

    //获取短信验证码
    private void getcaptch() {
        // Text is trimmed, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(mBinding.phone.getText())||mBinding.phone.getText().toString().trim().length()==0){
            ToastUtils.showToast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(mBinding.imgCode.getText())||mBinding.imgCode.getText().toString().trim().length()==0){
            ToastUtils.showToast("请输入图形验证码！");
            return;
        }
        // The picture code is lowercased here and in reqRegister, so case typed by the user does
        // not matter.
        String imgCode = ComUtil.getText(mBinding.imgCode).toLowerCase();
        String phone = mBinding.phone.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("isRegister",true);
        map.put("imgCode",imgCode);
        map.put("requestId",getRequestId());
        // Only a Boolean true result starts the countdown; any other value leaves the button
        // clickable.
        viewModel.getCaptch(map).observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                if (result instanceof Boolean && (Boolean)result) {
                    // Disabled before message 0 is posted, so it cannot be pressed again during
                    // the countdown.
                    mBinding.getCaptch.setEnabled(false);
                    mBinding.getCaptch.getDelegate().setBackgroundColor(getResources().getColor(R.color.button_disabled));
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * Validates phone, password, SMS code and picture code, then password length, stopping at the
     * first failure with a toast; only then is the request map built.
     */
    private void reqRegister(){
        //注册请求
        if (TextUtils.isEmpty(mBinding.phone.getText())||mBinding.phone.getText().toString().trim().length()==0){
            ToastUtils.showToast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(mBinding.pwd.getText())||mBinding.pwd.getText().toString().trim().length()==0){
            ToastUtils.showToast("密码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(mBinding.captch.getText())||mBinding.captch.getText().toString().trim().length()==0){
            ToastUtils.showToast("验证码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(mBinding.imgCode.getText())||mBinding.imgCode.getText().toString().trim().length()==0){
            ToastUtils.showToast("验证码不能为空！");
            return;
        }

        String username = mBinding.phone.getText().toString().trim();
        // The nickname is read untrimmed and is not validated, so it may be empty.
        String nickName = mBinding.nickname.getText().toString();
        String password = mBinding.pwd.getText().toString().trim();
        // Length is measured after trimming: "  12345  " is 5 characters and is rejected.
        if (password.length()<6){
            ToastUtils.showToast("密码不能少于6位！");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("nickName", nickName);
        map.put("imgCode", ComUtil.getText(mBinding.imgCode).toLowerCase());
        map.put("requestId",getRequestId());
        map.put("code",mBinding.captch.getText().toString().trim());
        map.put("password",password);
        // confirmPassword repeats password, as only one password input is read.
        map.put("confirmPassword",password);
        map.put("invitationCode",ComUtil.getText(mBinding.invitationCode));
        map.put("isRegister",true);
        map.put("remFlag","");
        map.put("toUrl","");

        // The request is sent through LoginProxyDialog.showTaskLoading; this callback ignores the
        // result and returns false.
        LoginProxyDialog.showTaskLoading((BaseActivity)getActivity(), map,"注册", true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOK, String backResult) {
                return false;
            }
        });
    }

//--------------------------------------------------------------------------------------------------

    private static final int times = 60;

    /**
     * Created in initView and shared by the SMS success path and its own countdown loop.
     */
    private Handler handler;

    @Override
    public void onDestroyView() {
        // Removing pending message 0 stops the countdown, so the loop no longer touches the
        // binding after the view is gone.
        if (handler != null) {
            handler.removeMessages(0);
        }
        super.onDestroyView();
    }

    /**
     * Defaults to false, so registration is blocked until the agreement callback reports true.
     */
    boolean isAgree;

    public void onNoCheckYSZC(){//不同意隐私政策，需要摇晃-提示
        startShakeByPropertyAnim();
    }

    public void startShakeByPropertyAnim() {
        int duration = 1000;
        // Moves the label through 0, 30, -30, 30, -30, 0 pixels over one second, ending where it
        // started; the Y animator holds 0.
        ObjectAnimator obx = ObjectAnimator.ofFloat(mBinding.checkYSXY, "translationX", 0, 30, -30, 30, -30, 0);
        ObjectAnimator oby = ObjectAnimator.ofFloat(mBinding.checkYSXY, "translationY", 0, 0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        set.setInterpolator(new SpringScaleInterpolator(0.8f));
        set.playTogether(obx, oby);
        set.start();
    }
}
