/*
 * Pays for a train order received as a Parcelable extra: it shows the amount, a list of pay types
 * to pick from and the user's balance. The pay button sends the chosen type to payTrainOrder. A
 * balance payment closes the screen at once, HDPay opens a web page, and Alipay loads the returned
 * HTML into the embedded WebView and starts polling. The WebViewClient passes each http link to
 * the Alipay SDK interceptor. The polling is a Handler loop that fetches the order detail every
 * two seconds; once the fetched status differs from the held one, the screen rebinds and finishes,
 * and onDestroy removes pending messages to end the loop.
 */
package com.ixrerio.moduletrain.activity;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.order.CertificatePayTypeAdapter;
import com.ixrerio.modulecommon.order.PayInfo;
import com.ixrerio.modulecommon.order.PayType;
import com.ixrerio.modulecommon.order.PayTypeEnum;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityTrainOrderPlayBinding;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

import java.util.List;

public class TrainOrderPayActivity extends BaseActivity<ActivityTrainOrderPlayBinding, TrainCourseInfoViewModel> implements View.OnClickListener, Observer {

    /**
     * Drives the polling. Each message reloads the detail and schedules the next one 2000 ms
     * later, so once started it repeats until onDestroy removes message 0.
     */
    Handler handler = null;
    /**
     * The order on screen. Its payTypeList also stores which pay type is selected, through
     * isChose, and the polled copy replaces it once the status changes.
     */
    TrainOrder orderDetail = null;

