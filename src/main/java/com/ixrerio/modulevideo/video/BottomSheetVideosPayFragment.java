/*
 * Shows a payment bottom sheet for a video, with prices for unlocking one chapter or the whole
 * video, a payment-type list, a WebView and a balance line. showViewDialog stores the VideoInfo
 * under "data" and the chapter under "payingItem". onCreate reads both back and puts empty objects
 * in place of missing ones, so initView can read their price fields without null checks.
 * onViewCreated binds the views and then creates the Handler, and onResume observes the user
 * balance. waitWebViewPay stores an order number, loads HTML into the WebView and starts a
 * two-second Handler loop that fetches the order detail and dismisses the sheet once that LiveData
 * emits.
 */
package com.ixrerio.modulevideo.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.bean.VideoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.order.CertificatePayTypeAdapter;
import com.ixrerio.modulecommon.order.PayType;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.modulevideo.R;

import java.util.ArrayList;

public class BottomSheetVideosPayFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Adapter for the payment-type list. The selection state it shows is kept in the isChose
     * fields of videoInfo.payTypeList.
     */
    CertificatePayTypeAdapter videosListAdapter;
    boolean canceledOnTouchOutside = true;
    boolean cancelable = true;
    protected FragmentActivity mActivity;
    View dialogView;
    TextView packName;
    TextView packDesc;
    RecyclerView recyclerView;
    WebView webView;
    TextView buyOneLabel;
    TextView buyAllLabel;
    VideoInfo videoInfo;
    CourseChapterItemDTO courseChapterItemDTO;
    /**
     * Set by waitWebViewPay. While it is null, the polling handler skips the order lookup but
     * keeps rescheduling itself.
     */
    Long orderNo;
    /**
     * Created in onViewCreated by initHandler. waitWebViewPay sends to it, so that method has to
     * be called after onViewCreated.
     */
    Handler handler = null;

    public static BottomSheetVideosPayFragment showViewDialog(FragmentActivity activity, VideoInfo videoInfo, CourseChapterItemDTO courseChapterItemDTO) {
        BottomSheetVideosPayFragment fragment = new BottomSheetVideosPayFragment();
        Bundle bundle = new Bundle();
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", videoInfo);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "payingItem", courseChapterItemDTO);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), BaseDialogFragment.class.getSimpleName());

        return fragment;
    }

    public Bundle getBuildBygetArguments() {
        Bundle bundle = getArguments();
        return bundle == null ? new Bundle() : bundle;
    }

    public View findViewById(int id) {
        return dialogView.findViewById(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoInfo = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "data", VideoInfo.class);
        // An empty VideoInfo replaces a missing argument, so a missing price falls back to the
        // zero-amount label in initView.
        if (videoInfo == null) {
            videoInfo = new VideoInfo();
        }
        courseChapterItemDTO = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "payingItem", CourseChapterItemDTO.class);
        // The same fallback for the chapter: an empty CourseChapterItemDTO shows the
        // single-chapter label with a zero amount.
        if (courseChapterItemDTO == null) {
            courseChapterItemDTO = new CourseChapterItemDTO();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        dialogView = inflater.inflate(R.layout.dialog_bottom_sheet_pay, container, false);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initView();
        initHandler();
    }

    // Polls the order status every two seconds once a message is sent
    void initHandler(){
        // The no-argument Handler binds to the current thread's Looper, which is the main thread
        // here because this runs from onViewCreated. orderNo is read again on every tick, so a
        // later waitWebViewPay call takes effect on the next tick.
        handler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if(orderNo != null) {
                    loadOrderDetail();
                }
                // Rescheduling happens whether or not orderNo is set, so a single sent message
                // keeps the loop running every 2000 ms.
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        };
    }

    void loadOrderDetail(){
        if(orderNo == null){
            return;
        }
        // The observer is bound to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed. Any TrainOrder the LiveData emits, whatever its contents,
        // leads to onPaySuccess.
        LiveData<TrainOrder> res = UserViewModel.getInstance().getTrainOrderDetail(orderNo, false);
        res.observe(this, new Observer<TrainOrder>() {
            @Override
            public void onChanged(TrainOrder trainOrder) {
                onPaySuccess();
            }
        });
    }

    /**
     * On success the only action is to close the sheet.
     */
    void onPaySuccess(){
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.mxdxBaseDialog);
        // Both cancel flags are copied from the fields when the dialog is built. Later changes to
        // the fields do not reach this dialog.
        bottomSheetDialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 設置空白處點擊取消彈窗又或一點就彈窗
        bottomSheetDialog.setCancelable(cancelable); // 設置back鍵取消彈窗還是一點就彈窗
        return bottomSheetDialog;
    }

    protected void initImmersionBar() {
        // Runs only under a BaseActivity. The status-bar config is read once with getValue() and
        // not observed.
        if (mActivity instanceof BaseActivity) {
            StatusBarAndNavTitleBarConfig statusBarAndNavTitleBarConfig = (StatusBarAndNavTitleBarConfig) ((BaseActivity) mActivity).getStatusBarConfig().getValue();
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarDarkFont(statusBarAndNavTitleBarConfig.isSysStatusBarIconColorISDark())   //状态栏字体是深色，不写默认为亮色
                    .keyboardEnable(true, getKeyboardMode())
                    .setOnKeyboardListener(getOnKeyboardListener())
                    .init();
        }
    }

    void initView() {
        packName = (TextView) findViewById(R.id.packName);

        webView = (WebView) findViewById(R.id.webView);

        packDesc = (TextView) findViewById(R.id.packDesc);

        buyOneLabel = (TextView) findViewById(R.id.buyOneLabel);
        buyAllLabel = (TextView) findViewById(R.id.buyAllLabel);
        // A null chapter price shows a zero amount. Otherwise ComUtil.formatScore turns the price
        // into the amount embedded in the label.
        if(courseChapterItemDTO.price == null) {
            buyOneLabel.setText("解锁本节0元");
        }else{
            buyOneLabel.setText("解锁本节" + ComUtil.formatScore(courseChapterItemDTO.price) + "元");
        }

        // Same rule for the whole-video price on the second label.
        if(videoInfo.price == null) {
            buyAllLabel.setText("解锁全部0元");
        }else{
            buyAllLabel.setText("解锁全部" + ComUtil.formatScore(videoInfo.price) + "元");
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        videosListAdapter = new CertificatePayTypeAdapter(new ArrayList<>());
        videosListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked position indexes videoInfo.payTypeList, not the adapter's own list.
                PayType payType = videoInfo.payTypeList.get(position);
                // An entry with canChose == 0 ignores clicks and leaves the current choice
                // unchanged.
                if(payType.canChose == 0){
                    return;
                }
                // Clearing every entry before setting the clicked one leaves at most one entry
                // with isChose == 1, so the list acts as a single choice. For example, picking
                // position 2 after position 0 resets entry 0 to 0 and sets entry 2 to 1.
                // notifyDataSetChanged then redraws both rows.
                for (PayType children : videoInfo.payTypeList) {
                    children.isChose = 0;
                }
                payType.isChose = 1;
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(videosListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(mActivity, true, true));

        findViewById(R.id.buyOne).setOnClickListener(this);
        findViewById(R.id.buyAll).setOnClickListener(this);
        findViewById(R.id.dismiss).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getBalance() is called and observed again on every resume, with this fragment as the
        // lifecycle owner. Each emitted balance is formatted by ComUtil.getPriceStr and shown with
        // a currency-sign prefix.
        UserViewModel.getInstance().getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance mallBalance) {
                videosListAdapter.setBalanceStr("￥ " + ComUtil.getPriceStr(mallBalance.balance));
            }
        });
    }

    public int getKeyboardMode() {
        // Pans the window instead of resizing it for the keyboard, and keeps the keyboard hidden
        // on open.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }

    /**
     * Null means no keyboard listener is registered. Subclasses can override this to receive
     * keyboard events.
     */
    public OnKeyboardListener getOnKeyboardListener() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The dismiss button closes the sheet. buyOne and buyAll both check for a chosen payment
        // type and show a toast asking for one when none is chosen.
        if(v.getId() == R.id.dismiss){
            dismiss();
        }else if(v.getId() == R.id.buyOne){
            boolean isChose = false;
            // Scans every entry; a single one with isChose == 1 is enough to count as chosen.
            for (PayType payType : videoInfo.payTypeList){
                if(payType.isChose == 1){
                    isChose = true;
                }
            }
            if(!isChose) {
                ToastUtils.showToast("请选择支付方式！");
            }
        }else if(v.getId() == R.id.buyAll){
            boolean isChose = false;
            for (PayType payType : videoInfo.payTypeList){
                if(payType.isChose == 1){
                    isChose = true;
                }
            }
            if(!isChose) {
                ToastUtils.showToast("请选择支付方式！");
            }
        }
    }

    /**
     * orderNo is stored before the loop starts, so the first tick already has an order to look up.
     * The HTML goes through BodyHtmlStyle.handleHtmlStr, then loads with a fixed base URL and
     * UTF-8 encoding. Both webView and handler come from onViewCreated, so this must be called
     * after it.
     */
    void waitWebViewPay(String html, Long orderNo){
        this.orderNo = orderNo;
        String data = BodyHtmlStyle.handleHtmlStr(html, null);
        webView.loadDataWithBaseURL("https://gateway.example/" , data, "text/html", "UTF-8", null);

        // The first tick comes after 2000 ms. From then on, handleMessage reschedules itself.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    void toPay(boolean buyAll){

    }
}
