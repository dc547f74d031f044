/*
 * Shows a shop page whose data arrives from a shared view model rather than from arguments. Each
 * shop update either shows an opening video with a start-shop action or fills a collapsing header
 * with cover, name, score and announcement, plus a tab bar that swaps service and comment child
 * fragments into one container. The app bar's scroll offset is stored as its tag and read back by
 * onOffsetChange, which fades the avatar and cover and picks the tab theme. shopInfo stays null
 * until the first update, so handlers that read it depend on that update having arrived.
 */
package cn.dalritor.moduledaren.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.DRServiceEditActivity;
import cn.dalritor.moduledaren.DarenMainActivity;
import cn.dalritor.moduledaren.DarenMainFragment;
import cn.dalritor.moduledaren.DarenShopBrushActivity;
import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.databinding.FragmentDrShopBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.VideoFragment;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.Daren2Job;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;

import java.util.ArrayList;

/**
 * mBinding is not declared here, so it comes from BaseFragment, which builds it from the layout
 * returned by getLayoutId.
 */
public class DRShopFragment extends BaseFragment<FragmentDrShopBinding> implements View.OnClickListener {


    /**
     * The Bundle is empty because the shop is delivered later through the view model.
     */
    public static DRShopFragment newInstance() {
        DRShopFragment fragment = new DRShopFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dr_shop;
    }