    @Override
    protected Class<TrainCourseInfoViewModel> setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_order_play);
        // initView reads fields of this order straight away, so the caller must put it in the
        // intent under "orderStr".
        orderDetail = this.getIntent().getParcelableExtra("orderStr");
        initView();

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadOrderDetail();
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        };
    }

    void loadOrderDetail() {
        // Each poll observes a fresh LiveData and removes its observer on the first value, so
        // every tick handles exactly one result and observers do not pile up across ticks.
        final LiveData<TrainOrder> liveData = UserViewModel.getInstance().getTrainOrderDetail(orderDetail.orderNo, false);
        liveData.observe(this, new Observer<TrainOrder>() {
            @Override
            public void onChanged(TrainOrder trainOrder) {
                liveData.removeObserver(this);
                List<PayType> payTypeList = orderDetail.payTypeList;
                orderDetail.payTypeList = payTypeList;

                String old = GsonUtils.javaObject2String(orderDetail);
                String newStr = GsonUtils.javaObject2String(trainOrder);
                // Returns when the JSON is identical or orderStatus is unchanged, so only a status
                // change gets through. A polled order whose status differs from the held one
                // replaces orderDetail, is rebound by initView, and ends the screen through
                // onPaySuccess.
                if (old.equals(newStr) || orderDetail.orderStatus.equals(trainOrder.orderStatus)) {
                    return;
                }
                orderDetail = trainOrder;

                initView();
                onPaySuccess();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        setTitle("订单支付");
        // The amount shown is buyerPayPrice, formatted by ComUtil with a currency sign in front.
        mBinding.value.setText("￥" + ComUtil.getPriceStr(orderDetail.buyerPayPrice));

        mBinding.playAtonce.setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(this, mBinding.playAtonce, true);

        WebSettings settings = mBinding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mBinding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                // 非 http(s) 链接不加载
                if (!requestUrl.startsWith("http") && !requestUrl.startsWith("https")) {
                    return true;
                }
                // payInterceptorWithUrl returns false when the SDK does not take the URL, and the
                // WebView then loads it itself. When the SDK does take it, any return URL from the
                // result is loaded through runOnUiThread, because WebView methods must run on the
                // UI thread.
                if (!new PayTask(TrainOrderPayActivity.this)
                        .payInterceptorWithUrl(requestUrl, true, new H5PayCallback() {
                            @Override
                            public void onPayResult(final H5PayResultModel result) {
                                final String url = result.getReturnUrl();
                                if (!TextUtils.isEmpty(url)) {
                                    TrainOrderPayActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.loadUrl(url);
                                        }
                                    });
                                }
                            }
                        })) {
                    view.loadUrl(requestUrl);
                }

                // Returning true in every case stops the WebView from navigating on its own, so
                // every page load goes through the loadUrl calls above.
                return true;
            }
        });

        fitDataForPayType();
    }

    /**
     * True only when an order is present and its showPay equals 1.
     */
    boolean showPayType() {
        if (orderDetail == null) {
            return false;
        }

        if (orderDetail.showPay == 1) {
            return true;
        }

        return false;
    }

    /**
     * The adapter and the click listener share the same PayType objects from
     * orderDetail.payTypeList, so isChose set here is exactly what onClick reads when paying.
     */
    void fitDataForPayType() {
        mBinding.value.setText("￥" + ComUtil.getPriceStr(orderDetail.buyerPayPrice));
        CertificatePayTypeAdapter adapter = new CertificatePayTypeAdapter(orderDetail.payTypeList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PayType payType = orderDetail.payTypeList.get(i);
                // Rows with canChose 0 ignore taps. Otherwise every isChose is cleared before the
                // tapped one is set, so at most one type is selected: tapping the third of three
                // selectable types leaves the flags 0, 0, 1.
                if (payType.canChose == 0) {
                    return;
                }
                for (PayType type : orderDetail.payTypeList) {
                    type.isChose = 0;
                }
                payType.isChose = 1;

                baseQuickAdapter.notifyDataSetChanged();

            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        // The balance arrives separately and is shown on the adapter whenever it comes, tied to
        // this activity's lifecycle.
        UserViewModel.getInstance().getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance account) {
                adapter.setBalanceStr("￥ " + ComUtil.getPriceStr(account.balance));
            }
        });
    }

    void onPaySuccess() {
        closeLoading();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (orderDetail == null) {
            return;
        }
        if (view.getId() == R.id.play_atonce) {
            boolean isChosePayType = false;
            int payTypeCode = 0;
            // Scans the whole list. With single selection kept by the tap handler, at most one
            // entry has isChose 1, and its payTypeCode is sent.
            for (PayType payType : orderDetail.payTypeList) {
                if (payType.isChose == 1) {
                    isChosePayType = true;
                    payTypeCode = payType.payTypeCode;
                }
            }
            if (!isChosePayType) {
                ToastUtils.showToast("请选择支付方式！");
                return;
            }

            UserViewModel.getInstance().payTrainOrder(orderDetail.orderNo, payTypeCode, null).observe(TrainOrderPayActivity.this, new Observer<PayInfo>() {
                @Override
                public void onChanged(PayInfo payInfo) {
                    if (payInfo.payType == PayTypeEnum.BALANCE.code.intValue()) {
                        try {
                            // Balance payments complete on the server response alone, so the
                            // status is set locally and the screen closes without polling.
                            orderDetail.orderStatus = "SUCCESS";
                            onPaySuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (payInfo.payType == PayTypeEnum.HDPay.code.intValue()) {
                        WebActivity.startPage(TrainOrderPayActivity.this, "订单支付", payInfo.data, "", "", "", "", 0, null, null);
                    } else if (payInfo.payType == PayTypeEnum.ALIPAY.code.intValue()) {
                        // The Alipay HTML is rendered in the WebView, where
                        // shouldOverrideUrlLoading hands its links to the SDK. The first poll is
                        // queued here, and each handled message queues the next.
                        mBinding.webview.loadDataWithBaseURL("https://gateway.example/", BodyHtmlStyle.handleHtmlStr(payInfo.data, null), "text/html", "UTF-8", null);
                        handler.sendEmptyMessageDelayed(0, 2000);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Removing message 0 ends the polling loop so no reload is queued after destruction.
        if (handler != null) {
            handler.removeMessages(0);
        }
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof BaseLiveData.PageGap) {

        }
    }
}
