/*
 * Shows the detail page of one service listing and lets a visitor consult its owner or lets the
 * owner open it. On each resume the detail is fetched through DarenViewModel and, once it arrives,
 * is kept in the shared detail field, which every later init and click method reads. Those methods
 * then fill the banner, prices, owner icon, distance, text, a two-comment preview and up to four
 * other services from the same store. The consult button may open DarenGoodShopActivity with the
 * CallBind from getCallFunc; an event bus message carrying an equal CallBind calls toOpenService
 * again. A WebView hands http links to the Alipay SDK for payment interception, and a Handler can
 * poll the order status every five seconds.
 */
package cn.dalritor.moduledaren;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dalritor.moduledaren.adapter.DRSItemRecommendListAdapter;
import cn.dalritor.moduledaren.adapter.DRServiceCommentShowListAdapter;
import cn.dalritor.moduledaren.databinding.ActivityDrsDetailBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.daren.DRServiceComment;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.daren.ServiceGoodDetail;
import com.ixrerio.modulecommon.daren.ServiceGoodQuery;
import com.ixrerio.modulecommon.daren.ServiceStatusEnum;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.viewmodel.AIJobZFB;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The binding and view model types given here are what mBinding and viewModel refer to throughout
 * the class.
 */
public class DRServiceGoodActivity extends BaseActivity<ActivityDrsDetailBinding, DarenViewModel> implements View.OnClickListener {
    @Override
    protected Class<DarenViewModel> setVClass() {
        return DarenViewModel.class;
    }

