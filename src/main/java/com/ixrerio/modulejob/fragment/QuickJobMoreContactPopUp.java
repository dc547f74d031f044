/*
 * Shows a bottom sheet with a recruiter's contact details, grouped into phone, location, email and
 * website sections built by hand inside LinearLayouts from the layout. showDialog attaches the
 * callback, a bottom-gravity argument and the RecruitersQuick record to a new instance. onCreate
 * obtains the view model. initView caches a LayoutInflater, returns early when there is no record,
 * and then fills each section in a fixed order. Phone rows open the dialer and log the click
 * through the view model, the close button is handled by onClick, and sections whose data is empty
 * are set to GONE.
 */
package com.ixrerio.modulejob.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.location.lite.common.util.CollectionsUtils;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.collector.UserOptTypeEnum;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulecommon.job.RecruitersQuick;
import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class QuickJobMoreContactPopUp extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    private static String TAG = QuickJobContactPopUpFragment.class.getSimpleName();
    /**
     * Assigned directly by showDialog rather than through the arguments, so every section builder
     * reads it from this field.
     */
    RecruitersQuick jobDetail;
    QuickJobViewModel myViewModel;
    /**
     * Must be set before any init*Container call, since each of them inflates its rows through it.
     */
    LayoutInflater inflater;

    public static void showDialog(RecruitersQuick jobDetail, FragmentActivity manager, ComCallBack<String> callBack) {
        QuickJobMoreContactPopUp popupDialogFragment = new QuickJobMoreContactPopUp();
        popupDialogFragment.setComCallBack(callBack);
        Bundle args = new Bundle();
        args.putInt("gravity", Gravity.BOTTOM);
        popupDialogFragment.jobDetail = jobDetail;
        popupDialogFragment.setArguments(args);
        popupDialogFragment.show(manager.getSupportFragmentManager(), "QuickJobMoreContactPopUp");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myViewModel = new ViewModelProvider(this).get(QuickJobViewModel.class);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quickjob_more_contact_popup;
    }

    @Override
    protected void initView() {
        inflater = LayoutInflater.from(getContext());
        // With no record the method returns before any section is filled or the close listener is
        // attached.
        if(Objects.isNull(jobDetail))
            return;
        // The close button is wired first, then the sections are filled from top to bottom.
        initOnClickListener();
        initPhoneNumContainer();
        initLocationContainer();
        initEmailContainer();
        initWebSiteContainer();
    }

    //当联系方式为空时隐藏相应区域
    private boolean changeVisibleByList(LinearLayout allContainer,List<String> list){
        // The returned flag lets the caller skip building rows for a section it has just hidden.
        if (CollectionsUtils.isEmpty(list)){
            allContainer.setVisibility(View.GONE);
            return false;
        }else {
            allContainer.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * 组装手机号区域
     */
    private void initPhoneNumContainer(){
        LinearLayout allContainer = (LinearLayout) findViewById(R.id.phonenum_all_container);
        List<String> jobQuickContacts = new ArrayList<>();
        // strToList returns an empty list for a null or empty field, so both addAll calls are safe
        // without further checks.
        List<String> phoneNumsList = strToList(jobDetail.getPhoneNum());
        List<String> morePhoneNums = strToList(jobDetail.getMorePhoneNum());
        jobQuickContacts.addAll(new ArrayList<>(phoneNumsList));
        jobQuickContacts.addAll(new ArrayList<>(morePhoneNums));
        // 判断是否全为空
        if (changeVisibleByList(allContainer, jobQuickContacts)){
            LinearLayout phoneNumContainer = (LinearLayout) findViewById(R.id.phonenum_container);
            // Clears earlier rows so that running the builder again does not duplicate them.
            phoneNumContainer.removeAllViews();
            for(int i=0; i< jobQuickContacts.size(); i++){
                String phoneNum = jobQuickContacts.get(i);
                View view = inflater.inflate(R.layout.item_more_phonenum,phoneNumContainer,false);
                TextView phoneNumTV = (TextView) view.findViewById(R.id.phone_num);
                TextView yearTV = (TextView) view.findViewById(R.id.year);
                TextView locationTV = (TextView) view.findViewById(R.id.location);
                // Each listener captures the phoneNum of its own iteration, so a tap dials that
                // row's number and logs it before the dialer opens.
                view.setOnClickListener(view1 -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNum);
                    intent.setData(data);
                    myViewModel.sendRecruiterLog((BaseActivity) getActivity(), null, UserOptTypeEnum.ClickEvent, "拨打企业电话:" + phoneNum);
                    startActivity(intent);
                });
                // Every row shows the record's insured year and its province followed by its city,
                // the same for all numbers.
                yearTV.setText(jobDetail.getInsuredYear());
                locationTV.setText(jobDetail.getProvince() + jobDetail.getCity());
                phoneNumTV.setText(phoneNum);
                // 添加到父布局
                phoneNumContainer.addView(view);
                // Dividers go only between rows: three numbers give row, divider, row, divider,
                // row, which is five children.
                if (i < jobQuickContacts.size() - 1) {
                    // 创建分隔符视图
                    View divider = new View(getContext());
                    divider.setBackgroundColor(Color.parseColor("#E7E7E7")); // 设置分隔符颜色
                    // The height of 1 and the margins of 15 are raw pixels, because LayoutParams
                    // and setMargins take pixel values.
                    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1); // 设置分隔符高度
                    dividerParams.setMargins(0, 15, 0, 15); // 设置分隔符上下边距
                    phoneNumContainer.addView(divider, dividerParams);
                }
            }
        }
    }

    /**
     *  组装登记地址和最新地址
     */
    private void initLocationContainer(){
        LinearLayout allContainer = (LinearLayout) findViewById(R.id.location_all_container);
        LinearLayout locationContainer = (LinearLayout) allContainer.findViewById(R.id.location_container);
        String registerPlace = jobDetail.getRegisterPlace();
        String latestYearPlace = jobDetail.getLatestYearPlace();
        // 两个都为空的时候，隐藏整个区域
        if (TextUtils.isEmpty(registerPlace) && TextUtils.isEmpty(latestYearPlace))
            allContainer.setVisibility(View.GONE);
        // Inflated with attachToRoot false, so the row is added only inside the branch below.
        View view = inflater.inflate(R.layout.item_more_location,locationContainer,false);

        // The latest address is shown above the registered one, with a divider only when both are
        // present.
        if(!TextUtils.isEmpty(latestYearPlace)){
            TextView companyLocationTV = (TextView) view.findViewById(R.id.company_place);
            companyLocationTV.setText(jobDetail.getLatestYearPlace());
            companyLocationTV.setTextSize(14);
            TextView locationTypeTV = (TextView) view.findViewById(R.id.location_type);
            locationTypeTV.setText("最新地址");
            // 添加到父布局
            locationContainer.addView(view);
            // 如果注册地址不为空，添加分割线
            if (!TextUtils.isEmpty(registerPlace)){
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.parseColor("#E7E7E7")); // 设置分隔符颜色
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1); // 设置分隔符高度
                dividerParams.setMargins(0, 15, 0, 15); // 设置分隔符上下边距
                locationContainer.addView(divider, dividerParams);
            }
        }
        // A second inflate is needed because one View cannot be added to a parent twice.
        View registerPlaceView = inflater.inflate(R.layout.item_more_location,locationContainer,false);
        if(!TextUtils.isEmpty(registerPlace)){
            TextView companyLocationTV = registerPlaceView.findViewById(R.id.company_place);
            companyLocationTV.setText(jobDetail.getRegisterPlace());
            companyLocationTV.setTextSize(14);
            TextView locationTypeTV = registerPlaceView.findViewById(R.id.location_type);
            locationTypeTV.setText("注册地址");
            // 添加到父布局
            locationContainer.addView(registerPlaceView);
        }
    }

    /**
     * 组装邮箱区域
     */
    private void initEmailContainer(){
        LinearLayout allContainer = (LinearLayout) findViewById(R.id.email_all_container);
        String email = jobDetail.getEmail();
        // email为空的时候，隐藏整个区域
        if (TextUtils.isEmpty(email))
            allContainer.setVisibility(View.GONE);
        LinearLayout emailContainer = (LinearLayout) allContainer.findViewById(R.id.email_container);
        // Reuses the phone row layout: the email goes into its phone_num text, beside the same
        // insured year and province-plus-city text as the phone rows.
        View view = inflater.inflate(R.layout.item_more_phonenum,emailContainer,false);
        TextView emailTV = (TextView) view.findViewById(R.id.phone_num);
        TextView yearTV = (TextView) view.findViewById(R.id.year);
        TextView locationTV = (TextView) view.findViewById(R.id.location);
        emailTV.setText(email);
        yearTV.setText(jobDetail.getInsuredYear());
        locationTV.setText(jobDetail.getProvince() + jobDetail.getCity());
        // 添加到父布局
        emailContainer.addView(view);
    }

    /**
     * 组装网站区域
     */
    private void initWebSiteContainer(){
        LinearLayout allContainer = (LinearLayout) findViewById(R.id.website_all_container);
        String website = jobDetail.getWebsite();
        // 网站为空的时候，隐藏整个区域
        if (TextUtils.isEmpty(website))
            allContainer.setVisibility(View.GONE);
        LinearLayout websiteContainer = (LinearLayout) allContainer.findViewById(R.id.website_container);
        // The website is shown as plain text built in code, at 16sp on a single line that is cut
        // with an ellipsis at the end, and no click action is attached.
        TextView webTV = new TextView(getContext());
        webTV.setText(website);
        webTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        webTV.setTextColor(Color.parseColor("#90AB3F"));
        webTV.setEllipsize(TextUtils.TruncateAt.END);
        webTV.setSingleLine(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 5 is a bottom margin in pixels.
        layoutParams.setMargins(0, 0, 0, 5);
        websiteContainer.addView(webTV, layoutParams);
    }

    private void initOnClickListener(){
        // This fragment is the listener, so clicks go to onClick, which filters by view id.
        findViewById(R.id.close_btn).setOnClickListener(this);
    }

    private List<String> strToList(String str){
        if (TextUtils.isEmpty(str))
            return new ArrayList<>();
        // The same full-width comma split as the phone fields; the result is copied into an
        // ArrayList because Arrays.asList returns a fixed-size list.
        String[] strings = str.split("，");
        return new ArrayList<>(Arrays.asList(strings));
    }

    @Override
    public int getKeyboardMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }

    @Override
    public void onClick(View view) {
        // Objects.equals compares the boxed int ids by value, so only the close button dismisses
        // the sheet.
        if (Objects.equals(view.getId(), R.id.close_btn)){
            dismiss();
        }
    }
}
