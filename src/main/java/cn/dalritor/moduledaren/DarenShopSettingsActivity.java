/*
 * Shows a shop settings screen that loads the shop and the wallet balance on every resume, then
 * draws status labels and an auto-pay toggle from the cached shopInfo. Taps on the four rows go
 * through onClick, which branches on the shop's store status string to show a toast, open another
 * page, pick suspension dates or show a confirm dialog. Each change request (suspend, cancel
 * close, auto-pay) builds a fresh DRShop holding only the id and the changed fields and sends it
 * through the view model. When the view model answers, the activity either updates shopInfo in
 * place or reloads it through getShopInfo, which redraws only when the new shop's JSON differs.
 */
package cn.dalritor.moduledaren;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.databinding.ActivityDarenShopSettingsBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.haibin.calendarview.Calendar;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.calendar.SelectCalendarActivity;
import com.ixrerio.modulecommon.daren.AbleStoreStatusEnum;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 店铺设置
 * </pre>
 */
public class DarenShopSettingsActivity extends BaseActivity<ActivityDarenShopSettingsBinding, DarenViewModel> implements View.OnClickListener {

    /**
     * Opens this screen by its router path without extras; the page loads its own shop data in
     * onResume.
     */
    public static void startPage() {
        ARouter.getInstance().build("/daren/DRShopSettings_activity").navigation();
    }

    /**
     * Last shop loaded from the view model, null until the first response arrives; onClick,
     * setGDDate and cancelCloseShop return early while it is null.
     */
    DRShop shopInfo;