    /**
     * Routes by path and passes the service id under the key "id", the same key onResume reads
     * back; recommendation clicks reuse it to open another service's page.
     */
    public static void startPage(String id) {
        ARouter.getInstance()
                .build("/daren/ServiceDetail_activity")
                .withString("id", id)
                .navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drs_detail);
        initNav();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refetches the detail whenever the page comes back to the
        // foreground, for example after a chat or a comment screen; any exception is printed and
        // swallowed.
        try {
            loadServiceData(getIntent().getStringExtra("id"));
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    protected void onDestroy() {
        // Pending poll messages are removed before the reference is dropped, so a queued message
        // cannot run checkOrderStatus after the activity is destroyed.
        if (payHandler != null) {
            payHandler.removeMessages(QueryPayResultWhat);
        }
        payHandler = null;
        super.onDestroy();
    }

      void initNav(){
      }

    /**
     * Null until the first detail arrives; initViewForData, initSubmitBtn, the comment and
     * recommendation loaders and onClick all read it, so they must not run before it is set.
     */
    ServiceGoodDetail detail;
    void loadServiceData(String id) {
        ComUtil.taggleSubmitBtnEnable(this, mBinding.consult, true);
        viewModel.getServiceGoodDetail(id).observe(this, new Observer<ServiceGoodDetail>() {
            @Override
            public void onChanged(ServiceGoodDetail local_detail) {
                // A null result is ignored, so the views keep whatever the previous load showed.
                if (local_detail == null) return;
                detail = local_detail;
                // The online check runs for the shop owner's id; data equal to 1 picks the online
                // wording, any other value including null picks the plain wording, and a failed
                // result leaves the tip unchanged.
                viewModel.isOnline(detail.shopkeeperId).observe(DRServiceGoodActivity.this,new Observer<BaseResult<Integer>>() {
                    @Override
                    public void onChanged(BaseResult<Integer> result) {
                        if(result.isSuccess()){
                            Integer ret = result.getData();
                            TextView buyTip = findViewById(R.id.buyTip);
                            if(Objects.equals(ret, 1)){
                                buyTip.setText("我在线，确有需求，请咨询");
                            }else{
                                buyTip.setText("确有需求，请咨询");
                            }
                        }
                    }
                });
                // The views are filled right after the online request is started, without waiting
                // for its answer.
                initViewForData();
            }
        });
        mBinding.gotoComment.setOnClickListener(this);
        initWebView();
        // Resets the bar to fully transparent, since the page starts at the top.
        setNavBack(0);
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setNavBack(scrollY);
            }
        });
    }
      void setNavBack(int scrollY){
          // The fade spans the first 200 pixels of scroll and is capped at 1; for example scrollY
          // 100 gives 0.5, then 255 × 0.5 = 127.5, rounded half up to 128, hex "80", colour
          // "#80ffffff", a half transparent white.
          float ratio = scrollY / 200F; //1~0
          if(ratio > 1)ratio = 1f;

          try {
              int alpha = new BigDecimal(255 * ratio).setScale(0, RoundingMode.HALF_UP).intValue();
              String alpha_hex = Integer.toHexString(alpha);
              // A small alpha such as 13 gives the single digit "d"; without the leading zero the
              // colour string would have seven hex digits and Color.parseColor would reject it.
              if(alpha_hex.length() == 1){
                  alpha_hex = "0" + alpha_hex;
              }
              ComUtil.logd("滚动scrollView" , alpha +  ":" + alpha_hex);
              getNavTitleBar().setBackgroundColor(Color.parseColor("#"+alpha_hex+"ffffff"));
              // The title uses the same ratio, so it fades in together with the bar background.
              getNavTitle().setAlpha(ratio);
          }catch (Exception e){
              e.printStackTrace();
          }
      }

    private void initViewForData() {
        //处理立即咨询按钮
        mBinding.consult.setOnClickListener(this);
        //设置滚动图
        ComUtil.initBanner(this, mBinding.banner, this, BannerBean.getList(detail.xCover), false, 12, true, true, new OnBannerListener<BannerBean>() {
            @Override
            public void OnBannerClick(BannerBean bannerBean, int position) {
                PictureSelectorHelper.getInstance().previewImgsByList(DRServiceGoodActivity.this, detail.xCover, position);
            }
        });
        mBinding.name.setText(detail.serviceName);
        setTitle(detail.serviceName);
        mBinding.sName.setText(detail.serviceName);
        mBinding.servicePrice.setText(detail.servicePrice + "元");
        mBinding.sPrice.setText(detail.servicePrice + "元");
        ServiceGoodBaseInfo.isOnCallPriceAbleOnInfoPage(detail, mBinding.serviceForm, mBinding.onCallPrice);
        mBinding.company.setText(detail.nickName);
        // The owner icon depends only on storeType, showing a company icon for company units and a
        // person icon otherwise.
        if(DRShop.isCompanyUnit(detail.storeType)){
            mBinding.ownerType.setImageResource(R.drawable.icon_company);
        }else{
            mBinding.ownerType.setImageResource(R.drawable.icon_person);
        }
        LocationAndMapUtil.showLocationDistanceWithFormat(detail.locality, mBinding.distance);
        mBinding.introduce.setText(detail.serviceStandard);
        mBinding.commentMore.setOnClickListener(this);
        initSubmitBtn();
        initCommentData();
        initRecommendData();
    }

    /**
     * Owners see the consult button driven by the service status and lose the nav icon; visitors
     * get a fixed "立即咨询" label and a nav icon that opens a complaint about the store.
     */
    void initSubmitBtn(){
        if(ServiceGoodBaseInfo.isMine(detail)) {
            ServiceStatusEnum statusEnum = ServiceStatusEnum.byKey(detail.serviceStatus);
            // Because && binds tighter than ||, this is true exactly when the status is CREATE or
            // AUTH_SUCCESS; a null status falls to the else branch. The label set here is what
            // onClick later compares, so it decides what a click does.
            if(statusEnum != null && statusEnum == ServiceStatusEnum.SERVICE_STATUS_CREATE || statusEnum == ServiceStatusEnum.SERVICE_STATUS_AUTH_SUCCESS)    {
                int btnEnableColor =  Color.parseColor("#8FAA3E");
                int btnDisableColor = getResources().getColor(com.ixrerio.modulecommon.R.color.button_disabled);
                ComUtil.taggleSubmitBtnEnable(this, mBinding.consult, true);
                mBinding.consult.setText(statusEnum.appLabel);
            }else{
                int btnEnableColor =  Color.parseColor("#8FAA3E");
                int btnDisableColor = getResources().getColor(com.ixrerio.modulecommon.R.color.button_disabled);
                // Other statuses disable the button; with an unknown status the previous text
                // stays.
                ComUtil.taggleSubmitBtnEnable(this, mBinding.consult, false);
                if (statusEnum != null) {
                    mBinding.consult.setText(statusEnum.appLabel);
                }
            }
            mBinding.consult.setVisibility(View.VISIBLE);
            getNavSaveIcon().setVisibility(View.INVISIBLE);
        }else {
            getNavSaveIcon().setVisibility(View.VISIBLE);
            getNavSaveIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserComplaintEditActivity.startPage(detail.storeId, ComplaintTypeEnum.ABLE_STORE,"");
                }
            });
            mBinding.consult.setVisibility(View.VISIBLE);
            mBinding.consult.setText("立即咨询");
        }
    }

    DRServiceCommentShowListAdapter commentAdapter;
    void initCommentData(){
        // The write-comment entry is shown only when canReview equals 1; null or any other value
        // hides it.
        if(detail.canReview != null && detail.canReview.equals(1)) {
            mBinding.gotoComment.setVisibility(View.VISIBLE);
        }else{
            mBinding.gotoComment.setVisibility(View.GONE);
        }
        // A null list is replaced by an empty one so the count and the preview below can call
        // size() safely.
        if(detail.comments == null){
            detail.comments = new ArrayList<>();
        }
        mBinding.commentMore.setOnClickListener(this);
        // This first count comes from the embedded list and is overwritten by the server total
        // once getServiceCommentList returns a non-empty page.
        mBinding.commentCount.setText(detail.comments.size()+"条评论");

        //默认展示前两条评论
        List<DRServiceComment> comments = new ArrayList<>();
        if(detail.comments != null){
            if(detail.comments.size() > 0) {
                comments.add(detail.comments.get(0));
            }
            if(detail.comments.size() > 1) {
                comments.add(detail.comments.get(1));
            }
        }
        //商品评论列表Adapter
        commentAdapter = new DRServiceCommentShowListAdapter(comments);
        if(comments.size() == 0){
            commentAdapter.setEmptyView(ComUtil.getEmptyViewOnlyText(this, "暂无数据"));
        }
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DRServiceComment drsComment = (DRServiceComment)adapter.getItem(position);
                // The three image views map to indices 0, 1 and 2 of the comment's image list, so
                // the preview opens at the tapped picture.
                if(view.getId() == R.id.img1){
                    PictureSelectorHelper.getInstance().previewImgsByList(DRServiceGoodActivity.this, drsComment.xCommentImgs, 0);
                }else if(view.getId() == R.id.img2){
                    PictureSelectorHelper.getInstance().previewImgsByList(DRServiceGoodActivity.this, drsComment.xCommentImgs, 1);
                }else if(view.getId() == R.id.img3){
                    PictureSelectorHelper.getInstance().previewImgsByList(DRServiceGoodActivity.this, drsComment.xCommentImgs, 2);
                }
            }
        });
        //商品评论列表
        if (mBinding.commentRecyclerView.getItemDecorationCount() == 0) {
            mBinding.commentRecyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this,false,false));
        }
        mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.commentRecyclerView.setAdapter(commentAdapter);

        getServiceCommentList();
    }

    void getServiceCommentList(){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 2);
        params.put("serviceId", detail.id);
        viewModel.getDRSCommentList(params).observe(this, new Observer<BaseResult<List<DRServiceComment>>>() {
            @Override
            public void onChanged(BaseResult<List<DRServiceComment>> result) {
                List<DRServiceComment> comments = new ArrayList<>();
                if(result.getData() != null){
                    comments = result.getData();
                }
                // A missing total is treated as 0. An empty page hides the whole comment block,
                // including the embedded preview.
                if(result.total == null ) result.total = 0;
                if(comments == null || comments.size() == 0){
                    mBinding.commentContainer.setVisibility(View.GONE);
                }else{
                    mBinding.commentContainer.setVisibility(View.VISIBLE);
                    mBinding.commentCount.setText( result.total + "条评论");
                    commentAdapter.replaceData(comments);
                }
            }
        });
    }

    DRSItemRecommendListAdapter recommendListAdapter;
    void initRecommendData(){
       // The adapter starts with the embedded recommendations and is later replaced by the store
       // query result.
       if(detail.recommendList == null){
           detail.recommendList = new ArrayList<>();
       }
       //推荐服务列表Adapter
       recommendListAdapter = new DRSItemRecommendListAdapter(detail.recommendList);
        recommendListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a recommendation opens another detail page for that service's id.
                startPage(((ServiceGoodBaseInfo)adapter.getItem(position)).id);
            }
        });
       //推荐服务列表
        mBinding.recommentRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recommentRecyclerView.setAdapter(recommendListAdapter);

        getRecommentGood();
    }

    void getRecommentGood(){
        ServiceGoodQuery query = new ServiceGoodQuery();
        query.storeId = detail.storeId;
        query.pageNum = 1;
        // Five are requested because the current service may be among them; the loop skips it and
        // stops at four. For example, five results that include the current one show the other
        // four, and five that do not show the first four.
        query.pageSize = 5;
        viewModel.getServiceList(query).observe(this, new Observer<List<ServiceGoodBaseInfo>>() {
            @Override
            public void onChanged(List<ServiceGoodBaseInfo> goodBaseInfos) {
                List<ServiceGoodBaseInfo> list = new ArrayList<>();
                for (ServiceGoodBaseInfo goodBaseInfo : goodBaseInfos) {
                    if(goodBaseInfo.id.equals(detail.id)){
                        continue;
                    }else{
                        list.add(goodBaseInfo);
                    }
                    if(list.size() == 4){
                        break;
                    }
                }
                recommendListAdapter.replaceData(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The action depends on the button's current text; any other label, such as a status label
        // set for the owner, makes a click do nothing.
        if(v.getId() == R.id.consult){
            if("立即开放".equals(ComUtil.getText(mBinding.consult))) {
                toOpenService(false);
            }else if("立即咨询".equals(ComUtil.getText(mBinding.consult))){
                ServiceGoodDetail.gotoTalk(detail,this);
            }
        }else if(v.getId() == R.id.gotoComment) {
            // When the comment screen reports back through the returned observable, only the
            // comment list is reloaded.
            DRSCommentEditActivity.startPage(detail).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    getServiceCommentList();
                }
            });
        } else if(v.getId() == R.id.commentMore){
            DRSCommentListActivity.startPage(detail.id);
        }
    }

    /**
     * The what code of the polling message, used when sending, handling and removing it.
     */
    public static final int QueryPayResultWhat = 0;

    Handler payHandler;

    void initWebView(){
        // Each poll message checks the order and then schedules another five seconds later, so
        // polling goes on until checkOrderStatus sees SUCCESS and removes the pending message. The
        // no-argument Handler runs on the looper of the thread that creates it, here the main
        // thread.
        payHandler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if(msg.what == QueryPayResultWhat){
                    //检查订单号状态
                    checkOrderStatus();
                    payHandler.sendEmptyMessageDelayed(QueryPayResultWhat, 5000);
                }
            }
        };
        WebSettings webSetting = mBinding.webview.getSettings();
        // 设置与Js交互的权限
        webSetting.setJavaScriptEnabled(true);

        webSetting.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSetting.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        webSetting.setLoadWithOverviewMode(true); //缩放至屏幕大小
        // File URLs may not read other files or other origins, even though JavaScript is on.
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);

        // Compatibility mode lets a secure page load some insecure sub-resources instead of
        // blocking all of them.
        mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The Alipay SDK decides whether an http or https URL is a payment page; if it
                // takes it, the payment's return URL is loaded when the callback arrives, on the
                // UI thread because the WebView may only be touched there.
                if (url.startsWith("http") || url.startsWith("https")) {
                    // 处理http和https开头的url
                    PayTask alipay = new PayTask(DRServiceGoodActivity.this);
                    boolean isIntercepted = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            final String url = result.getReturnUrl();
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
                    if (!isIntercepted) {
                        // URLs the SDK does not take are loaded into the same WebView instead of
                        // an external browser.
                        view.loadUrl(url); // 未被支付拦截时直接载入该网页
                    }
                }else{
                    // Other schemes are consumed without loading anything.
                    return true;
                }
                // Returning true stops the WebView's own loading, since the URL is either loaded
                // above or handled by the SDK.
                return true;
            }
        });
    }

    /**
     * Supplies the order number and service id that checkOrderStatus queries.
     */
    AIJobZFB aiJobZFB;
    /**
     * A new CallBind is built on every call; the one given to DarenGoodShopActivity and the one
     * compared with incoming messages match only through CallBind.equals.
     */
    CallBind getCallFunc(){
        return  new CallBind(CallBind.BuyAbleServiceGoodSuccess,"服务详情开放服务");
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        // Only messages of type 20 whose callBind equals getCallFunc trigger the retry; others are
        // ignored.
        if(msg.eventType == 20){
            if(msg.callBind == null) return;
            if(getCallFunc().equals(msg.callBind)){ //付款成功
                toOpenService(true);
            }
        }
    }

    /**
     * isCallBack marks a retry after payment; on WAIT such a retry does not open the shop page
     * again, so a payment result cannot lead back into the payment page.
     */
    void toOpenService(boolean isCallBack){
        try {
            if(isCallBack){
                ComUtil.logd("支付成功后回调", "尝试开放服务!");
            }
            viewModel.openService(detail.id).observe(this, new Observer<AddOrderResult>() {
                @Override
                public void onChanged(AddOrderResult result) {
                    try {
                        // On SUCCESS the status is set to PAYED locally and the button is rebuilt,
                        // without refetching the detail.
                        if("SUCCESS".equals(result.orderStatus)){
                            detail.serviceStatus = ServiceStatusEnum.SERVICE_STATUS_PAYED.name();
                            initSubmitBtn();
                        }else if("WAIT".equals(result.orderStatus)){
                            if(!isCallBack){
                                DarenGoodShopActivity.startPage(DRServiceGoodActivity.this, "达能开放服务", "31", getCallFunc(), ModuleEnum.ABLE);
                            }
                        }
                        // Event 111 is posted after any answer, including WAIT, unless an
                        // exception was thrown first.
                        EventBusMessage.postNewEventMsg(111);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void checkOrderStatus(){
        viewModel.queryOrderStatus(aiJobZFB.orderNo,aiJobZFB.ableServiceId).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Only a SUCCESS answer stops the polling; any other answer leaves the next
                // message queued, so the status is checked again five seconds later.
                if("SUCCESS".equals(result)){
                    payHandler.removeMessages(QueryPayResultWhat);
                    payHandler = null;
                    ToastUtils.showToast("服务已发布");
                }
            }
        });
    }
}
