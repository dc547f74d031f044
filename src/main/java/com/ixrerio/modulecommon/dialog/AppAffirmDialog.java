/*
 * Shows a bottom-anchored consent dialog whose text names the app and company from string
 * resources. It turns the phrases for the user agreement and the privacy policy into colored,
 * non-underlined links that open WebActivity. showDialog wires two callbacks before showing:
 * comCallBack hears true for ok and false for cancel, each followed by dismiss. onShow fires every
 * time the fragment resumes. onCreate requests bottom gravity and turns off cancelling by back key
 * and by outside touch.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.WebActivity;

public class AppAffirmDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Optional; when null, nothing is told when the dialog appears.
     */
    ComCallBack<String> onShow;

    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, ComCallBack<String> onShow) {
        AppAffirmDialog dialog = new AppAffirmDialog();
        dialog.setComCallBack(comCallBack);
        dialog.setOnShow(onShow);
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "LoginOutRememberDialog");
    }

    public void setOnShow(ComCallBack<String> onShow){
        this.onShow = onShow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildBygetArguments();
        setGravity(Gravity.BOTTOM);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_appaffirm;
    }

    @Override
    protected void initView() {
        // Resources.getColor(int) ignores the theme; the one color is shared by both link spans.
        int linkColor = getContext().getResources().getColor(R.color.button_enble);
        String s = String.format("欢迎您使用%sAPP！该APP是由%s研发和运营的应用，您可以通过用户协议和隐私政策了解我们收集、使用、存储和共享个人信息的情况，以及您享有的相关权利。以下为部分内容：",
                getContext().getResources().getString(R.string.mxzxAppName), getContext().getResources().getString(R.string.company_name));

        SpannableStringBuilder spannable = new SpannableStringBuilder(s);
        // indexOf finds the first occurrence only, and the phrase must appear in the formatted
        // text, since a start of -1 makes setSpan throw. The color span and the click span cover
        // the same range.
        spannable.setSpan(new ForegroundColorSpan(linkColor), s.indexOf("用户协议"), s.indexOf("用户协议") + "用户协议".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // With no underline, the link is marked only by the foreground color span.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opening the page pauses the host, so on return onResume runs and onShow fires
                // again.
                WebActivity.startPage(getActivity(), "用户协议", "https://tool.app.example/notAuth/appProtocol", "", "", "", "", 0, null, null);
            }
        }, s.indexOf("用户协议"), s.indexOf("用户协议") + "用户协议".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(linkColor), s.indexOf("隐私政策"), s.indexOf("隐私政策") + "隐私政策".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startPage(getActivity(), "隐私政策", "https://tool.app.example/notAuth/userPrivacyPolicy", "", "", "", "", 0, null, null);
            }
        }, s.indexOf("隐私政策"), s.indexOf("隐私政策") + "隐私政策".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onShow != null) {
            // This fires on every resume, not just the first, for example again after coming back
            // from a linked page.
            onShow.onComBackForResult(true, null);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // ok reports true and cancel reports false; both then dismiss, and any other id is
        // ignored.
        if (id == R.id.ok) {
            if (null != comCallBack) {
                comCallBack.onComBackForResult(true, null);
            }
            dismiss();
        } else if (id == R.id.cancel) {
            if (null != comCallBack) {
                comCallBack.onComBackForResult(false, null);
            }
            dismiss();
        }
    }
}
