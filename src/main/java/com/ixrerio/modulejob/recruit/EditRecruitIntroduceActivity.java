/*
 * Works as a general text editor whose title, tips, hint, starting text and length limit all come
 * from intent extras. startPageForResult sets it up for the company introduction with a
 * 4000-character limit. Saving refuses empty text; otherwise it returns the text under "data" with
 * result code 102 and finishes. A counter under the input shows the current length against the
 * limit.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityEditRecruitIntroduceBinding;

public class EditRecruitIntroduceActivity extends BaseActivity<ActivityEditRecruitIntroduceBinding, UserViewModel> implements View.OnClickListener {

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * Passed to setResult as the result code, so callers read 102 from the result, not from a
     * request.
     */
    public static final int requestCode = 102;

    int maxLength;
    Boolean enableEmpty;

    public static void startPageForResult(ActivityResultLauncher startForResult, Context context, String introduce) {
        final Intent intent = new Intent(context, EditRecruitIntroduceActivity.class);
        intent.putExtra("data", introduce);
        intent.putExtra("title", "公司介绍");
        intent.putExtra("tips", "可以简单介绍一下公司发展概况、公司实力、服务领域、工作环境、文化和价值观、员工基础素质要求、面试流程和安排等信息");
        // The hint embeds the same 4000 that is sent as maxLength; the two must be kept equal.
        intent.putExtra("inputHint", String.format("填写详细准确的公司介绍,对招聘更有利（最多%s字）", 4000 + ""));
        intent.putExtra("maxLength", 4000);
        startForResult.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_recruit_introduce);
        mBinding.input.setText(getIntent().getStringExtra("data"));
        // If the extra is missing, the limit is 500. It must be read before initView, because the
        // filter and the counter both use it.
        maxLength = getIntent().getIntExtra("maxLength", 500);
        initView();
    }

    void initNav() {
        setTitle(getIntent().getStringExtra("title"));
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the screen open and returns nothing.
                if (TextUtils.isEmpty(ComUtil.getText(mBinding.input))) {
                    ToastUtils.showToast("请输入简介");
                    return;
                }
                ComUtil.hideSoftKeyboard(EditRecruitIntroduceActivity.this, getNavSave());
                final Intent intent = new Intent();
                intent.putExtra("data", ComUtil.getText(mBinding.input));
                setResult(requestCode, intent);
                EditRecruitIntroduceActivity.this.finish();
            }
        }, true);
    }

    private void initView() {
        initNav();

        // The filter is set after the starting text has been placed, so only later edits are cut
        // to maxLength.
        mBinding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        mBinding.input.setHint(getIntent().getStringExtra("inputHint"));
        mBinding.tips.setText(getIntent().getStringExtra("tips"));

        ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean ret, TextView currView) {

                final String curr = ComUtil.getText(mBinding.input);
                // Shows the current length against the limit; for example, 12 characters with the
                // default limit reads "12/500".
                mBinding.countLabel.setText(curr.length() + "/" + maxLength);
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.nav1Save) {

        }
    }

    Handler handler;

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeMessages(0);
        }
        handler = null;
        super.onDestroy();

    }
}
