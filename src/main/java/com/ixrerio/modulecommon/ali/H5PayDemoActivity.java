/*
 * Shows the page from the "url" extra in a WebView with JavaScript on and steers its navigation.
 * Non-http links are not loaded. Each http link is offered to the Alipay PayTask interceptor
 * first; if it takes the link, the page only changes when the pay result carries a return URL,
 * otherwise the WebView loads the link itself. The activity closes at once without a url and frees
 * the WebView when destroyed.
 */
package com.ixrerio.modulecommon.ali;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

/**
 * Opens the "url" extra in a WebView; pay pages are handed to the Alipay SDK, which loads the
 * merchant's return URL afterwards.
 */
public class H5PayDemoActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against an intent with no extras; a null or empty url ends the activity before
        // any view is made.
        String url = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the load, so schemes other than http and https are
                // dropped.
                if (!url.startsWith("http")) {
                    return true;
                }
                // When the interceptor accepts the link, the pay flow owns it and the WebView is
                // not asked to load it.
                boolean intercepted = new PayTask(H5PayDemoActivity.this).payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(H5PayResultModel result) {
                        final String returnUrl = result.getReturnUrl();
                        if (!TextUtils.isEmpty(returnUrl)) {
                            // The WebView is only used on the UI thread, so the return URL is
                            // posted there.
                            runOnUiThread(() -> view.loadUrl(returnUrl));
                        }
                    }
                });
                if (!intercepted) {
                    view.loadUrl(url);
                }
                // Always true: every load goes through this method's own loadUrl calls, never the
                // WebView's default handling.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate finished early for a missing url.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
