/*
 * Shows a company detail page that is opened by route with a numeric id. onCreate injects the id
 * and asks QuickJobViewModel to load that company. A single LiveData observer then fills every
 * view in the binding from the loaded RecruitersQuick and hides containers whose data is blank.
 * onClick reads the last loaded value back from the same LiveData to open the contact pop-ups or
 * route to the claim page. startPage is the entry point for other screens, and strToList,
 * formatClassify and formatBigDecimal turn raw fields into display text.
 */
package com.ixrerio.modulejob;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.collector.UserOptTypeEnum;
import com.ixrerio.modulecommon.job.AuthRecruitersVo;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulecommon.job.RecruitersQuick;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulejob.databinding.ActivityQuickJobDetailBinding;
import com.ixrerio.modulejob.fragment.QuickJobContactPopUpFragment;
import com.ixrerio.modulejob.fragment.QuickJobMoreContactPopUp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * This path must match the string startPage builds, or navigation will not reach this activity.
 */
@Route(path = "/job/QuickJobDetail")
public class QuickJobDetailActivity extends BaseActivity<com.ixrerio.modulejob.databinding.ActivityQuickJobDetailBinding, QuickJobViewModel> implements View.OnClickListener {
    private String TAG = "QuickJobDetailActivity";

    // Filled from the "id" extra by QuickJobDetailActivity$$ARouter$$Autowired
    public long id;

