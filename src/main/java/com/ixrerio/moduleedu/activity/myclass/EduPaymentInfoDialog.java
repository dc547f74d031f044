/*
 * Shows a centred payment-choice dialog driven by the payment info that EduViewModel publishes.
 * Each new payment info replaces the stored eduPaymentInfo and is either drawn into the views by
 * data2View or, when EduPaymentInfo.isNeedPayShow rejects it, causes dismissWithQueue to post an
 * EventBus message and close the dialog. Tapping the "plant" or "school" container asks the view
 * model for order info of that kind. handleEduPaymentOrderInfo then either shows a toast for
 * offline orders or opens EduPaymentActivity. onCreate must obtain the view model before initView
 * registers any of these observers.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.user.EduPaymentInfo;
import com.ixrerio.modulecommon.user.EduPaymentOrderInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;

import org.greenrobot.eventbus.EventBus;

public class EduPaymentInfoDialog extends BaseDialogFragment implements View.OnClickListener {

    TextView dialogTitle;
    TextView payTips;
    TextView feesExplain;
    TextView plantPayTitle;
    TextView plantPayDesc;
    TextView schoolPayTitle;
    TextView schoolPayDesc;
    ImageView plantPayIcon;
    ImageView schoolPayIcon;
    ImageView cancelAble;
    EduPaymentInfo eduPaymentInfo;
    Handler handler;
    EduViewModel eduViewModel;

    /**
     * Returns without showing anything when there is no activity or a fragment tagged
     * "EduPaymentInfoDialog" is already attached, so repeated calls never stack a second copy.
     * Both flags passed in the arguments bundle are false, and the same tag string is reused for
     * the lookup and for show.
     */
    public static void showDialog(FragmentActivity activity) {
        if (activity == null || activity.getSupportFragmentManager().findFragmentByTag("EduPaymentInfoDialog") != null) {
            return;
        }
        EduPaymentInfoDialog manageInfoDialog = new EduPaymentInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canceledOnTouchOutside", false);
        bundle.putBoolean("cancelEnable", false);
        manageInfoDialog.setArguments(bundle);
        manageInfoDialog.show(activity.getSupportFragmentManager(), "EduPaymentInfoDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.CENTER);
        // The host activity is cast to BaseActivity, so hosting this dialog elsewhere throws
        // ClassCastException. The view model is fetched here so the listeners and observer set up
        // in initView can use it.
        eduViewModel = EduViewModel.getInstance(((BaseActivity) getActivity()));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_payment_info;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initView() {
        dialogTitle = (TextView) findViewById(R.id.dialogTitle);
        payTips = (TextView) findViewById(R.id.payTips);
        feesExplain = (TextView) findViewById(R.id.feesExplain);
        plantPayTitle = (TextView) findViewById(R.id.plantPayTitle);
        plantPayDesc = (TextView) findViewById(R.id.plantPayDesc);
        schoolPayTitle = (TextView) findViewById(R.id.schoolPayTitle);
        schoolPayDesc = (TextView) findViewById(R.id.schoolPayDesc);
        plantPayIcon = (ImageView) findViewById(R.id.plantPayIcon);
        schoolPayIcon = (ImageView) findViewById(R.id.schoolPayIcon);
        cancelAble = (ImageView) findViewById(R.id.cancelAble);
        findViewById(R.id.plantPayContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order-info observer is bound to the view lifecycle, so its callbacks stop
                // once the dialog's view is destroyed.
                eduViewModel.getEduPaymentOrderInfo("plant").observe(getViewLifecycleOwner(), new Observer<EduPaymentOrderInfo>() {
                    @Override
                    public void onChanged(EduPaymentOrderInfo eduPaymentOrderInfo) {
                        handleEduPaymentOrderInfo(eduPaymentOrderInfo);
                    }
                });
            }
        });

        findViewById(R.id.schoolPayContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eduViewModel.getEduPaymentOrderInfo("school").observe(getViewLifecycleOwner(), new Observer<EduPaymentOrderInfo>() {
                    @Override
                    public void onChanged(EduPaymentOrderInfo eduPaymentOrderInfo) {
                        handleEduPaymentOrderInfo(eduPaymentOrderInfo);
                    }
                });
            }
        });
        // Each emission overwrites the stored info before the check, so data2View always reads the
        // latest value. If the info says payment need not be shown, the dialog leaves the queue
        // instead of rendering.
        eduViewModel.subscribeEduPaymentInfo(getViewLifecycleOwner(), new Observer<EduPaymentInfo>() {
            @Override
            public void onChanged(EduPaymentInfo eduPaymentInfo) {
                EduPaymentInfoDialog.this.eduPaymentInfo = eduPaymentInfo;
                if (EduPaymentInfo.isNeedPayShow(EduPaymentInfoDialog.this.eduPaymentInfo)) {
                    data2View();
                } else {
                    dismissWithQueue();
                }
            }
        });
    }

    /**
     * Posts the queue message first and then dismisses. Any exception from either call is caught
     * and printed instead of crashing the host.
     */
    void dismissWithQueue() {
        try {
            EventBus.getDefault().post(new EventBusMessage("", "", null, "学历弹窗队列", 123));
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every text or image is set only when its source string is non-empty, so empty or null fields
     * keep whatever the layout already shows. The three explanation fields are parsed as HTML.
     * Container visibility is recalculated on each call from the EduPaymentInfo predicates.
     */
    void data2View() {
        if (!TextUtils.isEmpty(eduPaymentInfo.dialogTitle)) {
            dialogTitle.setText(eduPaymentInfo.dialogTitle);
        }

        if (!TextUtils.isEmpty(eduPaymentInfo.payTips)) {
            payTips.setText(eduPaymentInfo.payTips);
        }

        if (!TextUtils.isEmpty(eduPaymentInfo.feesExplain)) {
            feesExplain.setText(Html.fromHtml(eduPaymentInfo.feesExplain));
        }

        if (!TextUtils.isEmpty(eduPaymentInfo.plantPayTitle)) {
            plantPayTitle.setText(eduPaymentInfo.plantPayTitle);
        }

        if (!TextUtils.isEmpty(eduPaymentInfo.plantFormFeesExplain)) {
            plantPayDesc.setText(Html.fromHtml(eduPaymentInfo.plantFormFeesExplain));
        }

        if (!TextUtils.isEmpty(eduPaymentInfo.plantPayIcon)) {
            ComUtil.showImage(this, eduPaymentInfo.plantPayIcon, plantPayIcon);
        }

        if (!TextUtils.isEmpty(eduPaymentInfo.schoolPayTitle)) {
            schoolPayTitle.setText(eduPaymentInfo.schoolPayTitle);
        }

        if (!TextUtils.isEmpty(eduPaymentInfo.schoolFeesExplain)) {
            schoolPayDesc.setText(Html.fromHtml(eduPaymentInfo.schoolFeesExplain));
        }

        if (!TextUtils.isEmpty(eduPaymentInfo.schoolPayIcon)) {
            ComUtil.showImage(this, eduPaymentInfo.schoolPayIcon, schoolPayIcon);
        }

        if (EduPaymentInfo.isNeedplantPayShow(eduPaymentInfo)) {
            findViewById(R.id.plantPayContainer).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.plantPayContainer).setVisibility(View.GONE);
        }

        if (EduPaymentInfo.isNeedSchoolPayShow(eduPaymentInfo)) {
            findViewById(R.id.schoolPayContainer).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.schoolPayContainer).setVisibility(View.GONE);
        }

        // The close icon is visible in both branches; only the click behaviour differs. With
        // payCanSkip it just dismisses, and otherwise it also finishes the host activity.
        if (eduPaymentInfo.payCanSkip) {
            cancelAble.setVisibility(View.VISIBLE);
            cancelAble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWithQueue();
                }
            });
        } else {
            cancelAble.setVisibility(View.VISIBLE);
            cancelAble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWithQueue();
                    // The activity is finished after dismissWithQueue has already queued the
                    // dialog's removal.
                    getActivity().finish();
                }
            });
        }

    }


    /**
     * A null order info is ignored. The constant is on the left of equals, so a null
     * serviceOnlineOffline does not throw and instead falls to the payment page. The match is
     * exact and case-sensitive: "offline" in lower case also opens the page. For OFFLINE orders
     * the server label is used when present, otherwise a fixed default toast text.
     */
    void handleEduPaymentOrderInfo(EduPaymentOrderInfo eduPaymentOrderInfo) {
        if (eduPaymentOrderInfo == null) {
            return;
        }
        if ("OFFLINE".equals(eduPaymentOrderInfo.serviceOnlineOffline)) {
            if (TextUtils.isEmpty(eduPaymentOrderInfo.serviceOfflineTipsLabel)) {
                ToastUtils.showToast("当前缴费为线下缴费");
            } else {
                ToastUtils.showToast(eduPaymentOrderInfo.serviceOfflineTipsLabel);
            }
        } else {
            EduPaymentActivity.startPage(((BaseActivity) getActivity()), eduPaymentOrderInfo);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending messages with what 0 are removed and the handler reference dropped before the
        // base view teardown runs.
        if (handler != null) {
            handler.removeMessages(0);
        }
        handler = null;
        super.onDestroyView();
    }

}
