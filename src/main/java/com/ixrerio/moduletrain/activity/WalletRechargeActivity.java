/*
 * Shows a wallet recharge screen. Recharge packages from the view model fill a three-column grid,
 * and each pick updates the price labels. Two containers switch the submit button's tag between
 * "zfb" (Alipay) and "ye" (balance). A WebView hands http/https links to Alipay's interceptor, and
 * payV2 runs an app payment on a worker thread that reports back to mHandler. `handler` polls the
 * order with getPayReuslt every two seconds once it receives a message, and onDestroy cancels
 * those messages.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.ixrerio.modulecommon.ali.PayResult;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.WalletRechargeItemAdapter;
import com.ixrerio.moduletrain.databinding.ActivityWalletRechargeBinding;
import com.ixrerio.moduletrain.model.WalletRechargeItem;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

import java.util.List;
import java.util.Map;

public class WalletRechargeActivity extends BaseActivity<ActivityWalletRechargeBinding, TrainCourseInfoViewModel> implements View.OnClickListener, Observer {
    /**
     * Message.what that payV2 uses to tag its result for mHandler; mHandler ignores any other
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    WalletRechargeItemAdapter adapter;
    /**
     * Package last passed to onSelect; it stays null until a non-empty list arrives, and the
     * submit click checks for that.
     */
    WalletRechargeItem walletRechargeItem;
    /**
     * Supplies the orderNo that getPayReuslt queries.
     */
    AddOrderResult addOrderResult;
    /**
     * Built in onCreate and set back to null in onDestroy after its pending messages are removed.
     */
    Handler handler = null;

    @Override
    protected Class<TrainCourseInfoViewModel> setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_recharge);
        initView();
        initListener();
        // Each handled message queries the order and then schedules another what-0 message 2000 ms
        // later, so once started the poll repeats until onDestroy removes message 0.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                getPayReuslt();
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        };
    }

    /**
     * Needs addOrderResult to be set. Each call observes its own answer once, tied to this
     * activity's lifecycle.
     */
    void getPayReuslt() {
        final LiveData<TrainOrder> liveData = UserViewModel.getInstance().getTrainOrderDetail(addOrderResult.orderNo, false);
        liveData.observe(this, new Observer<TrainOrder>() {
            @Override
            public void onChanged(TrainOrder trainOrder) {
                liveData.removeObserver(this);
                // Any status other than "3" closes the loading view and ends the screen; status
                // "3" leaves it open, so the next poll checks again.
                if (!trainOrder.orderStatus.equals("3")) {
                    closeLoading();
                    finish();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and each run adds another observer bound to this activity's
        // lifecycle; each balance update rewrites both the label and the value.
        UserViewModel.getInstance().getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance mallBalance) {
                mBinding.yeLabel.setText("余额支付(余额:" + ComUtil.getPriceStr(mallBalance.balance, 1) + ")");
                mBinding.yeValue.setText(ComUtil.getPriceStr(mallBalance.balance, 1));
            }
        });
    }

    private void initView() {
        setTitle("余额充值");
        // The submit button starts enabled, and its tag starts as "zfb", so Alipay is the default
        // method before any container is tapped.
        ComUtil.taggleSubmitBtnEnable(this, mBinding.playAtonce, true);
        mBinding.zfbContainer.setOnClickListener(this);
        mBinding.yeContainer.setOnClickListener(this);
        mBinding.playAtonce.setOnClickListener(this);
        mBinding.playAtonce.setTag("zfb");
        mBinding.zfbCheckbox.setImageResource(R.drawable.check_green_on2);
        mBinding.yeCheckbox.setImageResource(R.drawable.check_white_off_hole);
        WebSettings mWebSettings = mBinding.webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // JavaScript is on, but pages loaded from file URLs may not reach other origins or other
        // file URLs.
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //设置支付宝Client
        mBinding.webview.setWebViewClient(new WebViewClient() {
            // Returns true for every URL, so the WebView never loads a link by itself. An http(s)
            // link is either taken over by Alipay or loaded explicitly, and any other scheme is
            // dropped. The "http" prefix test already matches "https".
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 只把 http/https 链接交给支付宝拦截
                if (url.startsWith("http") || url.startsWith("https")) {
                    // A new PayTask is created for each intercepted navigation.
                    final PayTask task = new PayTask(WalletRechargeActivity.this);
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            // 支付结果返回
                            final String url = result.getReturnUrl();
                            // An empty return URL leaves the page where it is.
                            if (!TextUtils.isEmpty(url)) {
                                // The callback may arrive off the main thread, so loadUrl is
                                // posted to the UI thread, where WebView must be used.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    });
                    // 未被支付宝拦截时按普通链接加载
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                } else {
                    return true;
                }
                return true;
            }
        });
    }

    private void initListener() {
        viewModel.platformServiceGoodsList().observe(this, new Observer<List<WalletRechargeItem>>() {
            @Override
            public void onChanged(List<WalletRechargeItem> list) {
                // A null or empty list leaves the grid without an adapter and walletRechargeItem
                // unset.
                if (list == null) return;
                if (list.size() == 0) return;
                // The first package is selected before the adapter exists, so the labels are
                // filled even if the user taps nothing.
                onSelect(list.get(0));
                // Each emission builds a fresh adapter, and taps go through onSelect, the same
                // path used for the default pick.
                adapter = new WalletRechargeItemAdapter(list, true, false, new ComCallBack<WalletRechargeItem>() {
                    @Override
                    public boolean onComBackForResult(boolean ret, WalletRechargeItem walletRechargeItem) {
                        onSelect(walletRechargeItem);
                        return false;
                    }
                });
                mBinding.recyclerView.setLayoutManager(new GridLayoutManager(WalletRechargeActivity.this, 3, RecyclerView.VERTICAL, false));
                mBinding.recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Marks the given item selected and fills three labels from it. For example, goodsName "100"
     * and goodsPrice "98" give "充值：100", "售价：￥98元" and "￥98".
     */
    void onSelect(WalletRechargeItem item) {
        walletRechargeItem = item;
        item.setSelected(true);
        mBinding.rechargeValue.setText("充值：" + item.goodsName);
        mBinding.rechargeSellValue.setText("售价：￥" + item.goodsPrice + "元");
        mBinding.value.setText("￥" + item.goodsPrice);
    }

    @Override
    public void onClick(View v) {
        // The two containers act as a radio pair: each tap stores its method in the submit
        // button's tag and swaps the two check images.
        if (v.getId() == R.id.ye_container) {
            mBinding.playAtonce.setTag("ye");
            mBinding.zfbCheckbox.setImageResource(R.drawable.check_white_off_hole);
            mBinding.yeCheckbox.setImageResource(R.drawable.check_green_on2);
        } else if (v.getId() == R.id.zfb_container) {
            mBinding.playAtonce.setTag("zfb");
            mBinding.zfbCheckbox.setImageResource(R.drawable.check_green_on2);
            mBinding.yeCheckbox.setImageResource(R.drawable.check_white_off_hole);
        } else if (v.getId() == R.id.play_atonce) {
            if (walletRechargeItem != null) {
                String type = (String) mBinding.playAtonce.getTag();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending what-0 messages are removed before the field is nulled, which stops the
        // two-second poll from posting again.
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

    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until Alipay returns, so it runs on its own thread, and the result
        // map is handed back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WalletRechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                ComUtil.logd("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so the toasts in handleMessage
     * run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the raw map from payV2, and only the status decides the
                    // toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功！");
                    } else {
                        ToastUtils.showToast( "支付失败！");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
