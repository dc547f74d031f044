/*
 * Hosts a WebViewFragment that shows either a URL or an HTML string, with an optional share button
 * and optional order polling. startPage fills in defaults for nullable extras and routes here
 * through ARouter. onCreate reads the title, order number and back behaviour, builds the share
 * button and adds the fragment. For a positive order number it also creates a Handler that polls
 * the order while the activity is resumed, and the activity closes when the polled status turns to
 * SUCCESS. Back presses go to the fragment's web history first unless backIsFinish is set.
 */
package com.ixrerio.modulecommon.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityWebBinding;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.share.ShareLayerUtil;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.io.File;
import java.io.FileInputStream;

public class WebActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> {
    WebViewFragment webViewFragment;
    boolean backIsFinish;
    /**
     * Content URI of the share image after it has been copied locally; reused while it still
     * exists, otherwise reset to null so the next tap downloads the image again.
     */
    Uri shareImageDownloadUri = null;
    /**
     *
     * @param activity
     * @param title
     * @param url
     * @param htmlData
     * @param shareTitle
     * @param shareText
     * @param shareImageUrl
     * @param viewCount
     * @param orderNo 订单号
     * @param backIsFinish 返回时直接关闭本页面
     */

    public static void startPage(Activity activity, String title, String url, String htmlData,String shareTitle,String shareText,String shareImageUrl,Integer viewCount,Long orderNo,Boolean backIsFinish) {
        // Null boxed arguments become 0, 0 and false, so withInt, withLong and withBoolean always
        // receive primitive values.
        if(viewCount==null){
            viewCount=0;
        }
        if(orderNo==null){
            orderNo=0l;
        }
        if(backIsFinish==null){
            backIsFinish=false;
        }
        // When there is neither HTML nor a URL, nothing is opened.
        if(TextUtils.isEmpty(htmlData)&&TextUtils.isEmpty(url)){
            return;
        }
        ARouter.getInstance().build("/common/web_activity")
                .withString("EXTRA_WEB_TITLE", title)
                .withString("EXTRA_WEB_URL", url)
                .withString("EXTRA_WEB_HTMLData", htmlData)
                .withString("EXTRA_shareTitle",shareTitle)
                .withString("EXTRA_shareText",shareText)
                .withString("EXTRA_shareImageUrl",shareImageUrl)
                .withLong("EXTRA_WEB_OrderNo_LONG",orderNo)
                .withBoolean("EXTRA_WEB_backIsFinish_Boolean",backIsFinish)
                .withInt("EXTRA_WEB_viewCount",viewCount)
                .navigation(activity);

    }