    @Override
    protected Class setVClass() {
        return DarenViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daren_shop_settings);
        initView();
    }

    void getBalance() {
        // Writes the balance as a price string with a yuan suffix; it runs from onResume, so the
        // figure is read again after returning from the recharge page.
        UserViewModel.getInstance().getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance mallBalance) {
                mBinding.yeLabel.setText(ComUtil.getPriceStr(mallBalance.balance) + "元");
            }
        });
    }

    void getShopInfo() {
        viewModel.getMyShopInfo().observe(this, new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop drShop) {
                String shopJson = GsonUtils.javaObject2String(drShop);
                // Compares JSON serializations rather than references, so a reload that returns an
                // identical shop does not redraw the views; the first result always passes because
                // shopInfo is still null.
                if (shopInfo == null || !shopJson.equals(GsonUtils.javaObject2String(shopInfo))) {
                    shopInfo = drShop;
                    initViewForData();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void initViewForData() {
        if (shopInfo == null) return;
        // Holiday, thinking and cancellation are the statuses that carry a status message; any
        // other status clears both labels.
        if (AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus())||
                AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus())||
                AbleStoreStatusEnum.STORE_STATUS_CANCELLATION.name().equals(shopInfo.getStoreStatus())){
            showLabel();
        }else{
            mBinding.gdLabel.setText("");
            mBinding.zxLabel.setText("");
        }
        // The auto-pay row appears only for shops that DRShop.isAShop accepts; the switch shows as
        // on only when the value is exactly 1, so null counts as off.
        if (DRShop.isAShop(shopInfo)) {
            mBinding.autoPaySwitchContainer.setVisibility(View.VISIBLE);
            if (shopInfo.getAutoPaySwitch() != null && shopInfo.getAutoPaySwitch().equals(1))
                mBinding.autoPaySwitch.setImageResource(R.drawable.checkbtn_on_green1);
            else
                mBinding.autoPaySwitch.setImageResource(R.drawable.checkbtn_off_green1);
            mBinding.autoPaySwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requests the opposite value: 1 becomes 0, while 0 or null becomes 1; the
                    // listener reads shopInfo at click time, so it sees the latest local value.
                    Integer autoPaySwitch = shopInfo.getAutoPaySwitch() != null && shopInfo.getAutoPaySwitch().equals(1) ? 0 : 1;
                    toggleAutoPaySwitch(shopInfo.getId(), autoPaySwitch);
                }
            });
        } else {
            mBinding.autoPaySwitchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sends only the id and the new flag; when the LiveData emits, the local copy is updated and
     * the view redrawn without reloading the shop, so the switch icon flips only after the
     * response.
     */
    void toggleAutoPaySwitch(Long shopId, Integer autoPaySwitch) {
        DRShop dr = new DRShop();
        dr.setId(shopId);
        dr.setAutoPaySwitch(autoPaySwitch);
        viewModel.changeShopAutoPaySwitch(dr).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                shopInfo.setAutoPaySwitch(autoPaySwitch);
                initViewForData();
            }
        });
    }

    /**
     * Dialog for the suspension row: the message comes from DRShop.getStatusInfo and the captions
     * change by status, with holiday offering to open and thinking offering to cancel the close.
     * On confirm, a holiday shop is reopened by sending empty suspension dates, a thinking shop
     * has its close cancelled, and other statuses do nothing.
     */
    void showGDDialog() {
        String shopStatusInfo = DRShop.getStatusInfo(shopInfo);
        String confirmBtnText = "确定";
        String cancelBtnText = "取消";
        if (AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus())) {
            confirmBtnText = "开店";
            cancelBtnText = "暂时不开";
        } else if (AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus())) {
            confirmBtnText = "取消关店";
            cancelBtnText = "退出";
        }
        showConfirmDialog(shopStatusInfo, false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isConfirm, String date) {
                if (isConfirm) {
                    if (AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus())) {
                        setGDDate("", "");
                    } else if (AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus())) {
                        cancelCloseShop();
                    }
                }
                return false;
            }
        }, confirmBtnText, cancelBtnText);
    }

    /**
     * Uses the same captions and confirm actions as showGDDialog, for the close row; onClick
     * reaches it only for the thinking status, so confirming cancels the pending close.
     */
    void showCloseDialog() {
        String shopStatusInfo = DRShop.getStatusInfo(shopInfo);
        String confirmBtnText = "确定";
        String cancelBtnText = "取消";
        if (AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus())) {
            confirmBtnText = "开店";
            cancelBtnText = "暂时不开";
        } else if (AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus())) {
            confirmBtnText = "取消关店";
            cancelBtnText = "退出";
        }
        showConfirmDialog(shopStatusInfo, false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isConfirm, String date) {
                if (isConfirm) {
                    if (AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus())) {
                        setGDDate("", "");
                    } else if (AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus())) {
                        cancelCloseShop();
                    }
                }
                return false;
            }
        }, confirmBtnText, cancelBtnText);
    }

    /**
     * Puts the status message under the suspension row for holiday, under the close row for
     * thinking or cancellation, and clears both labels otherwise.
     */
    void showLabel() {
        String shopStatusInfo = DRShop.getStatusInfo(shopInfo);
        if (AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus())) {
            mBinding.gdLabel.setText(shopStatusInfo);
            mBinding.zxLabel.setText("");
        } else if (AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus()) ||
                AbleStoreStatusEnum.STORE_STATUS_CANCELLATION.name().equals(shopInfo.getStoreStatus())) {
            mBinding.gdLabel.setText("");
            mBinding.zxLabel.setText(shopStatusInfo);
        } else {
            mBinding.gdLabel.setText("");
            mBinding.zxLabel.setText("");
        }
    }

    /**
     * All four rows share this activity's onClick, which tells them apart by view id.
     */
    void initView() {
        setTitle("设置");
        mBinding.shopGd.setOnClickListener(this);
        mBinding.shopZx.setOnClickListener(this);
        mBinding.shopZhux.setOnClickListener(this);
        mBinding.shopYe.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getShopInfo();
        getBalance();
    }

    @Override
    public void onClick(View view) {
        if (shopInfo == null)
            return;
        // The brush row opens only for created or open shops, and passes an empty DRShop; other
        // statuses just show the status message.
        if (view.getId() == R.id.shop_zx) {
            if (!AbleStoreStatusEnum.STORE_STATUS_CREATE.name().equals(shopInfo.getStoreStatus()) &&
                    !AbleStoreStatusEnum.STORE_STATUS_OPEN.name().equals(shopInfo.getStoreStatus())) {//非营业状态
                ToastUtils.showToast(DRShop.getStatusInfo(shopInfo));
            } else {
                DarenShopBrushActivity.startPage(this, new DRShop());
            }
        } else if (view.getId() == R.id.shop_zhux) {
            if (AbleStoreStatusEnum.STORE_STATUS_OPEN.name().equals(shopInfo.getStoreStatus())) {//营业状态，关店
                // An open shop goes to the close page with its id as a string, and the shop is
                // reloaded only when that page reports true.
                DarenShopCloseActivity.startPage(shopInfo.getId() + "").observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            getShopInfo();
                        }
                    }
                });
            } else if (AbleStoreStatusEnum.STORE_STATUS_THINK.name().equals(shopInfo.getStoreStatus())) {
                showCloseDialog();
            } else {
                ToastUtils.showToast(DRShop.getStatusInfo(shopInfo));
            }
        } else if (view.getId() == R.id.shop_gd) {
            // For the suspension row, a holiday shop gets the reopen dialog, an open shop picks a
            // date range, and any other status shows the status message.
            if (!AbleStoreStatusEnum.STORE_STATUS_OPEN.name().equals(shopInfo.getStoreStatus())) {//非营业
                if (AbleStoreStatusEnum.STORE_STATUS_HOLIDAY.name().equals(shopInfo.getStoreStatus())) {//休业中，开店
                    showGDDialog();
                } else {//非营业
                    ToastUtils.showToast(DRShop.getStatusInfo(shopInfo));
                }
            } else {//营业状态下，休业
                Calendar begetCalendar = null;
                Calendar endCalendar = null;
                // Prefills the picker with the current suspension dates; parsing stops at the
                // first failure, the exception is printed, and any calendar not yet filled stays
                // null.
                try {
                    begetCalendar = getCalendarFor(shopInfo.getSuspendBegin());
                    endCalendar = getCalendarFor(shopInfo.getSuspendEnd());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SelectCalendarActivity.startPage(this, begetCalendar, endCalendar).observe(this, new Observer<List<Calendar>>() {
                    @Override
                    public void onChanged(List<Calendar> calendarList) {
                        // Only a list of exactly two days, taken as begin and end, is sent; any
                        // other result is ignored.
                        if (calendarList != null && calendarList.size() == 2) {
                            setGDDate(calendar2Str(calendarList.get(0)), calendar2Str(calendarList.get(1)));
                        }
                    }
                });
            }
        } else if (view.getId() == R.id.shop_ye) {
            ARouter.getInstance().build("/train/Wallet_Recharge").navigation();
        }
    }

    Calendar getCalendarFor(String str) {
        // Splits on hyphens and reads year, month and day in that order; a null string, fewer than
        // three parts or a non-numeric part throws, which onClick catches.
        String[] strings = str.split("-");
        Calendar cc = new Calendar();
        cc.setYear(Integer.parseInt(strings[0]));
        cc.setMonth(Integer.parseInt(strings[1]));
        cc.setDay(Integer.parseInt(strings[2]));
        return cc;
    }

    String calendar2Str(Calendar cc) {
        // Builds the hyphenated form without zero padding, so month 3 and day 5 become "-3-5"
        // after the year, which getCalendarFor can read back.
        return String.format("%s-%s-%s", cc.getYear(), cc.getMonth(), cc.getDay());
    }

    /**
     * Empty begin or end values are left off the request, so the reopen path sends only the shop
     * id; once the view model answers, the shop is reloaded to pick up its new status.
     */
    void setGDDate(String begin, String end) {
        if (shopInfo == null) return;
        DRShop dr = new DRShop();
        dr.setId(shopInfo.getId());
        if (!TextUtils.isEmpty(begin)) {
            dr.setSuspendBegin(begin);
        }
        if (!TextUtils.isEmpty(end)) {
            dr.setSuspendEnd(end);
        }
        viewModel.pauseShopInfo(dr).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getShopInfo();
            }
        });
    }

    /**
     * Sends a DRShop with only the shop id through closeShopInfo, then reloads the shop so the
     * labels and the click rules follow the new status.
     */
    void cancelCloseShop() {
        if (shopInfo == null) return;
        DRShop dr = new DRShop();
        dr.setId(shopInfo.getId());
        viewModel.closeShopInfo(dr).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getShopInfo();
            }
        });
    }
}
