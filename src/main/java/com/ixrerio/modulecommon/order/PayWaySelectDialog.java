/*
 * Shows a payment chooser between two methods, 支付宝 and 余额, with an amount and an optional tip, and
 * reports the choice through the inherited comCallBack. Arguments travel from the Bundle built in
 * showDialog into fields in onCreate, which runs before initView reads those fields to fill the
 * views. Clicks on the two option rows only switch payWay and refresh the radio icons. Confirm
 * sends payWay and cancel sends null, both with true as the first argument, and each then
 * dismisses the dialog.
 */
package com.ixrerio.modulecommon.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;

public class PayWaySelectDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Starts empty; a null read from the arguments is treated as empty too by TextUtils.isEmpty,
     * so in either case the tip view is hidden.
     */
    private String tipsMsg = "";
    private String money;


    /**
     * The values go through a Bundle rather than straight into fields so they survive the fragment
     * being recreated. onCreate reads them back under these same keys, so the key strings must
     * match in both places.
     */
    private static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, String tipsMsg, String money) {
        PayWaySelectDialog payWaySelectDialog = new PayWaySelectDialog();
        payWaySelectDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putString("tipsMsg", tipsMsg);
        bundle.putString("money", money);
        payWaySelectDialog.setArguments(bundle);
        payWaySelectDialog.show(activity.getSupportFragmentManager(), "PayWaySelectDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            tipsMsg = bundle.getString("tipsMsg");
            money = bundle.getString("money");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pay_way_select;
    }

    @Override
    protected void initView() {
        ComUtil.taggleSubmitBtnEnable(mActivity, findViewById(R.id.play_atonce), true);

        findViewById(R.id.zfb_container).setOnClickListener(this);
        findViewById(R.id.ye_container).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.play_atonce).setOnClickListener(this);

        TextView tips = findViewById(R.id.tipsMsg);
        tips.setText(tipsMsg);
        if (TextUtils.isEmpty(tipsMsg)) {
            tips.setVisibility(View.GONE);
        } else {
            tips.setVisibility(View.VISIBLE);
        }
        TextView tvMoney = findViewById(R.id.value);
        // Adds the ￥ prefix only when it is missing, so "12.00" and "￥12.00" both show "￥12.00",
        // while null is set as is.
        if (money == null || money.startsWith("￥")) {
            tvMoney.setText(money);
        } else {
            tvMoney.setText("￥" + money);
        }
        // Both radio views must be looked up before initViewForData, which calls methods on them.
        zfbRadio = findViewById(R.id.zfb_radio);
        yeRadio = findViewById(R.id.ye_radio);

        initViewForData();
    }

    /**
     * Holds the selection as the label string itself. initViewForData and the confirm callback
     * both rely on these exact values, and any value other than 支付宝 shows the 余额 radio as
     * selected.
     */
    public String payWay = "支付宝";//默认是支付宝支付
    ImageView zfbRadio;
    ImageView yeRadio;

    void initViewForData() {
        if ("支付宝".equals(payWay)) {
            zfbRadio.setSelected(true);
            yeRadio.setSelected(false);
        } else {
            zfbRadio.setSelected(false);
            yeRadio.setSelected(true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Confirm passes the current payWay, which is 支付宝 unless the user tapped the 余额 row, then
        // closes the dialog.
        if (i == R.id.play_atonce) {
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, payWay);
            }
            dismiss();

        } else if (i == R.id.zfb_container) {
            payWay = "支付宝";
            initViewForData();
        } else if (i == R.id.ye_container) {
            payWay = "余额";
            initViewForData();
        } else if (i == R.id.cancel) {
            // Cancel reports the same true flag as confirm, so a receiver can tell the two apart
            // only by the null value.
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, null);
            }
            dismiss();
        }
    }
}
