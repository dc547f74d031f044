/*
 * Shows a certificate application order and drives its resubmission or payment. While the page is
 * resumed, a self-reposting Handler polls the order detail every 2 seconds. Each result flows
 * through getOrderDetail, onGetData, fitData and fitDataForPayType, which render the status, tips,
 * address and pay options. orderDetail is the shared snapshot that every click handler reads, and
 * classInfo and classOffShelf make the class lookup happen at most once. For Alipay, the returned
 * HTML is loaded into a WebView, and a WebViewClient hands pay URLs to the Alipay SDK.
 */
package com.ixrerio.moduletrain.activity;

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

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.UserAddressListActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.model.MallAddress;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.order.CertificatePayTypeAdapter;
import com.ixrerio.modulecommon.order.PayInfo;
import com.ixrerio.modulecommon.order.PayType;
import com.ixrerio.modulecommon.order.PayTypeEnum;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.resume.CourseStudentInfoEditDialog;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityCertificateApplyInfoBinding;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CertificateOrderInfoActivity extends BaseActivity<ActivityCertificateApplyInfoBinding, TrainClassViewModel> implements View.OnClickListener {
    /**
     * Order number read from the "orderNo" intent extra, or 0 if absent. It keys the detail query,
     * the address update and the resubmission.
     */
    long orderNo = 0l;
    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    public static final int swapAddress = 1;
    /**
     * Latest order snapshot. It stays null until the first detail arrives or it is restored from
     * the saved state, and the click handlers return early while it is null.
     */
    TrainOrder orderDetail;
    /**
     * Class fetched for this order. When set, getClassType prefers it over orderDetail.classType.
     */
    TrainCourse classInfo;
    boolean classOffShelf = false;
    /**
     * Built once on the first render that shows payment. It stays bound to the pay type list that
     * onGetData carries from snapshot to snapshot.
     */
    CertificatePayTypeAdapter certificatePayTypeAdapter;

    /**
     * Polling handler: created in onCreate, started in onResume, stopped in onPause and cleared in
     * onDestroy.
     */
    Handler timeHandler = null;

    /**
     * 正常流程
     * @param fromActivity
     * @param courseId
     * @param classId
     */
    public static void startPage(ComponentActivity fromActivity, Long courseId, Long classId) {
        // Creates a certificate order for the course and class, then opens its detail page with
        // the orderNo that comes back. The ids are turned into strings by concatenation, so a null
        // id becomes the text "null".
        UserViewModel.getInstance().addTrainOrder(ModuleEnum.CERTIFICATE, courseId + "", "", classId + "", null, null, "").observe(fromActivity, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                TrainOrder.gotoDetail(ModuleEnum.CERTIFICATE.name(), addOrderResult.orderNo, false, null);
            }
        });
    }

    @Override
    protected Class<TrainClassViewModel> setVClass() {
        return TrainClassViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_apply_info);
        orderNo = getIntent().getLongExtra("orderNo", 0L);
        initView();
        initListener();
        // Restores the snapshot saved in onSaveInstanceState. A parse failure is only printed,
        // which leaves orderDetail null, so the first poll shows loading again.
        if (savedInstanceState != null) {
            try {
                orderDetail = GsonUtils.parseObject(savedInstanceState.getString("applyInfo"), TrainOrder.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // 每2秒轮询一次订单详情
        timeHandler= new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                toSearch("");
                timeHandler.sendEmptyMessageDelayed(0, 2000);
            }
        };
        initWebViewForAli();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before sending keeps a single chain of polls. Without it, a second resume would
        // add a second chain and double the rate.
        timeHandler.removeMessages(0);
        timeHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the page is not in the foreground.
        timeHandler.removeMessages(0);
    }

    void initWebViewForAli() {
        // This WebView only hosts the Alipay H5 pay page loaded by gotoSubmit.
        WebSettings webSettings = mBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that do not start with "http" are consumed without loading anything. The
                // "https" test is already covered by the first check.
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    return true;
                }

                // payInterceptorWithUrl lets the Alipay SDK take over a pay URL. Its callback
                // loads the return URL on the UI thread, because a WebView must be driven from
                // that thread.
                final PayTask task = new PayTask(CertificateOrderInfoActivity.this);
                boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        final String url = result.getReturnUrl();
                        if (!TextUtils.isEmpty(url)) {
                            CertificateOrderInfoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                });

                /**
                 * 判断是否成功拦截
                 * 若成功拦截，则无需继续加载该URL；否则继续加载
                 */
                if (!isIntercepted) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the current snapshot across recreation, so onCreate can restore it before the
        // first poll.
        outState.putString("applyInfo", GsonUtils.javaObject2String(orderDetail));
        super.onSaveInstanceState(outState);
    }

    void initNav() {

        setTitle("证书申请");
        getNavSave();
        // The "编辑信息" button edits student info. fitData hides it once the application is past the
        // not-applied or rejected states.
        initNaveSave("编辑信息", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Needs at least one order detail item, because the resume edit path reads aboutId
                // from the first item.
                if (orderDetail == null || orderDetail.orderDetailList == null || orderDetail.orderDetailList.size() == 0) {
                    return;
                }
                String classType = getClassType();
                if(TextUtils.isEmpty(classType)){
                    ToastUtils.showToast("班级类型为空！");
                    return;
                }
                ComUtil.hideSoftKeyboard(CertificateOrderInfoActivity.this, getNavSave());

                // Classes of type HENAN_UNIVERSITY_COOPERATION are edited in a dialog with the
                // "BEFORE_PRINT" stage. All other class types open the resume edit page for the
                // first item's aboutId.
                if(TrainCourse.HENAN_UNIVERSITY_COOPERATION.equals(classType)){
                    CourseStudentInfoEditDialog.showDialog(CertificateOrderInfoActivity.this, null, TrainOrder.getClassId(orderDetail),"BEFORE_PRINT","");
                }else{
                    ResumeCheckAndTaskActivity.gotoEditTrainClassResumeInfo(CertificateOrderInfoActivity.this, orderDetail.orderDetailList.get(0).aboutId, null);
                }
            }
        }, true);
    }


    private void initView() {
        initNav();
        // Submit starts enabled, and fitData re-toggles it on every render from the status.
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.swapAddress).setOnClickListener(this);
    }

    private void initListener() {
        // Pull to refresh and load more are both off, and updates come only from polling. fitData
        // still calls finishRefresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.swapAddress) {
            if (orderDetail == null) {
                return;
            }
            // Address changes are allowed only when the status is "未申请" or contains "驳回". These
            // are the same states in which fitData enables submit.
            String applyStatusDesc = TrainOrder.getApplyStatusDesc(orderDetail.applyStatus);
            if (applyStatusDesc.equals("未申请") || applyStatusDesc.contains("驳回")) {
                UserAddressListActivity.startPage(CertificateOrderInfoActivity.this, true, orderDetail.addressId, swapAddress);
            }
        } else {
            if (view.getId() == R.id.submit) {
                gotoSubmit();
            }
        }
    }

    // 申请
    void gotoSubmit(){
        // When the order needs payment, the chosen pay type is paid through payTrainOrder.
        // Otherwise the application for orderNo is resubmitted.
        if(showPayType()){
            boolean flag = false;
            int payCode = 0;
            // The loop keeps the last chosen entry, and the adapter's click handler leaves at most
            // one chosen. Example: [code A isChose 0, code B isChose 1] gives flag true and
            // payCode B.
            for(PayType payType: orderDetail.payTypeList){
                if(payType.isChose == 1){
                    flag = true;
                    payCode = payType.payTypeCode;
                }
            }
            if(flag == false){
                ToastUtils.showToast("请选择支付方式！");
                return;
            }
            UserViewModel.getInstance().payTrainOrder(orderDetail.orderNo, payCode, null).observe(CertificateOrderInfoActivity.this, new Observer<PayInfo>() {
                @Override
                public void onChanged(PayInfo payInfo) {
                    if (payInfo.payType ==PayTypeEnum.BALANCE.code) {
                    } else if (payInfo.payType == PayTypeEnum.ALIPAY.code) {
                        // The pay HTML is wrapped by BodyHtmlStyle.handleHtmlStr. Links it opens
                        // pass through the WebViewClient set in initWebViewForAli.
                        mBinding.webview.loadDataWithBaseURL("https://pay.example/", BodyHtmlStyle.handleHtmlStr(payInfo.data,null), "text/html", "UTF-8", null);
                    }
                }
            });
        }else{
            viewModel.submitCertificateOrderAgain(orderNo).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful address pick. The chosen MallAddress is read from the
        // "result" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == swapAddress) {
            MallAddress obj = data.getParcelableExtra("result");
            updateOrderInfo(obj.id, obj.buyerName, obj.buyerMobile, obj.addressDetail);
        }
    }

    /**
     * Sends the new address fields for orderNo. On reply it copies them into orderDetail and
     * re-renders without waiting for the next poll.
     */
    void updateOrderInfo(Long addressId, String buyerName, String buyerPhone, String address) {
        Map<String, Object> map = new HashMap();
        map.put("orderNo", orderNo);
        map.put("addressId", addressId);
        map.put("consigneeMobile", buyerPhone);
        map.put("consignee", buyerName);
        map.put("addressDesc", address);
        UserViewModel.getInstance().updateTrainOrder(map).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                orderDetail.addressId = addressId;
                orderDetail.consignee = buyerName;
                orderDetail.consigneeMobile = buyerPhone;
                orderDetail.addressDesc = address;
                fitData();
            }
        });
    }

    /**
     * The keyword is ignored, and every poll just reloads the order detail.
     */
    void toSearch(String keyword) {
        getOrderDetail();
    }

    void getOrderDetail() {
        // A loading indicator is requested only for the first fetch. Later polls refresh silently.
        boolean isShowLoading = orderDetail == null ;
        final LiveData<TrainOrder> liveData = UserViewModel.getInstance().getTrainOrderDetail(orderNo, isShowLoading);
        liveData.observe(this, new Observer<TrainOrder>() {
            @Override
            public void onChanged(TrainOrder trainOrder) {
                // Each poll's LiveData is observed for one value only, so observers do not pile up
                // every 2 seconds.
                liveData.removeObserver(this);
                closeLoading();
                onGetData(trainOrder);
            }
        });
    }

    void onGetData(TrainOrder trainOrder) {
        try {
            // An empty detail closes the page.
            if (trainOrder == null) {
                ToastUtils.showToast("数据为空！");
                finish();
                return;
            }

            // Class info is requested until it is stored. A class with isPutaway 2 is never
            // stored, but it is marked so the request and toast are not repeated.
            if (classInfo == null && !classOffShelf) {
                viewModel.getCourseClassInfo(TrainOrder.getClassId(trainOrder), false).observe(this, new Observer<TrainCourse>() {
                    @Override
                    public void onChanged(TrainCourse trainCourse) {
                        if (trainCourse.isPutaway == 2) {
                            classOffShelf = true;
                            ToastUtils.showToast("该班级已下架，无法观看！");
                            return;
                        }
                        classInfo = trainCourse;
                    }
                });
            }
            if (orderDetail == null) {
                orderDetail = trainOrder;
            } else {
                // The previous pay type list is carried into the new snapshot, so the user's
                // selection and the adapter's list survive a refresh. It also keeps server-side
                // pay type changes out of the comparison.
                trainOrder.payTypeList = orderDetail.payTypeList;
                // Snapshots are compared as Gson strings, and identical ones skip rendering.
                // Example: if only applyStatus changed between polls, the strings differ and
                // fitData runs.
                if (GsonUtils.javaObject2String(orderDetail).equals(GsonUtils.javaObject2String(trainOrder))) {
                    return;
                } else {
                    orderDetail = trainOrder;
                }
            }
            fitData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads orderDetail.classType until classInfo is loaded, so orderDetail must be set before
     * this is called.
     */
    public String getClassType(){
        if(classInfo == null){
            return orderDetail.classType;
        }else{
            return classInfo.classType;
        }
    }

    void fitData() {
        // The status text selects one of three tip layouts: rejected, not applied, or any other
        // status.
        String applyStatusDesc = TrainOrder.getApplyStatusDesc(orderDetail.applyStatus);

        mBinding.applyStatus.setText(applyStatusDesc);

        mBinding.submit.setVisibility(View.VISIBLE);
        // A rejected application shows the teacher phone and, if present, the reject reason. Other
        // statuses, except "未申请", show the tracking number instead.
        if (applyStatusDesc.contains("驳回")) {
            mBinding.tips.setVisibility(View.VISIBLE);

            StringBuilder sb = new StringBuilder();
            sb.append("* 老师电话：" + orderDetail.teacherMobile);
            if(!TextUtils.isEmpty(orderDetail.rejectReason)){
                sb.append("\n* 驳回理由：" + orderDetail.rejectReason);
            }
            mBinding.tips.setText(sb.toString());
        }else if(applyStatusDesc.equals("未申请")){
            mBinding.tips.setVisibility(View.GONE);
            mBinding.applyStatus.setText(applyStatusDesc);
        } else  {
            mBinding.tips.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append("* 老师电话：" + orderDetail.teacherMobile);
            if(!TextUtils.isEmpty(orderDetail.trackingNumber)){
                sb.append("\n* 物流单号：" + orderDetail.trackingNumber);
            }
            mBinding.tips.setText(sb.toString());
        }

        // In any state past not-applied or rejected, submit is disabled, its label becomes the
        // status text and the edit button is hidden.
        if (!applyStatusDesc.equals("未申请") && !applyStatusDesc.contains("驳回")) {
            getNavSave().setVisibility(View.INVISIBLE);
            ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, false);
            mBinding.applyStatusImg.setImageResource(R.drawable.ion_apply_status2);
            mBinding.submit.setText(applyStatusDesc);
        } else {
            ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
            mBinding.applyStatusImg.setImageResource(R.drawable.ion_apply_status1);
            mBinding.submit.setText("提交申请");
            getNavSave().setVisibility(View.VISIBLE);
        }

        mBinding.refreshLayout.finishRefresh();

        mBinding.name.setText(orderDetail.consignee);
        // The phone is masked by ComUtil.getHiddenPhone. It is shown inside the detail text, and
        // its own view is hidden.
        mBinding.phone.setText(ComUtil.getHiddenPhone(orderDetail.consigneeMobile));
        mBinding.detail.setText(String.format("* 收货电话：%s\n* 详细地址：%s", ComUtil.getHiddenPhone(orderDetail.consigneeMobile), orderDetail.addressDesc));
        mBinding.phone.setVisibility(View.GONE);

        // Uses the first order item's image, so orderDetailList must not be empty.
        ComUtil.showImage(this, orderDetail.orderDetailList.get(0).goodsImage, mBinding.image);

        fitDataForPayType();
    }

    /**
     * Payment is shown only when a snapshot exists and its showPay equals 1.
     */
    boolean showPayType() {
        if(this.orderDetail == null){
            return false;
        }

        if (this.orderDetail.showPay == 1) {
            return true;
        } else {
            return false;
        }
    }

    void fitDataForPayType() {
        if (showPayType() == false) {
            mBinding.payContainer.setVisibility(View.GONE);
            return;
        }
        mBinding.payContainer.setVisibility(View.VISIBLE);

        // The amount to pay is buyerPayPrice, formatted by ComUtil.getPriceStr with a ￥ prefix.
        mBinding.value.setText("￥" +  ComUtil.getPriceStr(orderDetail.buyerPayPrice));

        // The adapter and layout manager are set up on the first render only. Later renders reuse
        // them because the list reference is carried over.
        if (certificatePayTypeAdapter == null) {
            certificatePayTypeAdapter = new CertificatePayTypeAdapter(orderDetail.payTypeList);
            certificatePayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PayType payType = orderDetail.payTypeList.get(position);
                    // Items with canChose 0 ignore taps and keep the current selection.
                    if (payType.canChose == 0) {
                        return;
                    }

                    // All items are cleared before one is set, which keeps the single-choice rule
                    // that gotoSubmit depends on.
                    Iterator<PayType> iterator = orderDetail.payTypeList.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().isChose = 0;
                    }
                    payType.isChose = 1;
                    adapter.notifyDataSetChanged();
                }
            });


            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBinding.recyclerView.setAdapter(certificatePayTypeAdapter);


        }

        // The balance is re-fetched on every render that shows payment, and the result is written
        // into the adapter's balance label.
        UserViewModel.getInstance().getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance mallBalance) {
                certificatePayTypeAdapter.setBalanceStr("￥ " + ComUtil.getPriceStr(mallBalance.balance));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any queued poll before the handler is dropped, so no message runs after
        // destruction.
        if(timeHandler != null){
            timeHandler.removeMessages(0);
        }
        timeHandler = null;
        super.onDestroy();
    }
}