    @Override
    protected Class setVClass() {
        return BaseViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initTitle();
        // orderNo must be read before the check below, because it decides whether the polling
        // Handler exists at all; a missing extra gives 0, and then there is no polling.
        orderNo=getIntent().getLongExtra("EXTRA_WEB_OrderNo_LONG",0);
        backIsFinish=getIntent().getBooleanExtra("EXTRA_WEB_backIsFinish_Boolean",false);
        initView();
        initWebView();
        if(orderNo>0){
            // Polls the order status every 2 seconds while the page is visible
            timeHandler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    toSearch("");
                    timeHandler.sendEmptyMessageDelayed(0,2000);
                }
            };
        }

    }
    String shareTitle;
    String shareText;
    String shareImageUrl;
    protected void initView() {
        shareTitle=getIntent().getStringExtra("EXTRA_shareTitle");
        shareText=getIntent().getStringExtra("EXTRA_shareText");
        shareImageUrl=getIntent().getStringExtra("EXTRA_shareImageUrl");
        // The share button appears only when there is text or an image URL to share; when an image
        // URL is present it wins over text.
        if(!TextUtils.isEmpty(shareText)||!TextUtils.isEmpty(shareImageUrl)) {
            initNaveSave("分享", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(shareImageUrl)) {   //文本分享
                        ShareLayerUtil.shareTextBySys(WebActivity.this,shareTitle,shareText);
                    }else{   //下载分享
                        // An image copied earlier is shared again without a new download, as long
                        // as its URI still resolves.
                        if(ComUtil.isUriExists(WebActivity.this,shareImageDownloadUri)){   //图片已下载,直接分享
                            ShareLayerUtil.shareImgBySys(WebActivity.this,shareTitle,shareImageDownloadUri);
                        }else{    //图片从未下载
                            shareImageDownloadUri=null;
                            showLoading();
                            ComUtil.saveImgToLocal(WebActivity.this, shareImageUrl, new ComCallBack<File>() {
                                @Override
                                public boolean onComBackForResult(boolean isOk, File backResult) {
                                    closeLoading();
                                    // A failed download (null file) only closes the loading view
                                    // and shares nothing.
                                    if(backResult==null)return false;
                                    try {
                                        // The copy is named from the current title plus a
                                        // millisecond timestamp, e.g. "Guide-123456".
                                        shareImageDownloadUri = ComUtil.createImageUri(WebActivity.this,ComUtil.getText(getTitleView())+"-"+System.currentTimeMillis());
                                        ComUtil.saveFileToUri(WebActivity.this, shareImageDownloadUri, new FileInputStream(backResult));
                                        ShareLayerUtil.shareImgBySys(WebActivity.this,shareTitle,shareImageDownloadUri);
                                    } catch (Exception e) {
                                        // On any failure while copying or sharing, the URI is
                                        // cleared so the next tap retries the download.
                                        shareImageDownloadUri=null;
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                        }

                    }
                }
            }, true, getResources().getColor(R.color.button_enble), new ColorDrawable(Color.TRANSPARENT));

        }
    }

    void initWebView(){
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        // The empty submit label makes the fragment hide its submit button, and the null callback
        // means nothing is reported back.
        webViewFragment=WebViewFragment.newInstance(getIntent().getStringExtra("EXTRA_WEB_URL"),getIntent().getStringExtra("EXTRA_WEB_HTMLData"),"",getIntent().getIntExtra("EXTRA_WEB_viewCount",0),null);
        fragmentTransaction.replace(R.id.fragmentContainer,webViewFragment,"webViewFragment");
        fragmentTransaction.commit();
    }

    TrainOrder orderDetail;
    void toSearch(String orderId) {
         // Each call creates a new LiveData, and the observer removes itself on the first value,
         // so every poll handles exactly one result.
         final LiveData<TrainOrder> orderLiveData=getBaseUserViewModel().getTrainOrderDetail(orderNo,false);
         orderLiveData.observe(this, new Observer<TrainOrder>() {
            @Override
            public void onChanged(TrainOrder result) {
                orderLiveData.removeObserver(this);
                closeLoading();
                if(result==null)return;
                // Orders are compared through their Gson JSON strings; the first non-null result
                // only becomes the baseline.
                if(orderDetail==null||(!GsonUtils.javaObject2String(result).equals(GsonUtils.javaObject2String(orderDetail)))) {  //不一样
                    if(orderDetail==null){   //第一次
                       orderDetail=result;
                       return;
                    }
                    // payTypeList is carried over from the stored order to the new result before
                    // the new result may replace it.
                    result.payTypeList=orderDetail.payTypeList;
                    // Only a change of orderStatus replaces the stored order; any other difference
                    // leaves the baseline as it is, and the next poll compares against it again.
                    if(!orderDetail.orderStatus.equals(result.orderStatus)) {  //状态变了
                        orderDetail=result;
                        onPaySuccess();
                    }
                }
            }
        });
    }
    void onPaySuccess(){
        // Any other new status keeps the page open and polling; only SUCCESS finishes it.
        if("SUCCESS".equals(orderDetail.orderStatus)){
            finish();
        }
    }

    Handler timeHandler=null;
    long orderNo=0;
    void initTitle(){
        String title=getIntent().getStringExtra("EXTRA_WEB_TITLE");
        if(title==null){
            title="";
        }
        // For these two fixed titles, or any title ending in "型介绍", the bar turns white with no
        // elevation and the title text is cleared.
        if(title.equals("用户协议")||title.equals("隐私政策")||title.endsWith("型介绍")){
            mBaseBinding.navTitlebar.setBackgroundColor(Color.WHITE);
            mBaseBinding.navTitlebar.setElevation(0f);
            title="";
        }
        setTitle(title);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Removing the message first means resuming never leaves two polling chains running; the
        // immediate message then triggers a query at once.
        if(timeHandler!=null){
            timeHandler.removeMessages(0);
            timeHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(timeHandler!=null){
            timeHandler.removeMessages(0);
        }
    }

    @Override
    public void onBackPressed() {
        // With backIsFinish set, the web history is skipped and the activity handles back
        // directly.
        if(backIsFinish){
            super.onBackPressed();
            return;
        }
        // The fragment consumes the press when it can go back in its page history; otherwise the
        // activity's default back runs.
        if(webViewFragment!=null){
            if(webViewFragment.onBackPressed()){
                return;
            }
        }

        super.onBackPressed();
    }
}
