/*
 * Shows a web page or an HTML string in a WebView managed by AgentWeb, with an optional view
 * count, submit button and in-page back button. The content is built only when the page-visibility
 * LiveData first reports true. onDestroyView tears it down and clears inited, so a new view builds
 * it again. HTML arguments take priority over the URL, which gets an appType parameter and, when
 * TrainControlInfo asks for it, the RetrofitFactory suffix. Resource-load events drive a delayed
 * check that shows the back button when the WebView has history, and onBackPressed lets the host
 * activity consume back presses through that history.
 */
package com.ixrerio.modulecommon.common;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.just.agentweb.AgentWeb;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentWebViewBinding;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;

public class WebViewFragment extends BaseFragment<FragmentWebViewBinding> {
    /**
     * Created lazily by getWebView and cleared in onDestroyView, so each fragment view gets a
     * fresh WebView.
     */
    WebView webView;
    /**
     * EXTRA_WEB_URL
     * submitLabel
     */
    public static WebViewFragment newInstance(String url, String htmlStr, String submitLabel,int viewCount, ComCallBack<String> callBack){
        WebViewFragment videoFragment=new WebViewFragment();
        Bundle bundle=new Bundle();
        bundle.putString("EXTRA_WEB_URL",url);
        bundle.putString("EXTRA_WEB_HTMLData",htmlStr);
        bundle.putInt("EXTRA_WEB_viewCount",viewCount);
        bundle.putString("submitLabel",submitLabel);
        videoFragment.setArguments(bundle);
        // The callback is held only in this field, not in the arguments.
        videoFragment.callBack=callBack;
        return videoFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before getAppBridge can first need it to build the bridge.
        downloadUtils=new DownloadUtils(this);
    }

