/*
 * Lets the user enter a four-character referral code and shows the agent it is bound to. On
 * create, getInfo observes the agent from the shared EduViewModel and switches between the input
 * container and the result container. Each edit of the code field is spread over four
 * single-character boxes by splitString, and a fourth character fires the save button. onClick
 * checks the length and submits the code, and on success calls getInfo again so the result view
 * replaces the input form.
 */
package com.ixrerio.modulecommon;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityInvitationCodeBinding;
import com.ixrerio.modulecommon.model.UserInvitationAgent;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;

/**
 * Binds ActivityInvitationCodeBinding with a UserViewModel through BaseActivity, while the agent
 * data is read and written through EduViewModel.getInstance.
 */
public class InvitationCodeActivity extends BaseActivity<ActivityInvitationCodeBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Supplies UserViewModel as the view model class BaseActivity works with for this screen.
     */
    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        initView();
        getInfo();
    }

    /**
     * 获取代理商信息
     */
    void getInfo() {
        EduViewModel.getInstance(this).getMyAgent().observe(this, new Observer<UserInvitationAgent>() {
            @Override
            public void onChanged(UserInvitationAgent invitationAgent) {
                // An agent counts as bound only when it is non-null and has a non-empty nickName;
                // anything else, including a null result, shows the input form instead.
                if (null != invitationAgent && !TextUtils.isEmpty(invitationAgent.nickName)) {
                    mBinding.inputContainer.setVisibility(View.GONE);
                    mBinding.resultContainer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.inputContainer.setVisibility(View.VISIBLE);
                    mBinding.resultContainer.setVisibility(View.GONE);
                }
                // fitData runs in both branches, but it returns early on null, so a null agent
                // leaves the result views as they were.
                fitData(invitationAgent);
            }
        });
    }

    private void fitData(UserInvitationAgent invitationAgent) {
        if (invitationAgent == null) {
            return;
        }
        // Loads the avatar as a circle, passing icon_avatar_agent as the drawable resource for the
        // image call.
        ComUtil.showImgCircle(this, invitationAgent.avatar, mBinding.avatar, R.drawable.icon_avatar_agent);
        mBinding.name.setText(invitationAgent.nickName);
        mBinding.phone.setText(invitationAgent.userName);
        mBinding.desc.setText(invitationAgent.agentTip);
    }

    private void initView() {
        setTitle("推荐码");
        ComUtil.taggleSubmitBtnEnable(this, mBinding.save, true);

        mBinding.invitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-reads the whole field on every edit rather than using the Editable delta, so
                // deleting characters also blanks the trailing boxes.
                splitString(ComUtil.getText(mBinding.invitationCode));
            }
        });
        mBinding.invitationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                ComUtil.logd("光标", b ? "获取光标" : "失去光标");
                // On gaining focus, moves the cursor to the end of the existing text; an empty
                // field is skipped and any exception is only printed.
                if (b) {
                    try {
                        String text = ComUtil.getText(mBinding.invitationCode);
                        if (!TextUtils.isEmpty(text)) {
                            mBinding.invitationCode.setSelection(text.length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Copies the first four characters into code1 to code4 and blanks each box past the text
     * length; for example "ab" gives code1 "a", code2 "b" and empty code3 and code4.
     */
    void splitString(CharSequence s) {
        if (s.length() > 0) {
            mBinding.code1.setText("" + s.charAt(0));
        } else {
            mBinding.code1.setText("");
        }
        if (s.length() > 1) {
            mBinding.code2.setText("" + s.charAt(1));
        } else {
            mBinding.code2.setText("");
        }
        if (s.length() > 2) {
            mBinding.code3.setText("" + s.charAt(2));
        } else {
            mBinding.code3.setText("");
        }
        // Reaching a fourth character moves focus to inputContainer and simulates a tap on save,
        // so the code submits without the user pressing the button; text longer than four
        // characters also lands here and is then rejected by onClick.
        if (s.length() > 3) {
            mBinding.code4.setText("" + s.charAt(3));
            mBinding.inputContainer.requestFocus();
            mBinding.save.performClick();
        } else {
            mBinding.code4.setText("");
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save) {
            // Checks run in this order: empty text shows one toast, any length other than 4 (such
            // as "12345") shows another, and only then is the keyboard hidden and the code sent.
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.invitationCode))) {
                ToastUtils.showToast("请输入推荐码！");
                return;
            }
            if (ComUtil.getText(mBinding.invitationCode).length() != 4) {
                ToastUtils.showToast("推荐码长度不是4位！");
                return;
            }
            ComUtil.hideSoftKeyboard(this, mBinding.invitationCode);
            EduViewModel.getInstance(this).insertMyAgent(ComUtil.getText(mBinding.invitationCode)).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // On success getInfo re-queries the agent so the screen flips to the result
                    // container; on failure only the loading indicator is closed.
                    if (aBoolean) {
                        getInfo();
                    } else {
                        closeLoading();
                    }
                }
            });
        }
    }
}