    /**
     * Replaced on every view model update and read by almost every method below; null before the
     * first update.
     */
    DRShop shopInfo;
    DarenViewModel viewModel;


    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        viewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view is padded by the reported header height so the content starts below the
        // header.
        viewModel.subscribeHeaderHeight(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.rootView.setPadding(0, integer, 0, 0);
            }
        });
        ComUtil.taggleSubmitBtnEnable(getContext(), mBinding.gotoPublish, true);
        mBinding.gotoPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoPublish();
            }
        });
        // Each new shop replaces shopInfo and rebuilds the whole view, so initViewForData must
        // cope with running many times.
        viewModel.subscribeDRShopInfo(getViewLifecycleOwner(), new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop drShop) {
                shopInfo = drShop;
                initViewForData();
            }
        });
    }

    /**
     * The editor receives a fresh info object carrying only the store id; if shopInfo is still
     * null, the exception is caught and printed and the click does nothing.
     */
    void gotoPublish() {
        try {
            ServiceGoodBaseInfo serviceGoodBaseInfo = new ServiceGoodBaseInfo();
            serviceGoodBaseInfo.storeId = shopInfo.getId();
            DRServiceEditActivity.startPage((BaseActivity) getActivity(), serviceGoodBaseInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These labels also act as keys: the tab listener indexes this array by selected position and
     * showTab compares against these exact strings, so both must stay in step.
     */
    public String[] getTabs() {
        return new String[]{"达能", "评论"};
    }

    /**
     * The observer removes this fragment's observers from DarenShopBrushActivity.isChanged on the
     * first value it receives, so it reacts once; a true value opens DarenMainActivity with the
     * "我的店" label.
     */
    public void gotoBrush() {
        DarenShopBrushActivity.startPage((BaseActivity) getActivity(), new DRShop()).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DarenShopBrushActivity.isChanged.removeObservers(DRShopFragment.this);
                if (aBoolean) {
                    DarenMainActivity.startPage((BaseActivity) getActivity(), "我的店");
                }
            }
        });
    }

    /**
     * Only the third TabTheme flag depends on the video state: false while the video is shown,
     * true otherwise. Every scroll event reaches this method through onOffsetChange.
     */
    void setTheme(boolean dark) {
        if (showVideo()) {
            viewModel.setTabTheme(new TabTheme("我的店", dark, false));
        } else {
            viewModel.setTabTheme(new TabTheme("我的店", dark, true));
        }
    }

    /**
     * Returns false whenever the parent is missing or is not a DarenMainFragment; only in that
     * parent does DRShop.showVideo decide.
     */
    public boolean showVideo() {
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof DarenMainFragment) {
            return DRShop.showVideo(shopInfo, getActivity());
        }
        return false;
    }

    VideoFragment videoFragment;
    AppBarLayout.BaseOnOffsetChangedListener offsetChangedListener;

    /**
     * The video branch returns early after choosing the light theme, leaving the header, tabs and
     * job button as they were.
     */
    void initViewForData() {
        if (showVideo()) {
            tryInitVideoView();
            setTheme(false);
            return;
        } else {
            //隐藏视频播放布局；
            tryDestroyVideoView();
        }
        // kaiDian must be GONE before onOffsetChange runs, because while it is visible the theme
        // is forced dark and the scroll offset is ignored.
        mBinding.kaiDian.setVisibility(View.GONE);
        // The publish button shows only for the user's own shop and only when the host activity is
        // DarenMainActivity.
        if (DRShop.isMySelf(shopInfo) && getActivity() instanceof DarenMainActivity) {
            mBinding.gotoPublish.setVisibility(View.VISIBLE);
        } else {
            mBinding.gotoPublish.setVisibility(View.GONE);
        }
        mBinding.kaiDian.setVisibility(View.GONE);
        mBinding.rootView.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null as empty, so a missing background photo falls back to the
        // main photo.
        if (!TextUtils.isEmpty(shopInfo.getStorePhotoBack())) {
            ComUtil.showImage(this, shopInfo.getStorePhotoBack(), mBinding.shopCover);
        } else {
            ComUtil.showImage(this, shopInfo.getStorePhotoMain(), mBinding.shopCover);
        }
        mBinding.storeName.setText(shopInfo.getStoreName());
        DRShop.showStoreScore(mBinding.storeScore, shopInfo);
        mBinding.howManyAsk.setText("询单" + shopInfo.getHowManyAsk());
        initExpand(mBinding.introduce);
        ComUtil.showImageCorner4dp(getActivity(), shopInfo.getStorePhotoMain(), mBinding.avatar);
        // The listener from a previous rebuild is removed first so repeated updates do not stack
        // listeners on the app bar.
        if (offsetChangedListener != null) {
            mBinding.appbar.removeOnOffsetChangedListener(offsetChangedListener);
        }
        offsetChangedListener = new AppBarLayout.BaseOnOffsetChangedListener() {
            //AppBar 位移监听
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The tag keeps the latest offset so onOffsetChange can also be called without an
                // event, as it is further down.
                mBinding.appbar.setTag(i);
                onOffsetChange();
            }
        };
        mBinding.appbar.addOnOffsetChangedListener(offsetChangedListener);
        // Tabs and listeners are cleared before re-adding so a rebuild does not duplicate them.
        // The listener is attached before the tabs, so when the first tab is added and selected it
        // already shows its fragment.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tabLayout.clearOnTabSelectedListeners();
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String[] tabs = DRShopFragment.this.getTabs();
                DRShopFragment.this.showTab(tabs[mBinding.tabLayout.getSelectedTabPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        String[] tabs = getTabs();
        for (String tab : tabs) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tab));
        }
        // With the two labels from getTabs this branch is not taken; only a single tab hides the
        // bar.
        if (tabs.length == 1) {
            mBinding.tabLayout.setVisibility(View.GONE);
        }
        // Applies theme and fade for the stored offset at once, since no offset event may come
        // until the user scrolls.
        onOffsetChange();
        // Asks the parent to show its tips 500 ms later, posted on the viewpager.
        mBinding.viewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                tryShowAwayTips();
            }
        }, 500);
        // The tag holds the recruit id set by the job lookup below. A null tag means no job is
        // known yet, so the click is ignored. The route itself receives the shopkeeper id as "id".
        mBinding.toJobCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long recruitId = (Long) mBinding.toJobCompany.getTag();
                if (recruitId == null) {
                    return;
                }
                try {
                    if (!BaseViewModel.islogin(
                    )) {
                        LoginProxyDialog.startLoginPageDefault(getActivity());
                        return;
                    }
                    ARouter.getInstance().build("/job/JobPublisher_activity")
                            .withLong("id", shopInfo.getShopkeeperId())
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts INVISIBLE, which keeps its space in the layout, until the lookup confirms a
        // recruit id.
        mBinding.toJobCompany.setVisibility(View.INVISIBLE);
        // Each rebuild starts a new lookup, and its observer is bound to the view lifecycle.
        viewModel.getDaren2JobInfo(shopInfo.getShopkeeperId()).observe(getViewLifecycleOwner(), new Observer<BaseResult<Daren2Job>>() {
            @Override
            public void onChanged(BaseResult<Daren2Job> daren2JobBaseResult) {
                if (daren2JobBaseResult != null && daren2JobBaseResult.getData() != null) {
                    Daren2Job job = daren2JobBaseResult.getData();
                    Long recruitId = job.recruitId;
                    // The null check must come first: comparing a null Long with 0 would unbox it
                    // and throw.
                    if (recruitId == null || recruitId == 0) {
                        mBinding.toJobCompany.setVisibility(View.INVISIBLE);
                        return;
                    }
                    mBinding.toJobCompany.setTag(recruitId);
                    mBinding.toJobCompany.setVisibility(View.VISIBLE);
                } else {
                    mBinding.toJobCompany.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Delegates only when nested in a DarenMainFragment; otherwise it does nothing.
     */
    void tryShowAwayTips() {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof DarenMainFragment) {
            ((DarenMainFragment) parent).tryShowAwayTips();
        }
    }

    /**
     * Example: with appbarBack 300 px tall and offset -250, 250 + 100 > 300 hides the avatar and
     * picks the dark theme, and scale 250/300 ≈ 0.83 gives alpha ≈ 0.17. With offset -50, 150 ≤
     * 300 keeps the avatar and the light theme, and alpha ≈ 0.83.
     */
    public void onOffsetChange() {
        if (mBinding.kaiDian.getVisibility() == View.VISIBLE) {
            setTheme(true);
            return;
        }
        Integer offset = (Integer) mBinding.appbar.getTag();
        if (offset == null) {
            offset = 0;
        }
        if (Math.abs(offset) + 100 > mBinding.appbarBack.getHeight()) {
            mBinding.avatar.setVisibility(View.INVISIBLE);
            setTheme(true);
        } else {
            mBinding.avatar.setVisibility(View.VISIBLE);
            setTheme(false);
        }
        float scale = (Math.abs(offset) * 1.0f) / mBinding.appbarBack.getHeight();
        // Clamped so alpha never goes below 0 when the offset exceeds the back view's height.
        if (scale > 1) {
            scale = 1;
        }
        mBinding.avatar.setAlpha(1 - scale);
        mBinding.shopCover.setAlpha(1 - scale);
    }

    /**
     * 0 means not yet computed. The first call stores the screen width minus the dp_20 dimension
     * and needs an attached context.
     */
    int textViewWidth = 0;

    public int getTextViewWidth() {
        if (textViewWidth == 0) {
            textViewWidth = (int) (
                    ComUtil.getDisplayW(getContext())
                            - getContext().getResources().getDimension(R.dimen.dp_20)
            );
        }
        return textViewWidth;
    }

    /**
     * 0 marks an unread value, so a resource color that is exactly 0 would be read again on every
     * call.
     */
    public int textExpandBtnColor = 0;
    int contentPrefixColor = Color.parseColor("#1784B2");

    public int getTextExpandBtnColor() {
        if (textExpandBtnColor == 0) {
            textExpandBtnColor = getContext().getResources().getColor(R.color.c_9);
        }
        return textExpandBtnColor;
    }

    /**
     * Lays out the store announcement with an empty span list. The expand settings use 2, the
     * cached width and the expand-button color for both color slots, and the class's simple name
     * is passed as the key.
     */
    void initExpand(TextView introduce) {
        ArrayList<TextSpanItem> textSpanITems = new ArrayList<>();
        NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(
                introduce, getClass().getSimpleName(), shopInfo.getStoreAnnouncement(), textSpanITems
                , new SpanTextExpandSet(2, false,
                getTextViewWidth(),
                getTextExpandBtnColor(), getTextExpandBtnColor(), true)
                , null
        ));
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    DRShopServiceFragment drShopServiceFragment;

    /**
     * Created once and reused on every tab switch, so the same instance is shown each time.
     */
    DRShopServiceFragment getServiceFragment() {
        if (drShopServiceFragment == null) {
            drShopServiceFragment = DRShopServiceFragment.newInstance();
        }
        return drShopServiceFragment;
    }

    DRShopCommentFragment drShopCommentFragment;

    /**
     * The shop id is captured on first creation; later shop updates do not reach an existing
     * instance.
     */
    DRShopCommentFragment getDrShopCommentFragment() {
        if (drShopCommentFragment == null) {
            drShopCommentFragment = DRShopCommentFragment.newInstance(shopInfo.getId());
        }
        return drShopCommentFragment;
    }

    /**
     * An unknown label still commits an empty transaction. commitAllowingStateLoss lets the switch
     * happen after state is saved, at the cost of the change not being restored.
     */
    void showTab(String tab) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (tab.equals("达能")) {
            transaction.replace(R.id.viewpager, getServiceFragment());
        } else if (tab.equals("评论")) {
            transaction.replace(R.id.viewpager, getDrShopCommentFragment());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * A new VideoFragment is created on each call, built from the shop's opening-video URL and the
     * "立即开店" button label. On success, the callback opens the brush page and posts an event
     * switching the main tab to "服务". The callback always returns false.
     */
    void tryInitVideoView() {
        mBinding.kaiDian.setVisibility(View.VISIBLE);
        videoFragment = VideoFragment.newInstance(shopInfo.getWelcomeOpenVideoUrl(), "立即开店", new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, String s) {
                if (isSuccess) {
                    Fragment mainFragment = getParentFragment();
                    if (mainFragment instanceof DarenMainFragment) {
                        DarenMainFragment darenMainFragment = (DarenMainFragment) mainFragment;
                    }
                    gotoBrush();
                    EventBusMessage.darenMainPageSwitchMainTab("服务");
                }
                return false;
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.kaiDian, videoFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Works only once a video fragment has been created; initViewForData hides kaiDian again
     * either way.
     */
    void tryDestroyVideoView() {
        if (videoFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(videoFragment);
            transaction.commitAllowingStateLoss();
            mBinding.kaiDian.setVisibility(View.GONE);
        }
    }
}
