/*
 * Shows one training order loaded by the order number from the intent, and lets the buyer pay for
 * it. A Handler message keeps calling toSearch while the screen is resumed; each fresh order
 * detail goes through fitData and fitDataForPayType to fill the goods list, price, status button
 * and pay-type list. The pay button leads to gotoPay(), which reads the chosen pay type and
 * branches: balance payment is settled in place, one type opens a web page, and Alipay HTML runs
 * in an embedded WebView. When the status becomes SUCCESS, orderStatusChange posts an event and
 * may close the screen.
 */
package com.ixrerio.moduletrain.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.order.CertificatePayTypeAdapter;
import com.ixrerio.modulecommon.order.PayInfo;
import com.ixrerio.modulecommon.order.PayType;
import com.ixrerio.modulecommon.order.PayTypeEnum;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.order.TrainOrderItem;
import com.ixrerio.modulecommon.resume.CourseStudentInfoEditDialog;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.TrainOrderItemListAdapter;
import com.ixrerio.moduletrain.databinding.ActivityTrainOrderInfoBinding;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrainOrderInfoActivity extends BaseActivity<ActivityTrainOrderInfoBinding, TrainCourseInfoViewModel> implements  View.OnClickListener {
    TrainOrderItemListAdapter adapter;
    /**
     * Comes from the "orderNo" intent extra and is 0 when the extra is missing; every detail and
     * refund request uses it.
     */
    long orderNo= 0;
    /**
     * Stays null until the first poll answers, and every handler that reads it (pay button, item
     * click, pay-type click) is only reachable after that.
     */
    TrainOrder orderDetail;
    /**
     * Message 0 drives the polling loop: each message calls toSearch and queues the next one.
     */
    Handler timeHandler = null;
    /**
     * Holds the code of the chosen pay type and survives recreation through onSaveInstanceState,
     * though gotoPay() overwrites it from payTypeList before it is used.
     */
    int selectPayType = 0;
    @Override
    protected Class<TrainCourseInfoViewModel> setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){
            // Restores the pay type stored under the same key in onSaveInstanceState.
            selectPayType = savedInstanceState.getInt("selectPayType",0);
        }
        setContentView(R.layout.activity_train_order_info);
        orderNo = getIntent().getLongExtra("orderNo",0l);
        initView();
        initListener();
        // Polls the order detail every 2 seconds while the page is active
        timeHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                toSearch("");
                // Re-queueing from inside handleMessage keeps one message in flight, so the loop
                // lasts until onPause or onDestroy removes it.
                timeHandler.sendEmptyMessageDelayed(0,2000);
            }
        };
        initWebViewForAli();
    }

    /**
     * Prepares the WebView that runs the Alipay HTML from gotoPay(int). JavaScript is turned on
     * for that page, while file access, file-URL access and mixed content are all turned off.
     */
    void initWebViewForAli(){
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
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Only http and https navigations are handled, and the method returns true for
                // every URL, so the WebView never follows a link by itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    PayTask task = new PayTask(TrainOrderInfoActivity.this);
                    // payInterceptorWithUrl either takes over the URL as a payment, answering
                    // through the callback, or returns false, in which case the URL is loaded as a
                    // normal page.
                    if(!task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(H5PayResultModel result) {
                            // 支付结果返回。
                            final String url = result.getReturnUrl();
                            if (!TextUtils.isEmpty(url)) {
                                // The callback may arrive off the main thread, and a WebView must
                                // only be touched on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    })){
                        // 原有业务路由逻辑。
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(timeHandler != null) {
            // Clearing pending messages before sending a new one stops a second polling chain from
            // starting after each pause and resume.
            timeHandler.removeMessages(0);
            timeHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in the foreground; onResume starts it again at
        // once.
        timeHandler.removeMessages(0);
    }

    void initNav(){
        setTitle("订单信息");
    }

    private void initView() {
        initNav();
        mBinding.playAtonce.setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(this,mBinding.playAtonce,true);
    }

    private void initListener() {
        // Pull-to-refresh and load-more are both off, so in practice the listener below does not
        // fire; updates come from the polling loop.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                toSearch("");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                toSearch("");
            }
        });
        List<TrainOrderItem>  goodsItList =  new ArrayList<>();
        // Starts empty, and fitData replaces its contents with the goods from each new detail.
        adapter = new TrainOrderItemListAdapter(goodsItList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TrainOrderItem item = TrainOrderInfoActivity.this.adapter.getItem(position);
                gotoDetail(item);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mBinding.recyclerView.setAdapter(adapter);
    }
    void gotoDetail(TrainOrderItem item){
        // Only course orders have a detail page; for these, an item's aboutId is used as the class
        // id and goodsId as the course id.
        if(ModuleEnum.COURSE.name().equals(orderDetail.module)){
            toCourseInfo(item.aboutId,item.goodsId);
        }
    }
    void toCourseInfo(Long classId,Long courseId){
        if(classId == null || courseId == null)return;
        TrainClassViewModel trainClassViewModel = new ViewModelProvider(this).get(TrainClassViewModel.class);
        trainClassViewModel.getCourseClassInfo(classId,true).observe(this, new Observer<TrainCourse>() {
            @Override
            public void onChanged(TrainCourse trainCourse) {
                // A class whose isPutaway is 2 shows a notice and is not opened.
                if(trainCourse.isPutaway == 2){
                    ToastUtils.showToast("该班级已下架，无法观看！");
                    return;
                }
                TrainCourseInfoActivity.gotoTrainCourseInfo(TrainOrderInfoActivity.this,classId,courseId,null,null);
            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.play_atonce){
            if(orderDetail == null)return;
            gotoPay();
        }
    }
    void gotoPay(){

        boolean isChose = false;
        // The last entry with isChose == 1 wins. The pay-type click handler clears all the others
        // first, so normally there is only one.
        for (PayType payType: orderDetail.payTypeList) {
            if(payType.isChose == 1){
                selectPayType = payType.payTypeCode;
                isChose =true;
            }

        }

        if(!isChose){
            ToastUtils.showToast("请选择支付方式！");
            return;
        }
        // For this type, the student may first have to complete their info for the class
        // ("BEFORE_BUY"). Payment then goes ahead only if the edit dialog reports success, or
        // straight away when no edit is needed.
        if(selectPayType == PayTypeEnum.HDPay.code){
            CourseStudentInfoEditDialog.needEditInfo(this, TrainOrder.getClassId(orderDetail),"BEFORE_BUY",new ResumeViewModel()).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if(aBoolean){
                        CourseStudentInfoEditDialog.showDialog(TrainOrderInfoActivity.this, new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean success, String data) {
                                if(success){
                                    gotoPay(selectPayType);
                                }
                                return false;
                            }
                        }, TrainOrder.getClassId(orderDetail),"BEFORE_BUY","");

                    }else {
                        gotoPay(selectPayType);
                    }
                }
            });
        }else {
            gotoPay(selectPayType);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("selectPayType",selectPayType);
        super.onSaveInstanceState(outState);
    }

    /**
     * Asks the server to pay the order and branches on the pay type it returns. Balance payments
     * are marked SUCCESS locally without waiting for the next poll. The web-page type opens
     * WebActivity with payInfo.data and the order number. Alipay loads payInfo.data as HTML into
     * the embedded WebView, whose client hands the pay URLs to the SDK.
     */
    void gotoPay(int payType){
        UserViewModel.getInstance().payTrainOrder(orderDetail.orderNo,payType,null).observe(this, new Observer<PayInfo>() {
            @Override
            public void onChanged(PayInfo payInfo) {
                if(payInfo.payType == PayTypeEnum.BALANCE.code) {
                    try {
                        // Setting the status here means a later poll that also reports SUCCESS
                        // finds no status change and does not post the success event again.
                        orderDetail.orderStatus="SUCCESS";
                        orderStatusChange();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if(payInfo.payType == PayTypeEnum.HDPay.code){
                    WebActivity.startPage(TrainOrderInfoActivity.this,"订单支付",payInfo.data,"","","","",0,orderNo,true);
                }else if(payInfo.payType == PayTypeEnum.ALIPAY.code){
                    mBinding.webview.loadDataWithBaseURL("https://gateway.edu-platform.example/", BodyHtmlStyle.handleHtmlStr(payInfo.data,null),"text/html","UTF-8",null);
                    // Queues one more poll two seconds out, so the status check picks up the
                    // result of the Alipay flow.
                    timeHandler.sendEmptyMessageDelayed(0,2000);
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        if(timeHandler != null) timeHandler.removeMessages(0);
        // Nulling the handler makes the null check in onResume skip it if that method is ever
        // reached after destruction.
        timeHandler = null;
        super.onDestroy();
    }
    void toSearch(String searchKey){
        // isFirst is true only before the first detail arrives and is passed on to
        // getTrainOrderDetail.
        boolean isFirst = false;
        if(orderDetail == null){
            isFirst = true;
        }
        final LiveData<TrainOrder> liveData = UserViewModel.getInstance().getTrainOrderDetail(orderNo,isFirst);
        liveData.observe(this, new Observer<TrainOrder>() {
            @Override
            public void onChanged(TrainOrder trainOrder) {
                // The observer removes itself after its first value, so each poll adds only one
                // short-lived observer to the LiveData it gets back.
                liveData.removeObserver(this);
                closeLoading();
                if(trainOrder == null){
                    return;
                }
                // Comparing the two JSON forms skips redrawing when the server returns a detail
                // equal to the one on screen.
                if(trainOrder != null && orderDetail != null && GsonUtils.javaObject2String(trainOrder).equals(GsonUtils.javaObject2String(orderDetail))){
                    return;
                }
                if(orderDetail == null){
                    orderDetail = trainOrder;
                }else {
                    // Carrying over the old payTypeList keeps the buyer's pick (isChose) across
                    // polls, and keeps the same list object that certificatePayTypeAdapter and its
                    // click handler already use.
                    trainOrder.payTypeList = orderDetail.payTypeList;
                    // orderDetail is replaced only when the status string changes. If only other
                    // fields differ, it stays as it was and fitData redraws from the old object.
                    if(!orderDetail.orderStatus.equals(trainOrder.orderStatus)){
                        orderDetail = trainOrder;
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
    void orderStatusChange(){
        // Only SUCCESS triggers anything. The event carries the order number and the "callBind"
        // extra, and the screen closes only if the "payOkFinish" extra is true.
        if("SUCCESS".equals(orderDetail.orderStatus)){
            EventBusMessage.newOrderPaySuccess(orderDetail.orderNo,getCallFunc());
            if(getPayOkFinish()){
                finish();
            }
        }
    }
    boolean getPayOkFinish(){
        return getIntent().getBooleanExtra("payOkFinish",false);
    }
    CallBind getCallFunc(){
        return  getIntent().getParcelableExtra("callBind");
    }
    void fitData(){
        if(ModuleEnum.COURSE.name().equals(orderDetail.module)){
            mBinding.buyerName.setText("进班账号："+userData.userName);
            mBinding.buyerName.setVisibility(View.VISIBLE);
        }else {
            mBinding.buyerName.setVisibility(View.GONE);
        }
        mBinding.refreshLayout.finishRefresh();
        String orderStatus = "";
        // The loop runs at most once. With an empty orderDetailList the label stays "", and the
        // button is disabled.
        for (TrainOrderItem orderItem: orderDetail.orderDetailList) {
            orderStatus = TrainOrder.getOrderStatusStr(orderDetail.orderStatus,0,"购买者");
            break;
        }
        mBinding.playAtonce.setText(orderStatus);
        mBinding.playAtonce.setTextColor(Color.WHITE);
        // The button is enabled only when the status text equals the to-pay label; every other
        // status shows as disabled text.
        if(orderStatus.equals("去支付")) {
            ComUtil.taggleSubmitBtnEnable(this, mBinding.playAtonce, true);
        }else {
            ComUtil.taggleSubmitBtnEnable(this, mBinding.playAtonce, false);
        }
        adapter.setList(TrainOrder.getGoodsList(orderDetail.orderDetailList));
        mBinding.confirmInfo.setText(orderDetail.confirmInfo);
        mBinding.value.setText("￥" + ComUtil.getPriceStr(orderDetail.buyerPayPrice));
        fitDataForPayType();
    }
    /**
     * Opens a bottom dialog for a refund reason. An empty field sends "", otherwise the trimmed
     * text is sent. The dialog closes as soon as the request is sent, and the event with code 21
     * is posted only once a response arrives.
     */
    public void showRefundOrder(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_refund,null);
        ComUtil.taggleSubmitBtnEnable(this,(TextView) view.findViewById(R.id.submit),true,false);
        TextView input = view.findViewById(R.id.input);
        BaseDialogFragment dialog = BaseDialogFragment.showViewDialog(this,view, Gravity.BOTTOM);
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = "";
                if(!TextUtils.isEmpty(input.getText())){
                    inputStr = input.getText().toString().trim();
                }
                UserViewModel.getInstance().refundTrainOrder(orderNo,inputStr).observe(TrainOrderInfoActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        EventBusMessage.postNewEventMsgWithOrderNo(21,orderDetail.orderNo);
                    }
                });
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
    /**
     * Returns false before any detail is loaded; otherwise the pay section is shown only when
     * showPay is 1.
     */
    boolean showPayType(){
        if(orderDetail == null)return false;
        return orderDetail.showPay == 1;
    }
    CertificatePayTypeAdapter certificatePayTypeAdapter;
    void fitDataForPayType(){
        if(!showPayType()){
            mBinding.payContainer.setVisibility(View.GONE);
            return;
        }
        mBinding.payContainer.setVisibility(View.VISIBLE);
        mBinding.value.setText("￥" + ComUtil.getPriceStr(orderDetail.buyerPayPrice));
        // The adapter is built once, on the first detail that shows the pay section, and later
        // polls reuse it together with its shared list.
        if(certificatePayTypeAdapter == null){
            certificatePayTypeAdapter = new CertificatePayTypeAdapter(orderDetail.payTypeList);
            certificatePayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PayType obj = orderDetail.payTypeList.get(position);
                    // Entries with canChose == 0 cannot be picked. Picking any other entry clears
                    // every isChose, so at most one entry stays chosen.
                    if(obj.canChose == 0)return;
                    for (PayType payType: orderDetail.payTypeList) {
                        payType.isChose = 0;
                    }
                    obj.isChose = 1;
                    adapter.notifyDataSetChanged();
                }
            });
            mBinding.payRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
            mBinding.payRecyclerView.setAdapter(certificatePayTypeAdapter);
        }

        // Every call asks for the current balance and writes it into the pay-type adapter for
        // display.
        UserViewModel.getInstance().getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance balance) {
                certificatePayTypeAdapter.setBalanceStr("￥ " + ComUtil.getPriceStr(balance.balance));
            }
        });
    }
}