    private void initNav() {
        setTitle("企业详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, which passes id to the view model; without it id stays at its
        // default of 0.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_quick_job_detail);

        viewModel = new ViewModelProvider(this).get(QuickJobViewModel.class);
        getUserAuthRecruiters();
        initData();
        initNav();
        initListener();
    }

    @Override
    public View onCreateView(View view, String s, Context context, AttributeSet attributeSet) {
        return super.onCreateView(view, s, context, attributeSet);
    }

    private void initData() {

        // Requests the company for id; the screen is filled only by the observer on the
        // no-argument getQuickJobDetail() LiveData below.
        viewModel.getQuickJobDetail(id);
        // The claim button is wired here, while the other two buttons get their listener in
        // initListener; all three share onClick.
        mBinding.companyClaim.setOnClickListener(this);
        // Runs for each emitted RecruitersQuick while the activity is at least started and
        // rewrites every view, so a reload replaces all shown values.
        viewModel.getQuickJobDetail().observe(this, item->{
            mBinding.companyName.setText(item.getName());
            if (TextUtils.isEmpty(item.getCompanySize())){
                mBinding.companySize.setVisibility(View.GONE);
            }else {
                mBinding.companySize.setText(item.getCompanySize());
                mBinding.companySize.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(item.getBigClassify())){
                mBinding.companyClassify.setVisibility(View.GONE);
            }else {
                mBinding.companyClassify.setText(item.getBigClassify());
                mBinding.companyClassify.setVisibility(View.VISIBLE);
            }
           

            mBinding.taxManCode.setText(item.getTaxManCode());
            mBinding.companyStatus.setText(item.getStatus());

             //获取联系电话列表
            {
                // Both phone fields are lists split on the full-width comma, and primary numbers
                // come first: with phoneNum "111，222" and morePhoneNum "333" the list is [111,
                // 222, 333], so 111 is shown.
                List<String> primaryPhones =  strToList(item.getPhoneNum());
                List<String> morePhones =  new ArrayList<>(strToList(item.getMorePhoneNum()));
                List<String> phones = new ArrayList<>(primaryPhones);
                phones.addAll(morePhones);
                //这里只拿一个联系电话来显示
                String phoneNum = phones.isEmpty() ? "" : phones.get(0);
                mBinding.phoneNumText.setText(phoneNum);
                // The lambda captures phoneNum, so with no numbers it opens the dialer with a bare
                // "tel:" URI; the log call runs before the dialer starts.
                mBinding.phoneNumText.setOnClickListener(view->{
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNum));
                    viewModel.sendRecruiterLog(this, null, UserOptTypeEnum.ClickEvent,"拨打企业电话:"+phoneNum);
                    startActivity(intent);
                });
            }

            // A null insured count becomes the fixed placeholder text, and the same string is
            // reused for insuredCountText further down.
            String insuredCountText;
            Long countNullable = item.getInsuredCount();
            Objects.nonNull(countNullable);
            if (countNullable != null){
                insuredCountText = item.getInsuredCount().toString();
            }else {
                insuredCountText = "未知";
            }
            mBinding.insuredCount.setText(insuredCountText);


            String payCapitalText;
            BigDecimal registerMoneyNullable = item.getRegisterMoney();
            Objects.nonNull(registerMoneyNullable);
            if (registerMoneyNullable != null){
                // The amount is shown with trailing zeros dropped and the fixed unit suffix
                // appended, so 500.00 shows as "500" plus the suffix.
                payCapitalText = formatBigDecimal(item.getRegisterMoney())+"万人民币";
            }else {
                payCapitalText = "未知";
            }
            mBinding.registerMoney.setText(payCapitalText);

            Date companyCreateTimeNullable = item.getCompanyCreateTime();
            Objects.nonNull(companyCreateTimeNullable);
            if (companyCreateTimeNullable != null){
                // Formatted by the shared DateUtil with a year-month-day pattern.
                mBinding.companyCreateTime.setText(DateUtil.date2str(item.getCompanyCreateTime(), "yyyy-MM-dd"));
            }else {
                mBinding.companyCreateTime.setText("未知");
            }

            mBinding.insuredYear.setText(item.getInsuredYear());

            // Location shows only when both province and city are non-empty, and they are joined
            // with no separator.
            if (!TextUtils.isEmpty(item.getProvince()) && !TextUtils.isEmpty(item.getCity())){
                mBinding.simpleLocation.setVisibility(View.VISIBLE);
                mBinding.simpleLocation.setText(item.getProvince()+item.getCity());
            }else {
                mBinding.simpleLocation.setVisibility(View.GONE);
            }

            mBinding.registerPlace.setText(item.getRegisterPlace());

            // Comma-separated lists are shown with " | " between items; replaceAll reads the comma
            // as a regex, which matches it literally.
            mBinding.needJob.setText(item.getNeedProfession().replaceAll(",", " | "));
            mBinding.needMajor.setText(item.getNeedMajor().replaceAll(",", " | "));
            // The industry row hides only when all three classification levels are empty;
            // otherwise formatClassify joins the non-empty ones.
            if (TextUtils.isEmpty(item.getClassify())
                   && TextUtils.isEmpty(item.getMiddleClassify())
                    &&TextUtils.isEmpty(item.getBigClassify()) ) {
                mBinding.industryContainer.setVisibility(View.GONE);
            }else {
                mBinding.classify.setText(formatClassify(item));
                mBinding.industryContainer.setVisibility(View.VISIBLE);
            }

            // Unlike the text fields above, companyType is checked only for null, so an empty
            // string still shows the container.
            if (Objects.isNull(item.getCompanyType())) {
                mBinding.companyTypeContainer.setVisibility(View.GONE);
            }else {
                mBinding.companyTypeContainer.setVisibility(View.VISIBLE);
                mBinding.companyType.setText(item.getCompanyType());
            }

            mBinding.companySize.setText(item.getCompanySize());

            mBinding.companySizeText.setText(item.getCompanySize());

            // Starts empty, so a null payMoney hides the container below instead of showing a
            // placeholder as registerMoney does.
            String payMoneyText = "";
            BigDecimal payMoneyNullable = item.getPayMoney();
            Objects.nonNull(payMoneyNullable);
            if (payMoneyNullable != null){
                payMoneyText = formatBigDecimal(item.getPayMoney())+"万人民币";
            }
            if (TextUtils.isEmpty(payMoneyText)){
                mBinding.payMoneyContainer.setVisibility(View.GONE);
            }else {
                mBinding.payMoneyContainer.setVisibility(View.VISIBLE);
                mBinding.payMoney.setText(payMoneyText);
            }

            mBinding.insuredCountText.setText(insuredCountText);

            mBinding.registerPlaceText.setText(item.getRegisterPlace());
            mBinding.bizRange.setText(item.getBizRange());
            mBinding.peopleRange.setText(item.getPeopleRange());
        });

    }

    /**
     * Appends classify, bigClassify and then middleClassify, skipping empty ones, and the first
     * two each add a trailing " > ". With only classify "A" set the result is "A > "; with all
     * three set it is "A > B > C".
     */
    private String formatClassify(RecruitersQuick item) {
        StringBuilder builder = new StringBuilder();
        String classify = item.getClassify();
        String bigClassify = item.getBigClassify();
        String middleClassify = item.getMiddleClassify();
        if(!TextUtils.isEmpty(classify)){
            builder.append(classify).append(" > ");
        }
        if(!TextUtils.isEmpty(bigClassify)){
            builder.append(bigClassify).append(" > ");
        }
        if(!TextUtils.isEmpty(middleClassify)){
            builder.append(middleClassify);
        }
        return builder.toString();
    }

    /**
     * Returns an empty string for null. stripTrailingZeros alone can switch to exponent form (100
     * becomes 1E+2), and toPlainString turns that back into "100"; 12.50 gives "12.5".
     */
    public String formatBigDecimal(BigDecimal value) {
        if(value == null){
            return "";
        }
        // 去除末尾的零
        BigDecimal trimmedValue = value.stripTrailingZeros();
        // 转换为普通字符串
        return trimmedValue.toPlainString();
    }

    @Override
    public void onClick(View view) {
        // Each button is matched by its id. The pop-ups receive the currently loaded company,
        // which LiveData reports as null until the detail arrives, and their callbacks return
        // false without acting.
        if (Objects.equals(view.getId(), R.id.more_text_container)){
            QuickJobMoreContactPopUp.showDialog(viewModel.getQuickJobDetail().getValue(), this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String s) {
                    return false;
                }
            });
        }
        if (Objects.equals(view.getId(), R.id.call_phone_btn)){
            QuickJobContactPopUpFragment.showDialog(viewModel.getQuickJobDetail().getValue(), this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String s) {
                    return false;
                }
            });
        }

        // A non-null auth record from the view model means the user has already claimed a company,
        // so only a toast is shown. Otherwise the loaded company's name and socialCode are logged
        // and passed to the claim page.
        if (Objects.equals(view.getId(), R.id.company_claim)){

            AuthRecruitersVo authRecruitersVo = viewModel.getUserAuthRecruiters().getValue();
            Objects.nonNull(authRecruitersVo);
            if (authRecruitersVo != null){
                Toast.makeText(this,"您已认领过企业，请勿重复操作",Toast.LENGTH_SHORT).show();
                return;
            }
            //跳转认证页面
            if (viewModel.getQuickJobDetail().getValue() == null) {
                return;
            }
            String companyName = viewModel.getQuickJobDetail().getValue().getName();
            viewModel.sendRecruiterLog(this,null,UserOptTypeEnum.ClickEvent,"跳转企业认领页面:"+companyName);
            ARouter.getInstance().build("/job/RecruitAuthActivity")
                    .withString("companyName",companyName)
                    .withString("socialCode", viewModel.getQuickJobDetail().getValue().getSocialCode())
                    .navigation(this);
        }
    }

    private void getUserAuthRecruiters() {
        viewModel.getUserAuthRecruiters().getValue();
    }



    @Override
    protected Class<QuickJobViewModel> setVClass() {
        return QuickJobViewModel.class;
    }


    private void initListener() {
        mBinding.moreTextContainer.setOnClickListener(this);
        mBinding.callPhoneBtn.setOnClickListener(this);
    }

    /**
     * Navigates only when activity and id are non-null and id's int value is non-zero; the "id"
     * key must match the extra the injector reads.
     */
    public static void startPage(BaseActivity activity, Long id){
        if (id != null && id.intValue() != 0 && activity != null) {
            ARouter.getInstance().build("/job/QuickJobDetail").withLong("id", id).navigation(activity);
        }

    }

    /**
     * Splits only on the full-width comma, so an ASCII comma stays inside one entry; null or empty
     * input yields an empty mutable list.
     */
    private List<String> strToList(String str){
        if (TextUtils.isEmpty(str)){
            return new ArrayList<>();
        }
        String[] parts = str.split("，");
        return new ArrayList<>(Arrays.asList(parts));
    }
}
