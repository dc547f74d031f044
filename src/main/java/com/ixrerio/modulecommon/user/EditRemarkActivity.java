/*
 * Text editor for a remark-style value, launched with title, initial text, hint, tips, maxLength,
 * enableEmpty and isDefault extras. initView sets up the save action, a ComUtil.observeTextView
 * callback that toggles the save button, and an optional default checkbox. Saving trims the text,
 * checks emptiness and length, and returns it under "nickName" with RESULT_OK on the launching
 * Intent, adding isDefault when that option is active. onDestroy removes pending messages from the
 * observer's Handler and drops it.
 */
package com.ixrerio.modulecommon.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityEditRemarkBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

public class EditRemarkActivity extends BaseActivity<ActivityEditRemarkBinding, UserViewModel> implements View.OnClickListener {
    Handler handler;
    /**
     * Set in initView; a missing extra or 0 becomes 60.
     */
    int maxLength;
    Boolean enableEmpty;//是否可以为空
    int selectColor;
    int color_2;

    int buttonEnable;
    int buttonDisenable;

    /**
     * Three states: -1 when the extra is missing, which hides the default option; 0 for unchecked
     * and 1 for checked.
     */
    Integer isDefault;


    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_remark);

        initView();
    }

    void initNav() {
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Emptiness is checked on the raw text, while the length check and the result use
                // the trimmed text, so "  " passes this check and is returned as "".
                if (!enableEmpty) {
                    if (TextUtils.isEmpty(mBinding.input.getText())) {
                        ToastUtils.showToast(mBinding.input.getHint());
                        return;
                    }

                }
                String text = mBinding.input.getText().toString().trim();
                if (ComUtil.getTextLength(text) > maxLength) {

                    ToastUtils.showToast("文字长度不能超过" + maxLength + "个字长度"
                    );
                    return;
                }

                ComUtil.hideSoftKeyboard(EditRemarkActivity.this, mBinding.input);

                Intent intent = getIntent();
                intent.putExtra("nickName", text);

                // isDefault goes into the result only when the extra arrived as 0 or 1.
                if (enableDefaultSet()) {
                    intent.putExtra("isDefault", isDefault);
                }

                EditRemarkActivity.this.setResult(RESULT_OK, intent); // 这个data参数为启动的意图，或返回的intent
                finish();


            }
        }, true);
    }

    /**
     * 设置默认和不设置默认
     **/
    void fitDefault() {

        // Redraws the checkbox from isDefault; it runs once at start and again after each toggle.
        if (!enableDefaultSet()) {
            mBinding.isDefaultSet.setVisibility(View.GONE);
        } else {
            mBinding.isDefault.setOnClickListener(this);
            mBinding.isDefaultSet.setVisibility(View.VISIBLE);
            if (isDefault == 1) {
                mBinding.isDefault.setImageResource(R.drawable.checkbtn_on_green1);
            } else {
                mBinding.isDefault.setImageResource(R.drawable.checkbtn_off_green1);
            }
        }
    }

    private void initView() {
        initNav();
        selectColor = this.getResources().getColor(R.color.text_selected);
        color_2 = this.getResources().getColor(R.color.c_74);

        buttonEnable = this.getResources().getColor(R.color.button_enble);
        buttonDisenable = this.getResources().getColor(R.color.button_disabled);
        // A title containing 手机号 switches the field to a numeric keyboard.
        if (getIntent().getStringExtra("title").contains("手机号")) {
            mBinding.input.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Save starts disabled until the text observer reports a change.
        ComUtil.taggleSubmitBtnEnable(this, getNavSave(), false);
        handler = ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isOk, TextView backResult) {

                // With enableEmpty set, any change enables save; otherwise only text with a
                // non-whitespace character enables it.
                if (enableEmpty) {
                    ComUtil.taggleSubmitBtnEnable(EditRemarkActivity.this, getNavSave(), true);
                } else {
                    if (!TextUtils.isEmpty(mBinding.input.getText()) && mBinding.input.getText().toString().trim().length() != 0) {
                        ComUtil.taggleSubmitBtnEnable(EditRemarkActivity.this, getNavSave(), true);
                    } else {
                        ComUtil.taggleSubmitBtnEnable(EditRemarkActivity.this, getNavSave(), false);
                    }
                }
                return false;
            }
        });

        mBinding.input.setText((getIntent().getStringExtra("nickName")));
        String hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hint)) {
            mBinding.input.setHint(hint);
        }

        String tipsText = getIntent().getStringExtra("tips");
        if (tipsText != null) {
            mBinding.tips.setText(tipsText);
        }
        // A missing extra or an explicit 0 both mean a limit of 60.
        maxLength = getIntent().getIntExtra("maxLength", 0);
        if (maxLength == 0) {
            maxLength = 60;
        }

        enableEmpty = getIntent().getBooleanExtra("enableEmpty", false);
        // -1 marks that no isDefault was sent, which makes fitDefault hide the option.
        isDefault = getIntent().getIntExtra("isDefault", -1);

        fitDefault();
    }

    /**
     * 默认设置的校验
     **/
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.isDefault) {
            // Flips between 0 and 1; this runs only when the option is shown, since fitDefault
            // sets the listener only in its enabled branch.
            if (isDefault == 1) {
                isDefault = 0;
            } else {
                isDefault = 1;
            }
            fitDefault();

        }

    }

    /**
     * 是否启用默认设置
     **/
    boolean enableDefaultSet() {
        return isDefault == 0 || isDefault == 1;
    }

    //销毁时要置空 否则handler 持有内部类的引用不放开
    @Override
    protected void onDestroy() {
        // Only messages with what 0 are removed before the Handler reference is dropped.
        if (handler != null) {
            handler.removeMessages(0);
        }
        handler = null;
        super.onDestroy();


    }


}
