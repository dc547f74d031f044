/*
 * Shows and edits a recruiter company profile for HR users: the header fields, the first product,
 * executive and employee-comment entries, welfare tags, address and photo album.
 * refreshCompanyInfo runs when the page becomes visible or a company-info change event arrives. It
 * fetches a JobCompany from JobViewModel, and when that differs from the cached
 * recruitCompanyInfo, initRecruitersInfo repaints every section. Taps open input dialogs,
 * dictionary pickers or other activities; edits change the shared recruitCompanyInfo in place and
 * updateCompany sends it, refreshing again on a positive result. A new logo goes through the
 * picture picker, an AliOSSUtil upload and then the same update path.
 */
package com.ixrerio.modulejob.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.Set3IndustryActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.AddressInfo;
import com.ixrerio.modulecommon.job.CommentJobs;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.LeaderInfo;
import com.ixrerio.modulecommon.job.ProductIntroduce;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.modulejob.CompanyImgAdapter;
import com.ixrerio.modulejob.CompanyWelfareActivity;
import com.ixrerio.modulejob.JobFilterActivity;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentHrCompanyinfoBinding;
import com.ixrerio.modulejob.recruit.CompanyDetailListActivity;
import com.ixrerio.modulejob.recruit.CompanyExecutiveEditActivity;
import com.ixrerio.modulejob.recruit.CompanyJobFeelingEditActivity;
import com.ixrerio.modulejob.recruit.CompanyProductEditActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every view lookup goes through the inherited mBinding. recruitCompanyInfo stays null until the
 * first fetch succeeds, so each click branch checks it before acting.
 */
public class HrCompanyInfoFragment extends BaseFragment<FragmentHrCompanyinfoBinding> implements View.OnClickListener {

    JobViewModel jobViewModel;
    /**
     * The one mutable copy of the company. Click handlers edit it in place, and updateCompany then
     * sends the whole object. refreshCompanyInfo replaces it only when the fetched copy differs or
     * either side is null.
     */
    JobCompany recruitCompanyInfo;
    /**
     * The three dictionary lists are loaded with the application context when the instance is
     * constructed, so they exist before any view. The getDictRecruiters helpers scan them to turn
     * stored values into display labels.
     */
    List<DictData> getDict_financingStage = DictData.getDictList(ApplicationProxy.getSelfApplication(),"recruiters_financing_stage",false);
    List<DictData> getDict_recruitersSize = DictData.getDictList(ApplicationProxy.getSelfApplication(),"recruiters_size",false);
    List<DictData> getDict_welfare = DictData.getDictList(ApplicationProxy.getSelfApplication(),"welfare",false);

