/*
 * Shows a notice dialog with a title and an HTML body in a WebView, and decides when it should
 * appear again. showDialogIfNew compares incoming content with the copy saved in MMKV, saves the
 * new content and opens the dialog only when the body text has changed. showDialog passes the
 * content under "newHtml", onCreate reads it back into a field, and initView, which depends on
 * that field, fills the views.
 */
package com.ixrerio.moduletrain.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.model.HtmlContent;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.moduletrain.R;

public class SpreadCourseNoticeDialog extends BaseDialogFragment implements View.OnClickListener{
    /**
     * MMKV key under which the last notice content that was shown is stored.
     */
    public static final String spread_course_notice_readed_info = "spread_course_notice_html";

    public static void showDialog(FragmentActivity activity, HtmlContent args){
        SpreadCourseNoticeDialog tipsDialog = new SpreadCourseNoticeDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable("newHtml", args);
        tipsDialog.setArguments(arguments);
        tipsDialog.show(activity.getSupportFragmentManager(),"SpreadCourseNoticeDialog");
    }

    HtmlContent htmlContent;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle!=null){
            this.htmlContent = bundle.getParcelable("newHtml");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_spread_course_notice;
    }

    @Override
    protected void initView() {
        ComUtil.taggleSubmitBtnEnable(mActivity, findViewById(R.id.dismiss), true);
        findViewById(R.id.dismiss).setOnClickListener(this);
        WebView webView = findViewById(R.id.info);
        TextView textView = findViewById(R.id.title);
        // htmlContent is set in onCreate from the arguments; showDialogIfNew never passes null
        // content.
        textView.setText(htmlContent.agreementTitle);
        // The body is run through BodyHtmlStyle before loading, and the base URL lets relative
        // references in it resolve.
        webView.loadDataWithBaseURL("https://gateway.example/", BodyHtmlStyle.handleHtmlStr(htmlContent.agreementContent, null),
                "text/html", "UTF-8", null);
    }

    /**
     * Returns false only when reading, saving or showing throws; null content, an empty body or an
     * unchanged body all return true without showing anything.
     */
    public static boolean showDialogIfNew(FragmentActivity mContext, HtmlContent htmlContent) {
        if(htmlContent==null){
            return true;
        }
        if(TextUtils.isEmpty(htmlContent.agreementContent)){
            return true;
        }
        try {
            HtmlContent historyHtmlContent = MMKVUtils.getParcelable(mContext, spread_course_notice_readed_info, HtmlContent.class);
            // A fresh HtmlContent stands in when nothing was saved, so the comparison below needs
            // no separate null check.
            if(historyHtmlContent==null){historyHtmlContent=new HtmlContent();}
            if(htmlContent.agreementContent.equals(historyHtmlContent.agreementContent)){
                return true;
            }
            // Because the content is saved before the dialog is shown, each distinct body opens
            // the dialog once, even if it is closed unread.
            MMKVUtils.putParcelable(mContext, spread_course_notice_readed_info, htmlContent);
            showDialog(mContext,htmlContent);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return  true;
    }

    @Override
    public void onClick(View view) {
        // Tapping ok leaves the dialog open; any other clicked view, such as dismiss, closes it.
        if(view.getId() == R.id.ok){
            return;
        }
        dismiss();
    }
}