    TrainControlInfo trainControlInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view; when null, the URL suffix and the back-button check stay off.
        trainControlInfo=TrainControlInfo.getInfo(getActivity());
        // Load the page lazily, the first time the fragment becomes visible
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // inited makes the setup below run at most once per fragment view.
                if(aBoolean&&!inited){
                    inited=true;
                    initView();
                    initData();
                    initSubmitView();
                }
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        // A WebView that has no URL yet is not reloaded.
        if(!TextUtils.isEmpty(getWebView().getUrl())){
            ComUtil.logd(getLogKey(),getActivity(),"尝试刷新","刷新当前路径");
            getWebView().reload();
        }
    }

    public void gotoRootUrl() {
        // Loads the raw argument URL, without the appType and suffix parameters that initData
        // adds.
        String url = getBuildBygetArguments().getString("EXTRA_WEB_URL");
        if(!TextUtils.isEmpty(url)){
            ComUtil.logd(getLogKey(),getActivity(),"尝试刷新","回到根路径");
            getWebView().loadUrl(url);
        }
    }

    ComCallBack<String> callBack;
    void initSubmitView(){
        String submitLabel = getBuildBygetArguments().getString("submitLabel");
        // An empty or missing label hides the button completely (GONE), which is what WebActivity
        // gets by passing an empty label.
        if(!TextUtils.isEmpty(submitLabel)){
            mBinding.submit.setVisibility(View.VISIBLE);
            ComUtil.taggleSubmitBtnEnable(getActivity(),mBinding.submit,true);
            mBinding.submit.setText(submitLabel);
            mBinding.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callBack!=null){
                        callBack.onComBackForResult(true,null);
                    }
                }
            });
        }else{
            mBinding.submit.setVisibility(View.GONE);
        }
    }

    public static void fitHtmlData(WebView webView,String htmldata,BodyHtmlStyle bodyHtmlStyle){
        if(webView==null)return;
        // Posted to the WebView so loading runs on the UI thread after pending work; the fixed
        // base URL is what relative links in the HTML resolve against.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadDataWithBaseURL("https://gateway.edu-app.example/", BodyHtmlStyle.handleHtmlStr(htmldata, bodyHtmlStyle), "text/html", "UTF-8", null);
            }
        });
    }

    DownloadUtils downloadUtils;
    IxrerioApp ixrerioApp;
    private AgentWeb mAgentWeb;
    boolean inited=false;

    private void initView() {
        // A count of 0 hides the label with INVISIBLE, which keeps its space; the text is set
        // either way through ComUtil.formatCount.
        Integer viewCount = getBuildBygetArguments().getInt("EXTRA_WEB_viewCount", 0);
        if(viewCount==0){
            mBinding.viewCount.setVisibility(View.INVISIBLE);
        }else{
            mBinding.viewCount.setVisibility(View.VISIBLE);
        }
        mBinding.viewCount.setText("浏览量："+ ComUtil.formatCount(viewCount));
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {

    }

    protected void initData() {
        mAgentWeb = initWebView().get();
        String htmlStr = getBuildBygetArguments().getString("EXTRA_WEB_HTMLData");
        if(!TextUtils.isEmpty(htmlStr)){
            htmlStr=BodyHtmlStyle.handleHtmlStr(htmlStr,null);
            // When HTML is given, the URL argument is ignored.
            mAgentWeb.getUrlLoader().loadDataWithBaseURL("https://gateway.edu-app.example/", htmlStr, "text/html", "UTF-8", null);
        }else {
            String url = getBuildBygetArguments().getString("EXTRA_WEB_URL");
            // For example "page" becomes "page?appType=android" and "page?x=1" becomes
            // "page?x=1&appType=android"; the optional suffix then follows with "&" because a
            // query is already present.
            if(url.contains("?")){
                url+="&appType=android";
            }else{
                url+="?appType=android";
            }
            if(trainControlInfo!=null&&trainControlInfo.webViewUUID){
                url+="&"+RetrofitFactory.getUrlSuffix();
            }
            mAgentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onPause() {
        // The WebView is paused before the fragment's own onPause runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Clearing these lets the next view build a new WebView and AgentWeb once the page is
        // shown again.
        mAgentWeb = null;
        webView = null;
        inited = false;
        // Clears queued messages on the handler that checkBackBtn kept, then drops the reference,
        // so no delayed check touches the destroyed view.
        if(handler!=null){
            handler.removeMessages(0);
        }
        handler=null;
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // getAppBridge builds the bridge if it was never built, so onActivityDestroy is always
        // called on an instance.
        getAppBridge().onActivityDestroy();
        super.onDestroy();
    }

    public IxrerioApp getAppBridge() {
        if (ixrerioApp == null) {
            ixrerioApp = new IxrerioApp((BaseActivity) getActivity(), downloadUtils);
        }
        return ixrerioApp;
    }

    boolean pageFinished=false;
    AgentWeb.PreAgentWeb initWebView(){
       // ComUtil builds the AgentWeb around the WebView inside llContainer with the bridge
       // attached; its callback reports page events by name.
       return ComUtil.newAgentWebView(getActivity(), mBinding.llContainer, getWebView(),false,getAppBridge(), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if("onPageFinished".equals(backResult)){
                    pageFinished=true;
                }else if("onLoadResource".equals(backResult)){
                    // Each loaded resource re-checks whether the in-page back button should show.
                    checkBackBtn();
                }
                return false;
            }
        });
    }
    WebView getWebView(){
        if(webView==null){
            webView=new WebView(getActivity());
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        return webView;
    }

    Handler handler;
    void checkBackBtn(){
        if(trainControlInfo!=null&&trainControlInfo.webViewBackBtn) {
            // The previous handler goes back into ComUtil.delayTask with a 500 ms delay, and the
            // returned one is kept so onDestroyView can clear it.
            handler = ComUtil.delayTask(handler, 500, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    // The button is visible only while the WebView has history; a tap goes through
                    // this fragment's onBackPressed.
                    if (webView != null && webView.canGoBack()) {
                        mBinding.webViewBack.setVisibility(View.VISIBLE);
                        mBinding.webViewBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                    } else {
                        mBinding.webViewBack.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });
        }
    }

    public boolean onBackPressed() {
        // AgentWeb's own back handling is tried before the WebView's history; false tells the
        // caller that nothing was consumed.
        if (mAgentWeb != null && mAgentWeb.back()) {
            return true;
        }
        if(webView!=null&&webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return false;
    }
}
