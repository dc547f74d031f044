/*
 * Single-field editing screen. It reads title, starting text, hint, tips and maxLength from the
 * launching Intent, keeps the save button in step with the input, and on save returns the trimmed
 * text to the caller. initView runs initNav first, so the save button exists before it is disabled
 * and before the text watcher toggles it. The result always goes back under the "nickName" extra
 * with RESULT_OK, whatever field is being edited.
 */
package com.ixrerio.modulecommon.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityEditTextBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

public class EditTextActivity extends BaseActivity<ActivityEditTextBinding, UserViewModel> implements View.OnClickListener {
    //输入框最大文本长度
    int maxLength;
    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView works on mBinding views, so it runs after setContentView.
        setContentView(R.layout.activity_edit_text);
        initView();
    }

    /**
     * These colours are resolved from resources in initView.
     */
    int selectColor;
    int color_2;
    int buttonEnable;
    int buttonDisenable;
    void initNav() {
        setTitle(getIntent().getStringExtra("title"));
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows the field's own hint as the toast and keeps the screen open;
                // whitespace-only text passes this check and is trimmed below.
                if(TextUtils.isEmpty(mBinding.input.getText())) {
                    ToastUtils.showToast(mBinding.input.getHint());
                    return;
                }
                String result = mBinding.input.getText().toString().trim();
                // Length is measured on the trimmed text with ComUtil.getTextLength and compared
                // against maxLength, which is 60 unless the Intent set it.
                if(ComUtil.getTextLength(result) > maxLength) {
                    ToastUtils.showToast("文字长度不能超过"+maxLength+"个字长度");
                    return;
                }
                // Hide the keyboard before finishing, then hand the trimmed text back under
                // "nickName".
                ComUtil.hideSoftKeyboard(EditTextActivity.this, getNavSave());
                Intent intent = new Intent();
                intent.putExtra("nickName",result);
                setResult(RESULT_OK,intent);
                finish();
            }
        },true);
    }
    private void initView() {
        initNav();
        String title = getIntent().getStringExtra("title");

        selectColor = getResources().getColor(R.color.text_selected);
        color_2 = getResources().getColor(R.color.c_74);
        buttonEnable = getResources().getColor(R.color.button_enble);
        buttonDisenable = getResources().getColor(R.color.button_disabled);

        // Titles containing 手机号 switch the field to numeric input.
        if(title.contains("手机号"))
            mBinding.input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prefill with the caller's current value. The watcher is added afterwards and the button
        // is then set disabled, so a prefilled value leaves save disabled until the first edit.
        mBinding.input.setText( getIntent().getStringExtra("nickName"));

        String hint = getIntent().getStringExtra("hint");
        if(!TextUtils.isEmpty(hint)) {
            mBinding.input.setHint(hint);
        }
        //tips
        String tips = getIntent().getStringExtra("tips");
        // Tips are applied whenever the extra is present, even if empty, while the hint above is
        // applied only when non-empty.
        if(tips!=null) {
            mBinding.tips.setText(tips);
        }
        //自定义输入文本最大多少位
        maxLength = getIntent().getIntExtra("maxLength",0);
        // A missing or zero maxLength extra falls back to 60.
        if(maxLength==0) {
            maxLength=60;
        }
        //默认保存按钮不可用
        ComUtil.taggleSubmitBtnEnable(this,getNavSave(),false);
        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only when the text has non-whitespace content: "  " keeps it
                // disabled, while " a " enables it.
                if(TextUtils.isEmpty(mBinding.input.getText()) || mBinding.input.getText().toString().trim().length()==0) {
                    ComUtil.taggleSubmitBtnEnable(EditTextActivity.this,getNavSave(),false);
                } else {
                    ComUtil.taggleSubmitBtnEnable(EditTextActivity.this,getNavSave(),true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
