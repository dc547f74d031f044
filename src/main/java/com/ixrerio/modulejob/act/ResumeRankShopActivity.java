/*
 * Lets the user buy a higher resume ranking. It reads a ResumeRank from the "data" extra and
 * finishes at once without one. Otherwise it shows the user's photo, name and an
 * education/experience line, lists purchasable items horizontally with single selection, and on
 * submit asks JobViewModel for a payment page body. That body is loaded as HTML into a WebView.
 * The WebView client gives each http(s) navigation to the Alipay SDK's PayTask interceptor and
 * loads the URL itself only when the SDK declines it. initView must run before getShopList,
 * because the list observer writes into the adapter that initListener creates.
 */
package com.ixrerio.modulejob.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.ResumeRank;
import com.ixrerio.modulecommon.job.ResumeRankShopItem;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.adapter.ResuemRankShopListAdapter;
import com.ixrerio.modulejob.databinding.ActivityResumeRankShopBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的简历排名商店
 */
public class ResumeRankShopActivity extends BaseActivity<ActivityResumeRankShopBinding, JobViewModel> implements View.OnClickListener {

    /**
     * The rank travels as a Parcelable extra under "data", the key onCreate reads back.
     */
    public static void startPage(BaseActivity activity, ResumeRank resumeRank) {
        Intent intent = new Intent(activity, ResumeRankShopActivity.class);
        intent.putExtra("data", resumeRank);
        activity.startActivity(intent);
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    ResumeRank resumeRank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_rank_shop);
        resumeRank = getIntent().getParcelableExtra("data");
        // With no rank there is nothing to show, and the return keeps initView from reading fields
        // of null.
        if (resumeRank == null) {
            finish();
            return;
        }
        // Order matters: initView creates shopListAdapter, and the observer registered by
        // getShopList fills it.
        initView();
        getShopList();
    }

    void initNav() {
        setTitle("提升排名");
        toggleNaveTitleBarColor(false);
    }

    void initWebView() {
        WebSettings settings = mBinding.webview.getSettings();
        // JavaScript is enabled for the payment page. File access is turned off, and mixed content
        // is blocked so an HTTPS page cannot load plain-HTTP resources.
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        mBinding.webview.setWebViewClient(new WebViewClient() {
            // The method returns true for every URL, so the WebView never navigates by itself:
            // http(s) URLs are loaded by hand below and URLs with any other scheme are not loaded.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 处理scheme
                if (url.startsWith("http") || url.startsWith("https")) {
                    // 收银台
                    PayTask alipay = new PayTask(ResumeRankShopActivity.this);
                    // payInterceptorWithUrl reports whether the SDK took over the URL; its result
                    // callback may arrive off the main thread, so the return URL is loaded through
                    // runOnUiThread.
                    boolean isIntercepted = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            final String url = result.getReturnUrl();
                            // An empty return URL leaves the current page as it is.
                            if (!TextUtils.isEmpty(url)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    });
                    // 支付宝拦截到了支付请求并成功处理了。此时应该走支付宝那边的逻辑，我们的逻辑不需要做任何事
                    // 支付宝没有拦截，那么按照我们自己的逻辑，用我们自己的webview打开
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });
    }

    void toCallZFB(String body) {
        // The server body is wrapped by BodyHtmlStyle.handleHtmlStr and loaded with a fixed base
        // URL, so relative links and form targets in it resolve against that origin.
        mBinding.webview.loadDataWithBaseURL("https://gateway.shop.example/", BodyHtmlStyle.handleHtmlStr(body, null), "text/html", "UTF-8", null);
    }

    void initView() {
        initNav();
        mBinding.submit.setOnClickListener(this);
        ComUtil.showImgCircle(this, resumeRank.resumePhoto, mBinding.avatar);
        mBinding.user.setText(resumeRank.userName);
        // Only non-empty parts are joined: education "Bachelor" and experience "3 years" give
        // "Bachelor | 3 years", one part alone shows without a separator, and both empty give an
        // empty line.
        List<String > descParts = new ArrayList<>();
        if (!TextUtils.isEmpty(resumeRank.education)) {
            descParts.add(resumeRank.education);
        }
        if (!TextUtils.isEmpty(resumeRank.experience)) {
            descParts.add(resumeRank.experience);
        }
        mBinding.desc.setText(TextUtils.join(" | " , descParts));
        initWebView();
        initListener();
    }

    ResuemRankShopListAdapter shopListAdapter;

    private void initListener() {
        // The adapter starts empty and is filled when getShopList's LiveData emits.
        shopListAdapter = new ResuemRankShopListAdapter(new ArrayList<>());
        shopListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResumeRankShopItem resumeRankShopItem = shopListAdapter.getItem(position);

                // Items are compared by reference, so exactly the tapped item ends up selected and
                // every other item is cleared; notifyDataSetChanged then redraws all rows.
                for (ResumeRankShopItem shopItem : shopListAdapter.getData()) {
                    if (shopItem == resumeRankShopItem) {
                        shopItem.xSelected = true;
                    } else {
                        shopItem.xSelected = false;
                    }
                }
                shopListAdapter.notifyDataSetChanged();
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, true,
            true));
        mBinding.recyclerView.setAdapter(shopListAdapter);
    }

    void getShopList() {
        viewModel.getResumeRankShopItemList().observe(this, new Observer<List<ResumeRankShopItem>>() {
            @Override
            public void onChanged(List<ResumeRankShopItem> items) {
                // A null emission is ignored and the previous list stays on screen.
                if (items != null) {
                    // The flag makes only the first item selected by default: for three items the
                    // flags become true, false, false; an empty list just clears the adapter.
                    boolean isFirst = false;
                    for (ResumeRankShopItem itm : items) {
                        if (!isFirst) {
                            isFirst = true;
                            itm.xSelected = true;
                        } else {
                            itm.xSelected = false;
                        }
                    }
                    shopListAdapter.setList(items);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.submit) {
            atOnceOpen();
        }
    }

    void atOnceOpen() {
        // The string the view model emits is treated as the payment page body and handed to
        // toCallZFB.
        LiveData<String> stringLiveData = viewModel.buyResumeRankByZFB("", "");
        stringLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                toCallZFB(s);
            }
        });
    }
}
