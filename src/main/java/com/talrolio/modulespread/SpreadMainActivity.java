/*
 * Runs the referral main screen: it optionally binds an agent, then loads the main info and
 * switches the layout on it. If the Intent carries an agentId, bindAgent runs first and loads the
 * main info once the binding responds; otherwise the info is loaded at once. When the info has a
 * QR code URL, an agent panel shows the image, which is cached to a temporary file for the save
 * and share buttons and deleted in onDestroy. Without a URL the panel is hidden and the three-tab
 * pager is built. In both cases a returned agent id enables the complaint button, while a missing
 * id may show a welcome video over the tabs.
 */
package com.talrolio.modulespread;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.talrolio.modulespread.databinding.ActivitySpreadMainBinding;
import com.talrolio.modulespread.fragment.DarenOrderInputFragment;
import com.talrolio.modulespread.fragment.SpreadAgentFragment;
import com.talrolio.modulespread.fragment.SpreadMainFragment;
import com.talrolio.modulespread.fragment.SpreadOrderFragment;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.common.VideoFragment;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.model.PushCoursePurpose;
import com.ixrerio.modulecommon.qrcode.QRScanStartFragment;
import com.ixrerio.modulecommon.share.ShareLayerUtil;
import com.ixrerio.modulecommon.spread.SpreadMainInfo;
import com.ixrerio.modulecommon.spread.SpreadViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CornerTransform;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.view.danmu.BarrageTools;

import java.io.File;
import java.io.FileInputStream;

public class SpreadMainActivity extends BaseActivity<ActivitySpreadMainBinding, SpreadViewModel> {
    /**
     * getItemCount returns the length of this array, so each title adds a page; createFragment
     * maps positions 0 to 2 to their fragments.
     */
    String[] tabs = new String[]{"优雇推荐", "从商管理", "消提汇算"};
    /**
     * Comes from the Intent extra and is then overwritten with the id from the main info; the
     * complaint button parses it as a long.
     */
    private String agentId;
    /**
     * Set on the first delivered bitmap and used as a guard against saving again; the save and
     * share buttons read it, and onDestroy deletes it.
     */
    File qrCodeFile;
    /**
     * Kept so that tryDestroyVideoView can remove the same fragment instance it added.
     */
    VideoFragment videoFragment;

