/*
 * Shows a notice's HTML content in a WebView and, when the notice carries required text, keeps the
 * submit button disabled until the user types exactly that text. startPage passes the notice
 * through the intent and stores the caller's callback in the static pageCallBack. The submit
 * handler and the navigation back button both report through that callback: true after the server
 * accepts the read log, false when the user leaves through the nav back button. onCreate must read
 * the notice before initView runs, because initView dereferences it throughout.
 */
package com.ixrerio.modulecommon.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityNoticeWebBinding;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;
import com.ixrerio.moduleedu.activity.myclass.SchoolPaymentNotice;
import com.ixrerio.moduleedu.activity.myclass.StudentReadNoticeLog;

public class NoticeWebActivity extends BaseActivity<ActivityNoticeWebBinding, EduViewModel> {
    /**
     * Hint template: with required text "同意" the hint becomes 请输入“同意” ("please enter …").
     */
    String inputHint = "请输入“%s”";
    SchoolPaymentNotice schoolPaymentNotice;

    public static void startPage(Activity activity, SchoolPaymentNotice item, ComCallBack<String> comCallBack) {
        // A null notice returns without starting the page and without replacing the stored
        // callback.
        if (item == null) return;
        Intent intent = new Intent(activity, NoticeWebActivity.class);
        ComUtil.saveDataToIntent(intent, "data", item);
        // The callback is static, so a later startPage call replaces the callback of any page that
        // is still open.
        NoticeWebActivity.pageCallBack = comCallBack;
        activity.startActivity(intent);
    }

    @Override
    protected Class setVClass() {
        return EduViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_web);
        // This must come before initView, which reads the notice's title, content and required
        // text.
        schoolPaymentNotice = ComUtil.getDataFromIntent(getIntent(), "data", SchoolPaymentNotice.class);
        initView();
    }

    protected void initView() {
        // A null or empty title falls back to the fixed heading "使用须知".
        if (TextUtils.isEmpty(schoolPaymentNotice.getTitle())) {
            setTitle("使用须知");
        } else setTitle(schoolPaymentNotice.getTitle());
        ComUtil.webViewSet(mBinding.webView);
        // The content goes through BodyHtmlStyle.handleHtmlStr first and is loaded against a fixed
        // base URL, so relative links and resources in the HTML resolve against that base.
        mBinding.webView.loadDataWithBaseURL("https://gateway.example/",
                BodyHtmlStyle.handleHtmlStr(schoolPaymentNotice.getNoticeContent(), null), "text/html", "UTF-8", null);

        mBinding.submit.setText("知道了");
        // With no required text the input row is hidden and the button state is set at once, with
        // no text watcher.
        if (TextUtils.isEmpty(schoolPaymentNotice.getRequiredText())) {
            mBinding.inputContainer.setVisibility(View.GONE);
            ComUtil.taggleSubmitBtnEnable(NoticeWebActivity.this, mBinding.submit, true);
        } else {
            mBinding.inputContainer.setVisibility(View.VISIBLE);
            mBinding.input.setHint(String.format(inputHint, schoolPaymentNotice.getRequiredText()));
            // Each text change recomputes the button state. Empty input gives false. An exact
            // equals match gives true, and anything else gives false. For required "同意", typing
            // "同" gives false and "同意" gives true.
            ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
                @Override
                public boolean onComBackForResult(boolean requstOk, TextView bean) {
                    if (ComUtil.textViewEmpty(mBinding.input)) {
                        ComUtil.taggleSubmitBtnEnable(NoticeWebActivity.this, mBinding.submit, false);
                    } else {
                        if (ComUtil.getText(mBinding.input).equals(schoolPaymentNotice.getRequiredText())) {
                            ComUtil.taggleSubmitBtnEnable(NoticeWebActivity.this, mBinding.submit, true);
                        } else ComUtil.taggleSubmitBtnEnable(NoticeWebActivity.this, mBinding.submit, false);
                    }
                    return false;
                }
            });
        }
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userData = BaseViewModel.getUserData();
                // The read log is built from the notice, the current user and student ids, and the
                // typed text. When the input row is hidden, that text is whatever the hidden field
                // holds.
                viewModel.updateSchoolNotice(StudentReadNoticeLog.getItem(schoolPaymentNotice, userData.userId, userData.studentId, ComUtil.getText(mBinding.input))).observe(NoticeWebActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Only a true result closes the page and reports success. A false result
                        // leaves the page open with no callback.
                        if (aBoolean) {
                            onBackPressed();
                            if (pageCallBack != null) pageCallBack.onComBackForResult(true, null);
                        }
                    }
                });
            }
        });

    }

    /**
     * Shared by every instance. It holds whatever the most recent startPage call set.
     */
    static ComCallBack<String> pageCallBack;

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set again on each resume. It first walks the WebView's own history, and
        // only when there is none does it close the page and report false.
        getNavBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.webView != null && mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    onBackPressed();
                    if (pageCallBack != null) pageCallBack.onComBackForResult(false, null);
                }
            }
        });
    }
}
