/*
 * Payment screen for a training order. startPage can create the order first and then opens the
 * page with the order number. While the screen is resumed, a Handler fetches the order detail
 * every 2 seconds. When the stored orderStatus changes, orderStatusChange runs, and on "SUCCESS"
 * it posts a success event and finishes. Paying works like this: the user toggles the Alipay
 * option and taps pay, then payTrainOrder returns pay info. A balance payment completes at once, a
 * card payment opens a web page, and Alipay HTML is loaded into a WebView whose client passes
 * links to the Alipay SDK.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.order.PayInfo;
import com.ixrerio.modulecommon.order.PayTypeEnum;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.user.EduPaymentInfo;
import com.ixrerio.modulecommon.user.EduPaymentOrderInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.databinding.ActivityEduPaymentBinding;

@Route(path = "/edu/EduPaymentActivity")
public class EduPaymentActivity extends BaseActivity<ActivityEduPaymentBinding, EduViewModel> {

    /**
     * Stays 0 when the intent carries no "orderNo" extra.
     */
    long orderNo = 0;
    String module;
    TrainOrder orderDetail;

    Handler timeHandler = null;

    @Override
    protected Class setVClass() {
        return EduViewModel.class;
    }

    /**
     * Creates the order first, then parses the returned orderNo string with Long.valueOf and opens
     * this page with it.
     */
    public static void startPage(BaseActivity activity, EduPaymentOrderInfo eduPaymentOrderInfo) {
        //先创建订单
        UserViewModel.getInstance().addTrainOrder(ModuleEnum.getItemByName(eduPaymentOrderInfo.module),
                null, null, eduPaymentOrderInfo.id + "", null, null, "1").observe(activity, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                EduPaymentActivity.startPage(activity, Long.valueOf(addOrderResult.orderNo), eduPaymentOrderInfo.module);
            }
        });
    }

    /**
     * Clears EduPaymentInfo.emulatePayedOk before navigating. SINGLE_TOP reuses an instance that
     * is already on top instead of stacking a new one.
     */
    public static void startPage(Activity activity, Long orderNo, String module) {
        EduPaymentInfo.emulatePayedOk = false;
        ARouter.getInstance().build("/edu/EduPaymentActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withLong("orderNo", orderNo)
                .withString("module", module).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_payment);
        orderNo = getIntent().getLongExtra("orderNo", 0);
        module = getIntent().getStringExtra("module");
        // Each message runs one order lookup and queues the next one 2 seconds later. Polling
        // continues until message 0 is removed in onPause or onDestroy.
        timeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                toSearch("");
                //重新再发
                timeHandler.sendEmptyMessageDelayed(0, 2000);
            }
        };
        initWebViewForAli();
        setTitle("缴费");

    }

    /**
     * JavaScript is on for the payment page, while file access and mixed content are refused.
     */
    void initWebViewForAli() {
        WebSettings webSettings = mBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, String url) {
                // http(s) links are first offered to the SDK's PayTask. If the SDK takes the link,
                // its return URL is loaded on the UI thread when the result arrives. If not, the
                // WebView loads the link itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    PayTask payTask = new PayTask(EduPaymentActivity.this);
                    boolean isIntercepted = payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(H5PayResultModel result) {
                            // 支付结果返回
                            final String url = result.getReturnUrl();
                            if (!TextUtils.isEmpty(url)) {
                                EduPaymentActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.loadUrl(url);
                                    }
                                });
                            }
                        }
                    });
                    if (!isIntercepted) {
                        webView.loadUrl(url);
                    }
                    return true;
                }
                // Links that are not http(s) are consumed without loading anything.
                return true;
            }
        });
    }

    void toSearch(String msg) {
        // Passes true only while no detail is held yet, that is, on the first lookup.
        boolean useCache = orderDetail == null;
        final LiveData<TrainOrder> detailData = getBaseUserViewModel().getTrainOrderDetail(orderNo,useCache);
        detailData.observe(this, new Observer<TrainOrder>() {
            @Override
            public void onChanged(TrainOrder orderInfo) {
                // The observer detaches after the first value, so each poll handles one answer
                // only.
                detailData.removeObserver(this);
                closeLoading();
                if (orderInfo == null) {
                    return;
                }
                if (orderDetail != null) {
                    // Detail that serializes to the same JSON as the stored copy is ignored, and
                    // the screen is not refilled.
                    if (GsonUtils.javaObject2String(orderInfo).equals(GsonUtils.javaObject2String(orderDetail))) {
                        //两次返回内容一样
                        return;
                    }
                }
                if (orderDetail == null) {
                    orderDetail = orderInfo;
                } else {
                    // The stored detail is replaced only when the status differs. The earlier
                    // payTypeList is carried over. Example: stored "WAIT" and fetched "SUCCESS"
                    // leads to a replace, then orderStatusChange finishes the page. Other
                    // differences leave orderDetail as it was but still refill the screen.
                    if (!orderDetail.orderStatus.equals(orderInfo.orderStatus)) {
                        //状态变化了
                        orderInfo.payTypeList = orderDetail.payTypeList;
                        orderDetail = orderInfo;
                        //处理状态变化
                        orderStatusChange();
                    }
                }
                try {
                    fitData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows buyerPayPrice formatted by ComUtil and sets the payment buttons' listeners again.
     */
    void fitData() {
        //fit price 展示价格
        mBinding.value.setText(ComUtil.getPriceStr(orderDetail.buyerPayPrice));
        fitDataForPayType();
    }

    PayTypeEnum payTypeEnum;

    void fitDataForPayType() {
        // The view's tag doubles as the selection flag: non-null means Alipay is selected. Each
        // click flips the flag and the check icon.
        mBinding.zfbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.zfbPay.getTag() != null) {
                    mBinding.zfbPay.setTag(null);
                } else {
                    mBinding.zfbPay.setTag(1);
                }
                if (mBinding.zfbPay.getTag() != null) {
                    mBinding.zfbPayCheck.setImageResource(R.drawable.check_green_on2);
                } else {
                    mBinding.zfbPayCheck.setImageResource(R.drawable.check_white_off);
                }
            }
        });

        mBinding.toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeEnum = null;
                // With no option selected, a toast is shown and nothing is paid. Otherwise Alipay
                // is used.
                if (mBinding.zfbPay.getTag() == null) {
                    if (payTypeEnum == null) {
                        ToastUtils.showToast("选择支付方式！");
                        return;
                    }
                }
                payTypeEnum = PayTypeEnum.ALIPAY;
                gotoPay();
            }
        });

        //获取余额
        UserViewModel.getInstance().getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance mallBalance) {

            }
        });
    }

    /**
     * Balance payments are marked "SUCCESS" locally and handled at once. Card payments open
     * WebActivity with the returned data. Alipay HTML is rendered in this WebView, and a poll is
     * queued 2 seconds later to pick up the new status.
     */
    void gotoPay() {
        if (orderDetail == null) {
            return;
        }
        Integer payType = null;
        payType = payTypeEnum.code;
        //支付
        getBaseUserViewModel().payTrainOrder(orderDetail.orderNo, payType, module).observe(this, new Observer<PayInfo>() {
            @Override
            public void onChanged(PayInfo data) {
                if (data.payType == PayTypeEnum.BALANCE.code) { //余额 直接完成

                    try {
                        //支付成功再处理
                        orderDetail.orderStatus = "SUCCESS";
                        orderStatusChange();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (data.payType == PayTypeEnum.HDPay.code) { //卡片支付
                    WebActivity.startPage(EduPaymentActivity.this, "订单支付", data.data, "", "", "", "", 0, orderNo, true);
                } else if (data.payType == PayTypeEnum.ALIPAY.code) { //阿里支付
                    mBinding.webview.loadDataWithBaseURL("https://gateway.example/", BodyHtmlStyle.handleHtmlStr(data.data, null), "text/html", "UTF-8", null);
                    //数秒后再查询
                    timeHandler.sendEmptyMessageDelayed(0, 2000);
                }
            }
        });
    }


    void orderStatusChange() {
        // Finishing is gated by getPayOkFinish, which returns true here.
        if ("SUCCESS".equals(orderDetail.orderStatus)) {
            //订单成功
            EventBusMessage.newEduPaySuccess(orderDetail.orderNo);
            if(getPayOkFinish()) {
                finish();
            }
        }
    }

    boolean getPayOkFinish() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pending polls are removed before one is sent at once, so only a single poll chain runs
        // after resuming.
        if (timeHandler != null) {
            timeHandler.removeMessages(0);
            timeHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not visible.
        timeHandler.removeMessages(0);
    }

    @Override
    protected void onDestroy() {
        if (timeHandler != null) {
            timeHandler.removeMessages(0);
        }
        // Cleared after pending messages are removed. onResume checks for null, so a late call
        // does nothing.
        timeHandler = null;
        super.onDestroy();
    }
}