    @Override
    protected Class setVClass() {
        return SpreadViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   // 设置竖屏
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false, 0, 3));
        setContentView(R.layout.activity_spread_main);
        agentId = getIntent().getStringExtra("agentId");
        initNav();
        if(TextUtils.isEmpty(agentId)){
            getMainInfo();
        }else {
            bindAgent();
        }
    }

    void bindAgent(){
        // The returned string is ignored; each emission just triggers a load of the main info.
        viewModel.bindAgent(agentId).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getMainInfo();
            }
        });
    }

    void initNav(){
        setTitle("推荐雇主业务系统");
        // Long.parseLong throws when agentId is null or not numeric; the catch only prints the
        // stack, so the click then does nothing.
        initNaveSave("投诉从商", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ComUtil.hideSoftKeyboard(SpreadMainActivity.this, v);
                    UserComplaintEditActivity.startPage(Long.parseLong(agentId), ComplaintTypeEnum.MY_AGENT, "");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, true
                , getResources().getColor(R.color.c_9), new ColorDrawable(Color.TRANSPARENT));
    }

    void getMainInfo(){
        viewModel.getSpreadMainInfo().observe(this, new Observer<SpreadMainInfo>() {
            @Override
            public void onChanged(SpreadMainInfo spreadMainInfo) {
                // An empty or missing QR URL selects the tab layout; a present URL selects the
                // agent panel.
                String qrCodeUrl = SpreadMainInfo.getSpreadAgentQRCode(spreadMainInfo);
                if(!TextUtils.isEmpty(qrCodeUrl)){
                    mBinding.agentInfo.setVisibility(View.VISIBLE);
                    initViewForAgent(qrCodeUrl);
                    // A non-null agent id is stored as a string and shows the complaint button;
                    // with no id the button is hidden and the welcome video may be offered.
                    if(spreadMainInfo.agentId!=null) {
                        agentId = spreadMainInfo.agentId+"";
                        getNavSave().setVisibility(View.VISIBLE);
                    }else {
                        getNavSave().setVisibility(View.INVISIBLE);
                        tryInitVideoView(spreadMainInfo);
                    }
                }
                else {
                    mBinding.agentInfo.setVisibility(View.GONE);
                    if(spreadMainInfo.agentId!=null) {
                        agentId = spreadMainInfo.agentId + "";
                        getNavSave().setVisibility(View.VISIBLE);
                    }else {
                        getNavSave().setVisibility(View.INVISIBLE);
                        tryInitVideoView(spreadMainInfo);
                    }
                    // The tabs and pager are built only on this branch, when there is no QR code
                    // URL.
                    initView();
                }
            }
        });
    }

    void initViewForAgent(String qrCodeUrl){

        // The corner radius is 8 dp converted to pixels for the current screen density.
        CornerTransform transformation = new CornerTransform(SpreadMainActivity.this, BarrageTools.dp2px(SpreadMainActivity.this, 8));

        // 别忘了这里，设置跳过圆角的方向
        transformation.setExceptCorner(true, true, true, true);
        Glide.with(SpreadMainActivity.this)
                .asBitmap()
                .transform(transformation)
                .load(qrCodeUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Only the first delivered bitmap is saved; later deliveries return early
                        // and keep the existing file and listeners.
                        if(qrCodeFile!=null){
                            return;
                        }
                        // The current time in milliseconds is put into the file name so that each
                        // saved copy gets a distinct name.
                        qrCodeFile = ComUtil.getSaveFile(SpreadMainActivity.this
                                , "", "spreadCourse_"+ System.currentTimeMillis()+".jpg");
                        ComUtil.saveBitmapFile(bitmap, qrCodeFile);
                        mBinding.agentQRCode.setImageBitmap(bitmap);
                        // The save button is enabled only here, after the file it copies from
                        // exists.
                        ComUtil.taggleSubmitBtnEnable(SpreadMainActivity.this, mBinding.qrcodeSave, true);
                        mBinding.qrcodeSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // A new gallery entry is created under a time-stamped name,
                                    // and the cached file's bytes are streamed into it; any
                                    // exception shows the failure toast.
                                    Uri mImageUri = ComUtil.createImageUri(SpreadMainActivity.this, "推课二维码"+System.currentTimeMillis() );
                                    //2.把文件插入到系统图库
                                    ComUtil.saveFileToUri(SpreadMainActivity.this, mImageUri, new FileInputStream(qrCodeFile));
                                    ToastUtils.showToast("已保存到系统相册！");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast("保存失败！");
                                }
                            }
                        });

                        mBinding.qrcodeShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The share intent needs a Uri for the cached file; the share
                                    // text includes the application id.
                                    Uri uri = ComUtil.getUriBySaveFile(SpreadMainActivity.this, qrCodeFile);
                                    ShareLayerUtil.shareImgBySys(SpreadMainActivity.this
                                            , String.format("%s代理商推广二维码",  ComUtil.getApplicationId(SpreadMainActivity.this))
                                            , uri);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        });

                        // An empty listener makes the panel clickable, so taps on it are consumed
                        // instead of reaching the views beneath it.
                        mBinding.agentInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    void initView(){
        // Existing tabs are cleared first, so rebuilding does not duplicate the titles.
        mBinding.tabLayout.removeAllTabs();

        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String tabStr : tabs) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabStr));
        }

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //把滑动ViewPager2
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.viewpager.setCurrentItem(mBinding.tabLayout.getSelectedTabPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping is disabled, so pages change only through tab selection or setCurrentItem.
        mBinding.viewpager.setUserInputEnabled(false);
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return SpreadMainFragment.newInstance();
                }

                if (position == 1) {
                    // Page 1 depends on the locally stored info: with an agent it shows agent
                    // management, otherwise a start page that shows the platform phone number.
                    SpreadMainInfo spreadMainInfo = SpreadMainInfo.getInfo(SpreadMainActivity.this.getApplicationContext());
                    if (spreadMainInfo.haveAgent) {
                        //有代理商，进入代理商管理界面
                        return SpreadAgentFragment.newInstance();
                    } else {
                        // The click action to place a call is added only when a phone number
                        // exists; otherwise an empty object is passed.
                        JSONObject jsonObject = new JSONObject();
                        if(!TextUtils.isEmpty(spreadMainInfo.platformMobile)){
                            jsonObject.put("clickType", "拨打电话");
                            jsonObject.put("phone", spreadMainInfo.platformMobile);
                        }
                        return QRScanStartFragment.newInstance("", "平台咨询电话："+(spreadMainInfo.platformMobile==null?"":spreadMainInfo.platformMobile),jsonObject);
                    }
                }

                if(position==2){
                    return SpreadOrderFragment.newInstance();
                }


                // With getItemCount fixed at three, positions 0 to 2 return earlier, so this
                // fallback is reached only if more titles are added.
                return DarenOrderInputFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });

        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //Tab跟上ViewPager2
                super.onPageSelected(position);
                // The tab is reselected only when it lags behind the page, which covers
                // programmatic moves such as setCurrentItem(1) after the video.
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
                }
            }
        });


    }

    void tryInitVideoView(SpreadMainInfo spreadMainInfo){
        // When SpreadMainInfo.showVideo decides the video should be shown, it covers the tabs and
        // pager until the user confirms with the button.
        if( SpreadMainInfo.showVideo(spreadMainInfo, this)){
            showVideo(true);
            videoFragment = VideoFragment.newInstance(spreadMainInfo.welcomeOpenVideoUrl
                    , "了解一下", new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean result, String data) {
                            // A true result hides the video, reports the user with a purpose code
                            // of 4, moves to page 1 and removes the fragment.
                            if(result){
                                showVideo(false);
                                viewModel.reportSpreadCourseUser(new PushCoursePurpose(null
                                        , BaseViewModel.getCircleUserID(), null, null, 4));
                                mBinding.viewpager.setCurrentItem(1);
                                //销毁视频播放界面
                                tryDestroyVideoView();
                            }
                            // Returns false whether or not the result was true.
                            return false;
                        }
                    });
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.welcomeVideo, videoFragment);
            // commitAllowingStateLoss lets the replace go through even after the activity state is
            // saved, but the change may be lost on restore.
            transaction.commitAllowingStateLoss();
        }else{
            tryDestroyVideoView();
            showVideo(false);
        }
    }

    /**
     * Does nothing if no video fragment was ever created; otherwise it removes the fragment and
     * hides its container.
     */
    void tryDestroyVideoView(){
        if(videoFragment!=null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(videoFragment);
            transaction.commitAllowingStateLoss();
            mBinding.welcomeVideo.setVisibility(View.GONE);
        }
    }

    /**
     * While the video shows, the tab bar and pager stay INVISIBLE so they keep their layout space,
     * and the title bar colour is switched.
     */
    void showVideo(boolean showVideo){
        if(showVideo){
            toggleNaveTitleBarColor(false);
            mBinding.welcomeVideo.setVisibility(View.VISIBLE);
            mBinding.tabLayout.setVisibility(View.INVISIBLE);
            mBinding.viewpager.setVisibility(View.INVISIBLE);
        }
        else {
            toggleNaveTitleBarColor(true);
            mBinding.welcomeVideo.setVisibility(View.INVISIBLE);
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            mBinding.viewpager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Only the cached file is deleted; any copy already saved to the gallery stays.
        if(qrCodeFile!=null){
            try {
                qrCodeFile.delete();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
