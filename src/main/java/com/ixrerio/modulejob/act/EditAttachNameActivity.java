/*
 * Renames a resume attachment while keeping its extension. The caller passes the full file name to
 * startPage, the screen edits only the base name from ResumeFile.getName, with a 30-character
 * limit, and on submit it publishes base name plus "." plus extension to a static MutableLiveData,
 * then finishes. The caller observes the LiveData returned by startPage. The submit button is
 * enabled only while the input holds text.
 */
package com.ixrerio.modulejob.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityEditAttachNameBinding;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

@Route(path = "/job/EditAttachName_activity")
public class EditAttachNameActivity extends BaseActivity<ActivityEditAttachNameBinding, UserViewModel> implements View.OnClickListener {


    /**
     * One result channel shared by every launch; onClick writes to it with setValue on the main
     * thread.
     */
    private static MutableLiveData<String> result = new MutableLiveData<>();

    public static MutableLiveData<String> startPage(Activity activity, String name) {
        // A fresh LiveData per launch means a new observer is not handed a value left over from an
        // earlier rename, and only the instance returned by the latest call receives the next
        // result.
        result = new MutableLiveData<>();
        Intent intent = new Intent(activity, EditAttachNameActivity.class);
        intent.putExtra("fileName", name);
        activity.startActivity(intent);
        return result;
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_attach_name);
        initView();
    }

    void initNav() {
        setTitle("重命名");
    }

    String fileExt;

    private void initView() {
        initNav();
        // Shows the limit next to the live character count, e.g. "/30".
        mBinding.maxCount.setText("/"+ maxCount);
        // LengthFilter stops typed or pasted text past maxCount characters, so the length check in
        // onClick is a second guard.
        mBinding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        String oldName = getIntent().getStringExtra("fileName");
        String fileName = ResumeFile.getName(oldName);
        // The watcher is added before setText below so that setting the initial name also fills
        // the count and sets the submit state.
        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.count.setText(""+ComUtil.getText(mBinding.input).length());
                if (TextUtils.isEmpty(ComUtil.getText(mBinding.input))) {
                    ComUtil.taggleSubmitBtnEnable(EditAttachNameActivity.this, mBinding.submit, false);
                } else {
                    ComUtil.taggleSubmitBtnEnable(EditAttachNameActivity.this, mBinding.submit, true);
                }
            }
        });
        mBinding.input.setText(fileName);

        // The hint is the original base name, and the empty-input toast in onClick shows this
        // hint.
        mBinding.input.setHint(fileName);
        // The extension comes from the original full name; an empty extension makes onClick return
        // the bare base name.
        fileExt = ResumeFile.getFileExt(oldName);
        mBinding.ext.setText("."+fileExt);
        mBinding.submit.setOnClickListener(this);
    }

    private static final int maxCount = 30;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            ComUtil.hideSoftKeyboard(this, mBinding.input);
            if (TextUtils.isEmpty(mBinding.input.getText())) {
                ToastUtils.showToast(mBinding.input.getHint());
                return;
            }
            if (mBinding.input.getText().toString().length() > maxCount) {
                ToastUtils.showToast("最多可以输入30个字符");
                return;
            }
            // Example: input "cv" with fileExt "pdf" gives "cv.pdf"; with an empty fileExt it
            // gives just "cv".
            if (TextUtils.isEmpty(fileExt)) {
                result.setValue(ComUtil.getText(mBinding.input));
            } else {
                result.setValue(ComUtil.getText(mBinding.input)+"."+fileExt);
            }
            finish();
        }
    }
}