    /**
     * Holds the chosen welfare filter groups; each new value runs onCompanyWelfareSelectFilter
     * through the observer registered in onViewCreated.
     */
    MutableLiveData<List<JobFilterGroup>> companyWelfareCallObservable = new MutableLiveData<>();
    /**
     * Read in two places: initView uses it to show or hide the name edit icon, and the
     * fullName_layout click uses it to choose between an input dialog and a toast. It starts
     * false, and this class never assigns it.
     */
    boolean canEditRecruitName = false;
    /**
     * Builds the fragment with an empty argument bundle; this class never reads any arguments.
     */
    public static HrCompanyInfoFragment newInstance() {

        Bundle args = new Bundle();

        HrCompanyInfoFragment fragment = new HrCompanyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hr_companyinfo;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaced on every view creation, so refreshCompanyInfo and updateCompany always use the
        // instance made for the current view.
        jobViewModel = new JobViewModel();
        // Runs before the observers are registered, so the edit icon and every click listener are
        // in place before the first refresh can fill the views.
        initView();
        // The owner is the view lifecycle, so this observer is removed when the view is destroyed.
        companyWelfareCallObservable.observe(getViewLifecycleOwner(), new Observer<List<JobFilterGroup>>() {
            @Override
            public void onChanged(List<JobFilterGroup> o) {
                onCompanyWelfareSelectFilter();
            }
        });
        // fragmentPageShowStatus comes from BaseFragment. Each true value reloads the company, so
        // the data is fetched again every time the page is shown; a false value does nothing.
        fragmentPageShowStatus.observe(getViewLifecycleOwner(),  new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean pageShow) {
                if(pageShow){
                    refreshCompanyInfo();
                }
            }
        });
    }
    /**
     * Makes this fragment the listener for every tappable view, and onClick dispatches by view id.
     * Several ids lead to the same action; for example, financingStageContains and
     * recruitersFinancingStage both open the financing picker.
     */
    void initView(){
        if(canEditRecruitName){
            mBinding.recruitersNameEditIcon.setVisibility(View.VISIBLE);
        }else{
            mBinding.recruitersNameEditIcon.setVisibility(View.GONE);
        }

        mBinding.industryContains.setOnClickListener(this);
        mBinding.recruitersLogo.setOnClickListener(this);
        mBinding.recruitersFinancingStage.setOnClickListener(this);
        mBinding.peopleSizeContains.setOnClickListener(this);
        mBinding.contentImg.setOnClickListener(this);
        mBinding.recruitersIntroduce.setOnClickListener(this);
        mBinding.welfareImgIcon.setOnClickListener(this);
        mBinding.companyWelfare.setOnClickListener(this);
        mBinding.seeAddressMore.setOnClickListener(this);
        mBinding.seeAlbumMore.setOnClickListener(this);
        mBinding.seeExecutiveMore.setOnClickListener(this);
        mBinding.seeProductMore.setOnClickListener(this);
        mBinding.seeJobFeelingMore.setOnClickListener(this);
        mBinding.fullNameLayout.setOnClickListener(this);
        mBinding.recruitersSingleContainer.setOnClickListener(this);
        mBinding.companyIndustryContainer.setOnClickListener(this);
        mBinding.financingStageContains.setOnClickListener(this);
        mBinding.personSizeContains.setOnClickListener(this);
        mBinding.recruitersIntroduceContainer.setOnClickListener(this);
        mBinding.companyWelfareContain.setOnClickListener(this);
        mBinding.recruitersImgContains.setOnClickListener(this);
        mBinding.productIntroductionContains.setOnClickListener(this);
        mBinding.executiveIntroduction.setOnClickListener(this);
        mBinding.jobFeeling.setOnClickListener(this);
        mBinding.recruitersAddressContains.setOnClickListener(this);
        mBinding.productHint.setOnClickListener(this);
        mBinding.jobFeelingHint.setOnClickListener(this);
        mBinding.executiveHint.setOnClickListener(this);

    }

    public void refreshCompanyInfo(){
        // For non-HR users nothing is fetched or repainted, so recruitCompanyInfo keeps its
        // current value, which is null on first show.
        if (!BaseViewModel.isHr()) return;
        // Each call observes a new LiveData from getJobCompanyInfo, with the fragment itself as
        // lifecycle owner.
        jobViewModel.getJobCompanyInfo().observe(HrCompanyInfoFragment.this, new Observer<JobCompany>() {
            @Override
            public void onChanged(JobCompany recruitCompany) {
                // 数据未变化时不重复刷新界面
                if(recruitCompanyInfo==null || recruitCompany ==null || !(GsonUtils.javaObject2String(recruitCompanyInfo)).equals(
                        GsonUtils.javaObject2String(recruitCompany))
                ){
                    // A null result also reaches this branch. The field then becomes null, and
                    // initRecruitersInfo falls through to emptyHideLayout, which shows every
                    // section hint. An equal JSON string from Gson skips the repaint.
                    recruitCompanyInfo = recruitCompany;
                    initRecruitersInfo();
                }
            }
        });
    }
    void initRecruitersInfo(){
        // Local copy for the header and the preview sections. initView_forAddress,
        // initView_forAlbum and the album item click still read the field directly.
        JobCompany recruitCompanyInfo = this.recruitCompanyInfo;
        if(recruitCompanyInfo != null){
            mBinding.enterpriseName.setText(recruitCompanyInfo.recruitersName);
            ComUtil.showImageCorner4dp(getContext(),recruitCompanyInfo.recruitersLogo,mBinding.recruitersLogo);
            mBinding.recruitersSingle.setText(recruitCompanyInfo.recruitersSingle);
            mBinding.recruitersIndustry.setText(JobCompany.getIndustryLabel(recruitCompanyInfo));
            // Financing stage and size are stored as dictionary values and shown as labels. A
            // value with no matching entry, including null, shows an empty string.
            mBinding.financingStage.setText(getDictRecruitersFinancingStage(recruitCompanyInfo.recruitersFinancingStage));
            mBinding.personSize.setText(getDictRecruitersSize(recruitCompanyInfo.recruitersSize));
            TextView recruitersIntroduce = mBinding.recruitersIntroduce;
            // This same list object is passed to all four fitTextView calls below.
            ArrayList<TextSpanItem> textSpanItems = new ArrayList<>();
            // The width comes from getTextViewWidth, and both colour arguments come from
            // getExpandColor. The comment, product and executive previews below reuse exactly
            // these SpanTextExpandSet settings.
            NewFitTextSpanUtil.fitTextView(getContext(),new TextViewSpanSet(recruitersIntroduce,
                    this.getClass().getSimpleName(),recruitCompanyInfo.recruitersIntroduce,
                    textSpanItems,new SpanTextExpandSet(2,false,
                    getTextViewWidth(),getExpandColor(),
                    getExpandColor(),true),null));

            //初始化自傲
            if(recruitCompanyInfo.talkingJobsList !=null && recruitCompanyInfo.talkingJobsList.size()>0 ){
                // Each preview section switches three views together: the hint, the details box
                // and the see-more link. emptyHideLayout sets the same three to the empty state.
                mBinding.jobFeelingHint.setVisibility(View.GONE);
                mBinding.jobFeelingDetailsBox.setVisibility(View.VISIBLE);
                mBinding.seeJobFeelingMore.setVisibility(View.VISIBLE);

                // Only the first list entry is previewed; seeJobFeelingMore opens the full list
                // through CompanyDetailListActivity.
                CommentJobs commentJob = recruitCompanyInfo.talkingJobsList.get(0);
                ComUtil.showImage(getContext(),commentJob.avatar,mBinding.jResourceUrl);
                mBinding.jDemoName.setText(commentJob.nickName);
                mBinding.jDemoSlogan.setText(commentJob.post);
                String commentText = commentJob.context;

                NewFitTextSpanUtil.fitTextView(getContext(),new TextViewSpanSet(mBinding.jDemoIntroduce,
                        this.getClass().getSimpleName(),commentText,
                        textSpanItems,new SpanTextExpandSet(2,false,
                        getTextViewWidth(),getExpandColor(),
                        getExpandColor(),true),null));
            }else{
                // With a null or empty list, the hint is shown. Tapping the hint opens the editor
                // through the jobFeelingHint branch in onClick instead of the list.
                mBinding.jobFeelingHint.setVisibility(View.VISIBLE);
                mBinding.jobFeelingDetailsBox.setVisibility(View.GONE);
                mBinding.seeJobFeelingMore.setVisibility(View.GONE);
            }


            //初始化产品介绍
            if(recruitCompanyInfo.productIntroduceList !=null && recruitCompanyInfo.productIntroduceList.size()>0){
                mBinding.productHint.setVisibility(View.GONE);
                mBinding.productDetailsBox.setVisibility(View.VISIBLE);
                mBinding.seeProductMore.setVisibility(View.VISIBLE);
                ProductIntroduce productIntroduce = recruitCompanyInfo.productIntroduceList.get(0);
                ComUtil.showImage(getContext(),productIntroduce.productCover,mBinding.pResourceUrl);
                mBinding.pDemoName.setText(productIntroduce.productName);
                mBinding.pDemoSlogan.setText(productIntroduce.productSlogan);
                String introduceText = productIntroduce.productIntroduce;
                NewFitTextSpanUtil.fitTextView(getContext(),new TextViewSpanSet(mBinding.pDemoIntroduce,
                        this.getClass().getSimpleName(),introduceText,
                        textSpanItems,new SpanTextExpandSet(2,false,
                        getTextViewWidth(),getExpandColor(),
                        getExpandColor(),true),null));
            }else{
                mBinding.productHint.setVisibility(View.VISIBLE);
                mBinding.productDetailsBox.setVisibility(View.GONE);
                mBinding.seeProductMore.setVisibility(View.GONE);
            }


            //初始化高管介绍
            if(recruitCompanyInfo.executivesList !=null && recruitCompanyInfo.executivesList.size()>0){
                mBinding.executiveHint.setVisibility(View.GONE);
                mBinding.executiveDetailsBox.setVisibility(View.VISIBLE);
                mBinding.seeExecutiveMore.setVisibility(View.VISIBLE);
                LeaderInfo leaderInfo = recruitCompanyInfo.executivesList.get(0);
                ComUtil.showImage(getContext(),leaderInfo.avatar,mBinding.eResourceUrl);
                mBinding.eDemoName.setText(leaderInfo.nickName);
                mBinding.eDemoSlogan.setText(leaderInfo.post);
                String introduceText = leaderInfo.introduce;
                NewFitTextSpanUtil.fitTextView(getContext(),new TextViewSpanSet(mBinding.eDemoIntroduce,
                        this.getClass().getSimpleName(),introduceText,
                        textSpanItems,new SpanTextExpandSet(2,false,
                        getTextViewWidth(),getExpandColor(),
                        getExpandColor(),true),null));
            }else{
                mBinding.executiveHint.setVisibility(View.VISIBLE);
                mBinding.executiveDetailsBox.setVisibility(View.GONE);
                mBinding.seeExecutiveMore.setVisibility(View.GONE);
            }


            // Calls get on levelThree directly, so levelThree must be non-null. A missing
            // welfareList key yields null and shows the welfare hint.
            initView_forWelfareIntro(recruitCompanyInfo.levelThree.get("welfareList"));

            //初始化地址
            initView_forAddress();

            //初始化图集
            initView_forAlbum();
        }else{
            // With no company, only the sections fall back to their hints. The header fields, such
            // as name, logo, industry, stage and size, keep whatever they last showed.
            emptyHideLayout();
        }
    }
    void emptyHideLayout(){
        mBinding.jobFeelingHint.setVisibility(View.VISIBLE);
        mBinding.jobFeelingDetailsBox.setVisibility(View.GONE);
        mBinding.seeJobFeelingMore.setVisibility(View.GONE);


        mBinding.productHint.setVisibility(View.VISIBLE);
        mBinding.productDetailsBox.setVisibility(View.GONE);
        mBinding.seeProductMore.setVisibility(View.GONE);

        mBinding.executiveHint.setVisibility(View.VISIBLE);
        mBinding.executiveDetailsBox.setVisibility(View.GONE);
        mBinding.seeExecutiveMore.setVisibility(View.GONE);


        mBinding.welfareHint.setVisibility(View.VISIBLE);
        mBinding.companyWelfare.setVisibility(View.GONE);

        mBinding.addressHint.setVisibility(View.VISIBLE);
        mBinding.recruitersAddress.setVisibility(View.GONE);
        mBinding.seeAddressMore.setVisibility(View.GONE);

        mBinding.photoHint.setVisibility(View.VISIBLE);
        mBinding.recruitersPhotoAlbum.setVisibility(View.GONE);
        mBinding.seeAlbumMore.setVisibility(View.GONE);
    }
    /**
     * Only the non-empty branch forces companyWelfareContain visible; the empty branch leaves that
     * container as it was.
     */
    void initView_forWelfareIntro(List<String> welfareList){
        if(welfareList!=null && welfareList.size()!=0){
            mBinding.companyWelfareContain.setVisibility(View.VISIBLE);
            mBinding.companyWelfare.setVisibility(View.VISIBLE);
            mBinding.welfareHint.setVisibility(View.GONE);
            FlexboxLayout companyWelfare = mBinding.companyWelfare;
            initFlexBox(companyWelfare,welfareList);
        }else{
            mBinding.welfareHint.setVisibility(View.VISIBLE);
            mBinding.companyWelfare.setVisibility(View.GONE);
        }
    }
    /**
     * Clears the box first, so repeated calls replace the tags instead of appending to them, and a
     * null list leaves the box empty. Each label inflates layout_label_corner2 without a parent
     * and writes to its key TextView. For example, ["09:00~18:00", "A"] gives two tags that wrap
     * onto new lines when space runs out.
     */
    void initFlexBox(FlexboxLayout flexboxLayout,List<String> labelList){
        flexboxLayout.removeAllViews();
        if(labelList==null)return;

        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        for(String label:labelList){
            View labelView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_label_corner2,null);
            TextView tag = labelView.findViewById(R.id.key);
            tag.setText(label);
            flexboxLayout.addView(labelView);
        }
    }
    void initView_forAddress(){

        // Requires recruitCompanyInfo to be non-null; its only caller, initRecruitersInfo, calls
        // it after the null check.
        if(recruitCompanyInfo.addressList!=null && recruitCompanyInfo.addressList.size()!=0){
            mBinding.seeAddressMore.setVisibility(View.VISIBLE);
            mBinding.addressHint.setVisibility(View.GONE);
            mBinding.recruitersAddress.setVisibility(View.VISIBLE);
            // Starts with the first address, and the loop below replaces it with each one whose
            // isDefault equals 1, so the last flagged address wins. Example: flags [null, 1, 0, 1]
            // show the fourth address; flags with no 1 show the first.
            String address =  recruitCompanyInfo.addressList.get(0).addressDetail ;

            mBinding.recruitersAddressContains.setVisibility(View.VISIBLE);

            // 优先显示默认地址
            for(AddressInfo addressInfo: recruitCompanyInfo.addressList){
                if(addressInfo.isDefault!=null && addressInfo.isDefault==1){
                    address = addressInfo.addressDetail;
                }
            }

            mBinding.recruitersAddress.setText(address);
        }else{
            mBinding.addressHint.setVisibility(View.VISIBLE);
            mBinding.recruitersAddress.setVisibility(View.GONE);
            mBinding.seeAddressMore.setVisibility(View.GONE);
        }
    }
    void initView_forAlbum(){
        // Each repaint installs a new adapter and a horizontal LinearLayoutManager. Tapping any
        // photo opens the whole album list, whatever its position.
        if(recruitCompanyInfo.photoList!=null && recruitCompanyInfo.photoList.size()!=0){
            mBinding.photoHint.setVisibility(View.GONE);
            mBinding.seeAlbumMore.setVisibility(View.VISIBLE);
            mBinding.recruitersPhotoAlbum.setVisibility(View.VISIBLE);
            CompanyImgAdapter companyImgAdapter = new CompanyImgAdapter(getActivity(),recruitCompanyInfo.photoList);
            companyImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    CompanyDetailListActivity.startPage(getActivity(),recruitCompanyInfo,"album_model");
                }
            });
            mBinding.recruitersPhotoAlbum.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
            mBinding.recruitersPhotoAlbum.setAdapter(companyImgAdapter);
        }else{
            mBinding.photoHint.setVisibility(View.VISIBLE);
            mBinding.recruitersPhotoAlbum.setVisibility(View.GONE);
            mBinding.seeAlbumMore.setVisibility(View.GONE);
        }
    }


    int initLabel = 0;
    /**
     * Turns the chosen filter groups into company fields and tag labels. work_time must hold at
     * least two values: the first becomes startWorkTime, the second endWorkTime, and the label is
     * "start~end". The other five keys each store their values comma-joined on the matching field
     * and add one welfare label per value. Example: insurance [a, b] sets insurance to "a,b" and
     * adds the labels for a and b, or "" where the dictionary has no match. Other keys are
     * ignored. recruitCompanyInfo must be non-null.
     */
    void  onCompanyWelfareSelectFilter(){
        initLabel++;

        Map<String, List<String>> params = JobFilterActivity.parseParams(companyWelfareCallObservable.getValue());
        List<String> paramsLabel = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            if (entry.getKey().equals("work_time")) {
                String startTime = entry.getValue().get(0);
                String endTime = entry.getValue().get(1);
                recruitCompanyInfo.startWorkTime = startTime;
                recruitCompanyInfo.endWorkTime = endTime;

                paramsLabel.add( startTime + "~" + endTime);
            }

            if (entry.getKey().equals("holiday_status")) {
                String holiday = TextUtils.join(",", entry.getValue());
                recruitCompanyInfo.holiday = holiday;
                for (String value : entry.getValue()){
                    paramsLabel.add(getDictRecruitersWelfare(value));
                }
            }
            if (entry.getKey().equals("insurance")) {
                String insurance = TextUtils.join(",", entry.getValue());
                recruitCompanyInfo.insurance = insurance;
                for (String value : entry.getValue()){
                    paramsLabel.add(getDictRecruitersWelfare(value));
                }
            }
            if (entry.getKey().equals("reset_time")) {
                String resetTime = TextUtils.join(",", entry.getValue());
                recruitCompanyInfo.resetTime = resetTime;
                for (String value : entry.getValue()){
                    paramsLabel.add(getDictRecruitersWelfare(value));
                }
            }
            if (entry.getKey().equals("salary_options")) {
                String slaOps = TextUtils.join(",", entry.getValue());
                recruitCompanyInfo.salary = slaOps;
                for (String value : entry.getValue()){
                    paramsLabel.add(getDictRecruitersWelfare(value));
                }
            }
            if (entry.getKey().equals("work_overtime")) {
                String workOvertime = TextUtils.join(",", entry.getValue());
                recruitCompanyInfo.workOvertime = workOvertime;
                for (String value : entry.getValue()){
                    paramsLabel.add(getDictRecruitersWelfare(value));
                }
            }
        }
        // Reads levelThree directly, so it must be non-null. The stored list is read before the
        // change check below.
        List<String> welfareLabel =  recruitCompanyInfo.levelThree.get("welfareList") ;
        // 保留原有的工作时间标签
        if(!params.containsKey("work_time") && welfareLabel!=null && welfareLabel.size()!=0 && welfareLabel.get(0).contains("~"))paramsLabel.add(welfareLabel.get(0));
        // Labels are compared as sets, so a different order or repeated labels alone do not cause
        // a repaint. Example: stored [09:00~18:00, A] and new [A, 09:00~18:00] are equal, so
        // nothing changes. When the sets differ, the new list replaces welfareList and the tags
        // are redrawn. This method does not call updateCompany.
        if(
                welfareLabel == null || !(new HashSet<>(paramsLabel)).equals(new HashSet<>(welfareLabel))
        ) {
            recruitCompanyInfo.levelThree.put("welfareList", paramsLabel );
            initView_forWelfareIntro(recruitCompanyInfo.levelThree.get("welfareList"));
        }
    }
    /**
     * Sends the whole object, including every in-place edit made so far, while a loading indicator
     * is shown. A positive result triggers refreshCompanyInfo, which repaints only if the server
     * copy differs. Any other result just closes the loader and leaves the local edits in place.
     */
    void updateCompany(){
        showLoading();
        jobViewModel.editCompanyInfo(recruitCompanyInfo).observe(HrCompanyInfoFragment.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                closeLoading();
                if(integer>0)refreshCompanyInfo();
            }
        });
    }
    /**
     * Looks the view up in the host activity, not the binding, so the id must be in the activity's
     * view hierarchy. This fragment's views are part of that hierarchy once attached.
     */
    void findAndSetShowData(@IdRes int resId, String showData){
        TextView showView = getActivity().findViewById(resId);
        showView.setText(showData);

    }
    /**
     * Called after an input dialog returns. It does nothing when no view has focus.
     */
    void clearFocus(){
        View focusView = getActivity().getCurrentFocus();
        if(Tools.isNull(focusView)){
            return ;
        }
        focusView.clearFocus();
    }
    /**
     * Linear scan in which the first matching dictValue wins, and no match returns an empty
     * string. Each entry's dictValue must be non-null, because equals is called on it. The two
     * helpers below work the same way on their own lists.
     */
    String getDictRecruitersWelfare(String dictValue){
        for(DictData dictData: getDict_welfare){
            if(dictData.dictValue.equals(dictValue)){
                return dictData.dictLabel;
            }
        }
        return "";
    }
    String getDictRecruitersFinancingStage(String dictValue){
        for(DictData dictData: getDict_financingStage){
            if(dictData.dictValue.equals(dictValue)){
                return dictData.dictLabel;
            }
        }
        return "";
    }
    String getDictRecruitersSize(String dictValue){
        for(DictData dictData: getDict_recruitersSize){
            if(dictData.dictValue.equals(dictValue)){
                return dictData.dictLabel;
            }
        }
        return "";
    }
    /**
     * Screen width minus the dp_62 dimension, truncated to int. Example: a 1080 px screen with
     * dp_62 resolving to 186 px gives 894.
     */
    int getTextViewWidth(){
        return (int) (DeviceUtils.getScreenWidth(getActivity())- getResources().getDimension(R.dimen.dp_62));
    }
    int getExpandColor(){
        return getContext().getResources().getColor(R.color.c_9);
    }
    void choseLogo(){
        // Opens the single-select picker with cropping, passing 400 and 400 along with the flags
        // and an empty preselection list. Cancelling does nothing.
        PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(),true,400,400,false, new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(ArrayList<LocalMedia> resultList) {
                if(!Tools.isEmpty(resultList)){
                    // 上传第一张有效路径的图片
                    for(LocalMedia localMedia:resultList){
                        String path = PictureSelectorHelper.getPath(localMedia);
                        // Items with an empty path are skipped. If no item has a path, nothing is
                        // uploaded.
                        if(!TextUtils.isEmpty(path)){
                            tryUploadLogo(path);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        },new ArrayList<LocalMedia>());
    }
    /**
     * This callback runs only after a successful upload, because uploadFile calls it only from
     * onSingleTaskSuccess, so the success flag is always true here. It stores the remoteUrl as the
     * logo, sends the update and shows the new image without waiting for the server.
     */
    void tryUploadLogo(String path){
        uploadFile(path, new ComCallBack<UploadTask>() {
            @Override
            public boolean onComBackForResult(boolean success, UploadTask object) {
                doTask(()->{
                    closeLoading();
                    recruitCompanyInfo.recruitersLogo = object.remoteUrl;
                    updateCompany();
                    ComUtil.showImageCorner4dp(getActivity(),recruitCompanyInfo.recruitersLogo,mBinding.recruitersLogo);

                });
                return false;
            }
        });
    }
    /**
     * Shows a loader before the asynchronous upload. On failure it closes the loader, shows a
     * toast and never calls the callback. On success the callback runs inside doTask and must
     * close the loader itself. The start, progress and list callbacks do nothing.
     */
    void uploadFile(String localSaveUrl,ComCallBack<UploadTask> callBack){
        UploadTask task = UploadTask.UploadTempTask(localSaveUrl,null);
        showLoading();
        AliOSSUtil.uploadSingleFile_ASync(task, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask uploadTask) {}
            @Override
            public void onSingleTaskProgress(UploadTask uploadTask) {}
            @Override
            public void onSingleTaskSuccess(UploadTask uploadTask) {
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onComBackForResult(true,uploadTask);
                    }
                });
            }
            @Override
            public void onSingleTaskFail(UploadTask uploadTask) {
                doTask(()->{
                    closeLoading();
                    ToastUtils.showToast("文件上传失败！");
                });
            }
            @Override
            public void onTaskListStart(List<UploadTask> taskList) {}
            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean allSuccess) {}
        },"");
    }
    /**
     * Each edit follows one order: change recruitCompanyInfo in place, call updateCompany, then
     * set the new text or label on screen straight away, before any refresh returns. Every branch
     * does nothing while recruitCompanyInfo is null.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fullName_layout) {
            if(recruitCompanyInfo!=null){
                if(canEditRecruitName){
                    //公司全称
                    BottomViewDialog.showInput(getActivity(),"请输入公司全称",recruitCompanyInfo.recruitersName,"", 50, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean success, String object) {
                            recruitCompanyInfo.recruitersName = object;
                            updateCompany();
                            findAndSetShowData(R.id.enterpriseName,recruitCompanyInfo.recruitersName);
                            clearFocus();
                            return true;
                        }

                    });
                }else{
                    // Without edit permission, a tap only shows the current full name in a toast.
                    ToastUtils.showToast(recruitCompanyInfo.recruitersName);
                }
            }
        } else if (id == R.id.recruitersSingleContainer) {
            if(recruitCompanyInfo!=null){
                //公司简称
                BottomViewDialog.showInput(getActivity(),"请输入公司简称",recruitCompanyInfo.recruitersSingle,"", 20, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean success, String object) {
                        recruitCompanyInfo.recruitersSingle = object;
                        updateCompany();
                        findAndSetShowData(R.id.recruitersSingle,recruitCompanyInfo.recruitersSingle);
                        clearFocus();
                        return true;
                    }

                });
            }
        } else if (id == R.id.companyIndustryContainer || id == R.id.industryContains) {
            if(recruitCompanyInfo!=null){
                //所属行业
                Set3IndustryActivity.startPage(getActivity(),recruitCompanyInfo.industryExt,true).observe(this, new Observer<List<Industry>>() {
                    @Override
                    public void onChanged(List<Industry> industries) {
                        ArrayList<Industry> industryList = new ArrayList<>();
                        industryList.addAll(industries);
                        Map<String, String> industryIdAndName = Industry.parseIndustryList(industryList);

                        recruitCompanyInfo.industryExt = industryList;
                        recruitCompanyInfo.recruitersIndustry = industryIdAndName.get("id");
                        updateCompany();
                        findAndSetShowData(R.id.recruitersIndustry,industryIdAndName.get("name"));

                    }
                });
            }
        } else if (id == R.id.financingStageContains || id == R.id.recruitersFinancingStage) {//融资阶段
            if(recruitCompanyInfo!=null){
                // String concatenation turns an unset stage into the text "null" as the
                // preselected value. The chosen entry's value is stored and its label shown before
                // saving.
                ComUtil.showSingleDictDataPick(getActivity(),"请选择融资阶段",getDict_financingStage,"" + recruitCompanyInfo.recruitersFinancingStage, new ComCallBack<DictData>() {
                    @Override
                    public boolean onComBackForResult(boolean success, DictData object) {
                        recruitCompanyInfo.recruitersFinancingStage = object.dictValue;
                        mBinding.financingStage.setText(object.dictLabel);
                        updateCompany();
                        refresh();
                        return false;
                    }
                });
            }
        } else if (id == R.id.personSizeContains || id == R.id.peopleSizeContains) {//人员规模
            if(recruitCompanyInfo!=null){
                ComUtil.showSingleDictDataPick(getActivity(),"请选择人员规模",getDict_recruitersSize,"" + recruitCompanyInfo.recruitersSize, new ComCallBack<DictData>() {
                    @Override
                    public boolean onComBackForResult(boolean success, DictData object) {
                        recruitCompanyInfo.recruitersSize = object.dictValue;
                        updateCompany();
                        mBinding.personSize.setText(object.dictLabel);
                        refresh();
                        return false;
                    }
                });
            }
        } else if (id == R.id.contentImg || id == R.id.recruitersIntroduceContainer || id == R.id.recruitersIntroduce) {//公司简介
            if(recruitCompanyInfo!=null){
                BottomViewDialog.showInput(getActivity(),"请输入公司简介",recruitCompanyInfo.recruitersIntroduce,"更完善的公司介绍不仅有助于求职者了解您的公司，还有助于提高公司的知名度和吸引力。",2000, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean success, String object) {
                        recruitCompanyInfo.recruitersIntroduce = object;
                        updateCompany();
                        findAndSetShowData(R.id.recruitersIntroduce,recruitCompanyInfo.recruitersIntroduce);
                        clearFocus();
                        return true;
                    }

                });
            }
        } else if (id == R.id.recruitersLogo) {//公司Logo
            if (recruitCompanyInfo != null) {
                // Shows a bottom dialog. Its toSelect button starts the logo picker and then
                // dismisses the dialog; its dismiss button only closes it.
                View buttonLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_upload_logo, null);
                BaseDialogFragment baseDialogFragment = BaseDialogFragment.showViewDialog(getActivity(), buttonLayout,Gravity.BOTTOM);
                buttonLayout.findViewById(R.id.toSelect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choseLogo();
                        baseDialogFragment.dismiss();
                    }
                });
                buttonLayout.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialogFragment.dismiss();
                    }
                });
            }
        } else if (id == R.id.companyWelfareContain || id == R.id.companyWelfare || id == R.id.welfareImgIcon) {//公司福利
            if (recruitCompanyInfo != null) {
                // Passes this fragment and the whole company object to the welfare screen.
                CompanyWelfareActivity.startForResult(this, "公司福利",recruitCompanyInfo);
            }
        } else if (id == R.id.recruitersImgContains || id == R.id.seeAlbumMore) {
            if (recruitCompanyInfo != null){
                CompanyDetailListActivity.startPage(getActivity(),recruitCompanyInfo,"album_model");
            }
        } else if (id == R.id.seeProductMore || id == R.id.productIntroductionContains) {//产品介绍
            // The see-more link and the container open the product list only when it has entries.
            // While the list is empty, the productHint branch opens the editor with a new
            // ProductIntroduce instead.
            if(recruitCompanyInfo!=null && recruitCompanyInfo.productIntroduceList!=null && recruitCompanyInfo.productIntroduceList.size()>0 ){
                CompanyDetailListActivity.startPage(getActivity(),recruitCompanyInfo,"product_model");
            }
        } else if (id == R.id.productHint) {//产品介绍
            if(recruitCompanyInfo!=null){
                // The company id is passed as a string, and the cast requires the host activity to
                // be a BaseActivity. The executive and job-feeling editor branches below use the
                // same cast.
                CompanyProductEditActivity.startPage(((BaseActivity) getActivity()),recruitCompanyInfo.id+"",new ProductIntroduce());
            }
        } else if (id == R.id.seeExecutiveMore || id == R.id.executiveIntroduction) {//高管介绍
            if(recruitCompanyInfo!=null && recruitCompanyInfo.executivesList!=null && recruitCompanyInfo.executivesList.size()>0){
                CompanyDetailListActivity.startPage(getActivity(),recruitCompanyInfo,"executive_model");
            }
        } else if (id == R.id.executiveHint) {//高管介绍
            if(recruitCompanyInfo!=null){
                CompanyExecutiveEditActivity.startPage(((BaseActivity) getActivity()),recruitCompanyInfo.id+"");
            }
        } else if (id == R.id.seeJobFeelingMore || id == R.id.jobFeeling) {//自傲 jobFeeling
            if (recruitCompanyInfo != null && recruitCompanyInfo.talkingJobsList != null && recruitCompanyInfo.talkingJobsList.size() > 0) {
                CompanyDetailListActivity.startPage(getActivity(), recruitCompanyInfo, "jobFeeling_model");
            }
        } else if (id == R.id.jobFeelingHint) {//自傲 jobFeeling
            if (recruitCompanyInfo != null ) {
                CompanyJobFeelingEditActivity.startPage(((BaseActivity) getActivity()),recruitCompanyInfo.id+"");
            }
        } else if (id == R.id.recruitersAddressContains || id == R.id.seeAddressMore) {//公司地址
            if(recruitCompanyInfo!=null){
                CompanyDetailListActivity.startPage(getActivity(),recruitCompanyInfo,"address_model");
            }
        }
    }

    /**
     * The superclass handler runs first; after that, only login-user info events are examined.
     */
    @Override
    public void onPageEventBusMsg(EventBusMessage emsg) {
        super.onPageEventBusMsg(emsg);
        if(EventBusMessage.isLoginUserInfoChangeEvent(emsg)){
            // Among user-info change events, only a company info change reloads the company data.
            if(emsg.eventType == EventBusMessage.loginUserCompanyInfoChange){
                refreshCompanyInfo();
            }

        }
    }
}
