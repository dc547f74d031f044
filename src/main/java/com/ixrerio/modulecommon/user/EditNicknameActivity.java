/*
 * Single-field text editor reached through an ARouter path or a plain Intent; callers pass the
 * title, initial text, hint, tips, length limit, input options and a TextFilterMode as extras.
 * onCreate reads the limit, the filter mode and the empty flag, then initView sets up the input,
 * tips, optional one-key button and save state. Saving checks emptiness, the length limit and, in
 * NickName mode, UserInfo.nickNameOK, then returns the text under "nickName" with RESULT_OK. The
 * one-key button returns an empty string without any checks.
 */
package com.ixrerio.modulecommon.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityEditNicknameBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

@Route(path = "/common/editNickname_activity")
public class EditNicknameActivity extends BaseActivity<ActivityEditNicknameBinding, UserViewModel> implements View.OnClickListener {


    /**
     * Defaults in effect until onCreate reads the extras; 16 is also the fallback when the
     * maxLength extra is missing.
     */
    private int maxLength = 16;
    private boolean canEmpty = false;
    /**
     * Null until onCreate; resolved from the filterMode extra by TextFilterMode.getItemByName.
     */
    private TextFilterMode filterMode;


    /**
     * ARouter launch for a result delivered with requestCode; filterMode must be non-null because
     * its name() is sent as the extra.
     */
    public static void startPageForResult(Activity activity, String title, String content, String hint, String tips,
                                          int maxLength, int inputMinLine, boolean inputOnlyNumber, boolean canEmpty,
                                          boolean oneKeyClearAndSave,TextFilterMode filterMode,
                                          int requestCode) {

        ARouter.getInstance().build("/common/editNickname_activity")
                .withString("title", title)
                .withString("nickName", content)
                .withString("hint", hint)
                .withString("tips", tips)
                .withInt("maxLength", maxLength)
                .withInt("inputMinLine", inputMinLine)
                .withBoolean("inputOnlyNumber", inputOnlyNumber)
                .withBoolean("canEmpty", canEmpty)
                .withBoolean("oneKeyClearAndSave", oneKeyClearAndSave)
                .withString("filterMode", filterMode.name())
                .navigation(activity, requestCode);

    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }


    /**
     * Launch for the Activity Result API: the result arrives at activityResultLauncher, and
     * requestCode is only stored as an extra.
     */
    public static void startPageForResult(Context activity, String title, String content, String hint, String tips,
                                          int maxLength, int inputMinLine, boolean inputOnlyNumber, boolean canEmpty,
                                          boolean oneKeyClearAndSave,TextFilterMode filterMode, int requestCode, ActivityResultLauncher activityResultLauncher) {
        Intent intent = new Intent(activity, EditNicknameActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("nickName", content);
        intent.putExtra("hint", hint);
        intent.putExtra("tips", tips);
        intent.putExtra("maxLength", maxLength);
        intent.putExtra("inputMinLine", inputMinLine);
        intent.putExtra("inputOnlyNumber", inputOnlyNumber);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("canEmpty", canEmpty);
        intent.putExtra("oneKeyClearAndSave", oneKeyClearAndSave);
        intent.putExtra("filterMode", filterMode.name());
        activityResultLauncher.launch(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to 16 and false; a missing filterMode reaches getItemByName as
        // null.
        maxLength = getIntent().getIntExtra("maxLength", 16);
        filterMode = TextFilterMode.getItemByName(getIntent().getStringExtra("filterMode"));
        canEmpty = getIntent().getBooleanExtra("canEmpty", false);
        setContentView(R.layout.activity_edit_nickname);

        initView();
    }

    void initNav() {
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Emptiness is checked on the untrimmed text; when empty is not allowed, the
                // input's hint is shown as the toast.
                String text = ComUtil.getText(mBinding.input);
                if (!canEmpty) {
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToast(mBinding.input.getHint());
                        return;
                    }

                }
                // The count from ComUtil.getTextLength is compared with maxLength; with the
                // default 16, a count of 17 is rejected with a toast.
                if (ComUtil.getTextLength(text) > maxLength) {

                    ToastUtils.showToast("文字长度不能超过" + maxLength + "个字长度"
                    );
                    return;
                }
                // 和userInfo的校验机制一致
                if(TextFilterMode.NickName.equals(EditNicknameActivity.this.filterMode)){
                    if(!UserInfo.nickNameOK(text)){
                        ToastUtils.showToast( "换个昵称试试吧~");
                        return;
                    }
                }

                ComUtil.hideSoftKeyboard(EditNicknameActivity.this, mBinding.input);


                // The launching Intent is reused, so the caller receives its original extras plus
                // the edited nickName.
                Intent intent = getIntent();
                intent.putExtra("nickName", text);
                EditNicknameActivity.this.setResult(RESULT_OK, intent); // 这个data参数为启动的意图，或返回的intent
                finish();


            }
        }, true);
    }

    @Override
    public void onClick(View view) {

        // Returns an empty nickName with RESULT_OK and skips the emptiness, length and filter
        // checks.
        if (view.getId() == R.id.oneKeyClearAndSave) {
            Intent intent = getIntent();
            intent.putExtra("nickName", "");
            this.setResult(RESULT_OK, intent); // 这个data参数为启动的意图，或返回的intent
            finish();
        }


    }


    private void initView() {
        initNav();
        // The initial text uses the nickName extra, the same key the result is returned under.
        mBinding.input.setText((getIntent().getStringExtra("nickName")));
        mBinding.input.setHint(getIntent().getStringExtra("hint"));
        mBinding.input.setHintTextColor(getResources().getColor(R.color.c_bc));

        // inputMinLine defaults to 1; inputOnlyNumber switches the field to a numeric keyboard.
        mBinding.input.setMinLines(getIntent().getIntExtra("inputMinLine", 1));
        if (getIntent().getBooleanExtra("inputOnlyNumber", false)) {
            mBinding.input.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The one-key button is shown and wired only when requested; otherwise its visibility is
        // left as the layout sets it.
        if (getIntent().getBooleanExtra("oneKeyClearAndSave", false)) {
            mBinding.oneKeyClearAndSave.setVisibility(View.VISIBLE);
            ComUtil.taggleSubmitBtnEnable(this, mBinding.oneKeyClearAndSave, true);
            mBinding.oneKeyClearAndSave.setOnClickListener(this);
        }


        mBinding.tips.setText(getIntent().getStringExtra("tips"));
        // Save starts disabled, and because the watcher is added after the prefill, it stays
        // disabled until the user edits the text.
        ComUtil.taggleSubmitBtnEnable(this, getNavSave(), false);

        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only while the text has a non-whitespace character: "  "
                // disables it and " a" enables it, whatever canEmpty is.
                if (!TextUtils.isEmpty(mBinding.input.getText()) && mBinding.input.getText().toString().trim().length() != 0) {
                    ComUtil.taggleSubmitBtnEnable(EditNicknameActivity.this, getNavSave(), true);
                } else {
                    ComUtil.taggleSubmitBtnEnable(EditNicknameActivity.this, getNavSave(), false);
                }
            }
        });
    }


}
