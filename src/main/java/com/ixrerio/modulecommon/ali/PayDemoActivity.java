/*
 * Starts Alipay payments and an H5 payment page from an activity. payV2 runs the SDK's blocking
 * PayTask call on a new thread, then posts the returned map to mHandler as an SDK_PAY_FLAG
 * message, so the result is read on the thread that created the handler. h5Pay instead opens
 * H5PayDemoActivity with a URL passed as an extra.
 */
package com.ixrerio.modulecommon.ali;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.Map;

public class PayDemoActivity extends Activity {

    // 商户私钥，pkcs8格式
    public static final String RSA_PRIVATE = "";
    // 商户私钥，RSA2
    public static final String RSA2_PRIVATE = "";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    public static final String APPID = "";

    /**
     * Built with the no-argument constructor while the activity is being instantiated, so it is
     * bound to that thread's Looper; messages whose what value is not SDK_PAY_FLAG go to default
     * and are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The unchecked cast depends on payV2 always putting the Map returned by
                    // PayTask.payV2 into msg.obj.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
    }

    /**
     * 支付
     *
     * @param orderInfo 交易信息。注意信息同后端对接
     */
    public void payV2(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask receives this activity as its context; the call below blocks until the
                // payment flow returns.
                PayTask alipay = new PayTask(PayDemoActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                ComUtil.logd("msp", result.toString());

                // The result map goes back through mHandler instead of being handled here, because
                // this code runs on the worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 按钮：H5支付
     *
     * @param v
     */
    public void h5Pay(View v) {
        // In debuggable builds this turns on remote debugging for every WebView in the process,
        // not only the page opened next.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The URL travels under the "url" key, so H5PayDemoActivity must read that same key.
        Intent intent = new Intent(this, H5PayDemoActivity.class);
        Bundle extras = new Bundle();
        /**
         * url可以是一号店或者淘宝等第三方的购物wap站点，
         * 也可以是由商户自己搭建的支付URL打壳页面。
         */
        String url = "https://m.taobao.com";
        extras.putString("url", url);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * 授权。<br/>
     * 注意：仅需要支付宝授权的应用才需要实现
     *
     * @param v
     */
    public void authV2(View v) {
    }
}
