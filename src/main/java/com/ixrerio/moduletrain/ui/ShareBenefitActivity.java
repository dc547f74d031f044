/*
 * Shows the user's share-benefit income: totals from UserViewModel's income statistics and a list
 * of benefit items loaded into a shared BaseLiveData. Each onResume refreshes the totals and
 * reloads the first page of the list, and the list observer hands the loaded items to the adapter.
 * An eye button toggles masking of the total. The withdraw button parses the displayed
 * withdrawable total and opens the withdrawal route with it, or shows a toast when the total is
 * not above zero, and the detail button opens the benefit detail route.
 */
package com.ixrerio.moduletrain.ui;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.model.AmountDetailStatistical;
import com.ixrerio.modulecommon.model.BalanceShareBenefitItem;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.BalanceShareBenefitAdapter;
import com.ixrerio.moduletrain.databinding.ActivitySharebenefitBinding;

import java.util.ArrayList;

public class ShareBenefitActivity extends BaseActivity<ActivitySharebenefitBinding, UserViewModel> implements View.OnClickListener {

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharebenefit);
        initView();
        initListener();
    }

    private void initView() {
        // The total starts out masked.
        initEye();
    }

    BalanceShareBenefitAdapter adapter;
    /**
     * pageNum is zero-based and inputType starts null; toSearch passes both to the list request.
     */
    int pageNum = 0;
    Integer inputType = null;
    private void initListener() {
        mBinding.eye.setOnClickListener(this);
        mBinding.showDetail.setOnClickListener(this);
        mBinding.toWithDraw.setOnClickListener(this);

        ArrayList<BalanceShareBenefitItem> list = new ArrayList<>();
        adapter = new BalanceShareBenefitAdapter(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, true));
        mBinding.recyclerView.setAdapter(adapter);
        // Every update of datas replaces the whole adapter list with datas.datas and sets the
        // empty view used when that list is empty.
        datas.observe(this, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                adapter.setEmptyView(ComUtil.getEmptyView(ShareBenefitActivity.this, ""));
                adapter.setList(datas.datas);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the totals and the list each time the screen comes back to the
        // front.
        getBalance();
    }
    void getBalance(){
        UserViewModel.getInstance().incomeStatistics().observe(this, new Observer<AmountDetailStatistical>() {
            @Override
            public void onChanged(AmountDetailStatistical bean) {
                // The total shows shareBenefitTotal, falls back to withdrawalTotal, and shows
                // "0.00" when both are null.
                if (bean.shareBenefitTotal != null){
                    mBinding.totalBenefit.setText(ComUtil.getPriceStr(bean.shareBenefitTotal));
                }else {
                    if (bean.withdrawalTotal == null){
                        mBinding.totalBenefit.setText("0.00");
                    }else {
                        mBinding.totalBenefit.setText(ComUtil.getPriceStr(bean.withdrawalTotal));
                    }
                }

                // The withdraw button later parses this label's text, so it always holds either
                // the formatted withdrawalTotal or "0.00".
                if (bean.withdrawalTotal == null){
                    mBinding.withdrawInput.setText("0.00");
                }else {
                    mBinding.withdrawInput.setText(ComUtil.getPriceStr(bean.withdrawalTotal));
                }

                if (bean.yesterdayTotal == null){
                    mBinding.yesterdayInput.setText("0.00");
                }else {
                    mBinding.yesterdayInput.setText(ComUtil.getPriceStr(bean.yesterdayTotal));
                }


            }
        });
        // The list is reloaded together with the totals.
        toSearch("");
    }



    /**
     * Shared holder for paged list results; the observer in initListener reads its datas list
     * after each change.
     */
    BaseLiveData<BalanceShareBenefitItem> datas = new BaseLiveData<>();
    void toSearch(String content){
        // Pages are requested one-based, so a pageNum of 0 asks for page 1.
        viewModel.getBalance_shareBenefit(pageNum+1, inputType, datas);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.eye){
            taggleEye();
        }else if (v.getId() == R.id.showDetail){
            ARouter.getInstance().build("/train/ShareBenefit_Detail")
                    .navigation();
        }else if (v.getId() == R.id.toWithDraw){
            try {
                // The limit comes from the displayed text, e.g. "120.50" gives 120.5. If parsing
                // fails, the exception is printed and nothing opens.
                float enableValue = Float.parseFloat(ComUtil.getText(mBinding.withdrawInput));
                if (enableValue <= 0){
                    ToastUtils.showToast("无可提现额度！");
                }else {
                    // The float is passed under "enableValue", the same extra key
                    // BalanceWithDrawActivity reads.
                    ARouter.getInstance().build("/train/MyInput_WithDraw")
                            .withFloat("enableValue", enableValue)
                            .navigation();
                }

            }catch (Exception e){
                e.printStackTrace();
            }



        }

    }

    /**
     * The eye view's tag holds the state, and 闭眼 means masked. This sets the masked state with the
     * eye-off icon and a password transformation on the total.
     */
    void initEye(){
        mBinding.eye.setTag("闭眼");
        mBinding.eye.setImageResource(R.drawable.icon_myinput_eye_off);
        mBinding.totalBenefit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Switches from the 闭眼 tag to 开眼 and shows the total as plain text. Any other tag, including
     * 开眼, returns to the masked state.
     */
    void taggleEye(){
        String tag = (String) mBinding.eye.getTag();
        if ("闭眼".equals(tag)){
            mBinding.eye.setTag("开眼");
            mBinding.eye.setImageResource(R.drawable.icon_myinput_eye_on);
            mBinding.totalBenefit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            initEye();
        }
    }
}
