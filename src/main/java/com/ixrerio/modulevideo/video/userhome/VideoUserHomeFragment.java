/*
 * Shows a video user's profile page with a collapsing header, owner-only or visitor controls and
 * tabbed work lists. On view creation it builds the view model, wires click listeners, watches
 * page visibility and loads the user through refresh(). The loaded VideoUser is kept in
 * videoUserMutableLiveData, which the app-bar offset listener, the tab builder and the click
 * handler all read. initViewForData then rebuilds the TabLayout and the ViewPager2 of
 * VideoArticleWorksListFragment pages. Pull-to-refresh reloads the user, load-more goes to the
 * visible child list, and tapping the app bar uploads a new header image for a logged-in user.
 */
package com.ixrerio.modulevideo.video.userhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.dalritor.circlearticle.model.VideoUser;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BaseHomeFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulevideo.R;
import com.ixrerio.modulevideo.databinding.FragmentVideoUserHomeBinding;
import com.ixrerio.modulevideo.video.VideoArticleWorksListFragment;
import com.ixrerio.modulevideo.video.VideoUserFriendActivity;
import com.ixrerio.modulevideo.video.VideoUserHomeMoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoUserHomeFragment extends BaseHomeFragment<FragmentVideoUserHomeBinding> implements View.OnClickListener {
    /**
     * Created in initViewModel, which onViewCreated runs before refresh, so refresh can use it on
     * the first load.
     */
    ArticleViewModel articleViewModel;
    FragmentStateAdapter fragmentStateAdapter;
    int pageNum;

    /**
     * Holds the last VideoUser delivered to refresh's observer and is null until that first load
     * completes, which is why the offset listener and onClick check it before use.
     */
    public MutableLiveData<VideoUser> videoUserMutableLiveData = new MutableLiveData<>();

    /**
     * The id is stored as a primitive long under "userId" and read back in refresh, so a null Long
     * cannot be passed here because unboxing it would throw.
     */
    public static VideoUserHomeFragment newInstance(Long userId) {
        VideoUserHomeFragment videoUserHomeFragment = new VideoUserHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        videoUserHomeFragment.setArguments(bundle);
        return videoUserHomeFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_user_home;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * These overrides give the base class the app bar, refresh layout and header image view from
     * this binding.
     */
    @Override
    public AppBarLayout getAppBarLayout() {
        return mBinding.appbar;
    }

    @Override
    public AppBarLayout.BaseOnOffsetChangedListener getOnOffsetChangedListener() {
        return new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when fully expanded and grows negative as the bar
                // collapses, hence Math.abs. With a 100 px limit, an offset of -120 shows the
                // divider and the user's userName, and an offset of -50 clears both. Before the
                // user loads, only the divider appears.
                int searchBarShowScrollLimit = getSearchBarShowScrollLimit();
                VideoUser videoUser = videoUserMutableLiveData.getValue();
                if (Math.abs(verticalOffset) >= searchBarShowScrollLimit) {
                    //设置监听距离超过dp时显示tooolbar
                    mBinding.nav1Titlebar.setBackgroundResource(R.drawable.divider_bottom);
                    if (videoUser != null) {
                        mBinding.nav1Title.setText(videoUser.userName);
                    }

                } else {
                    mBinding.nav1Titlebar.setBackground(null);
                    mBinding.nav1Title.setText("");
                }
            }
        };
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public View getAppBarBackImg() {
        return mBinding.appbarBack;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: articleViewModel must exist before refresh dereferences it, and the
        // refresh listener is attached before the first load starts.
        initViewModel();
        initView();
        fitImgBack();
        initListener();
        refresh();
    }

    private void initView() {
        mBinding.appbar.setOnClickListener(this);
        mBinding.navBack.setOnClickListener(this);
        mBinding.navSearch.setOnClickListener(this);
        mBinding.navMenu.setOnClickListener(this);
        //统计
        mBinding.likedCount.setOnClickListener(this);
        mBinding.friendCount.setOnClickListener(this);
        mBinding.followCount.setOnClickListener(this);
        mBinding.fansCount.setOnClickListener(this);

        //自己
        mBinding.signatureContainer.setOnClickListener(this);
        mBinding.wdlz.setOnClickListener(this);
        mBinding.tdlz.setOnClickListener(this);
        mBinding.wdqb.setOnClickListener(this);
        mBinding.ownerEditInfo.setOnClickListener(this);
        mBinding.ownerAddFriend.setOnClickListener(this);
        //非自己
        mBinding.toFollow.setOnClickListener(this);
        mBinding.toShare.setOnClickListener(this);
    }

    /**
     * Any exception thrown while expanding the app bar is printed and then ignored.
     */
    public void expand() {
        try {
            mBinding.appbar.setExpanded(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSearchBarShowScrollLimit() {
        // getDimension returns pixels as a float, so the cast drops any fraction, for example
        // 262.5 becomes 262.
        return (int) getResources().getDimension(R.dimen.dp_100);
    }

    private void initListener() {
        // Pull-down reloads the whole profile, while pull-up is not handled here and is passed to
        // the currently shown child list's loadMore.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                childFragmentRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    void fitImgBack() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. The
        // header images reload each time the page reports that it is shown (true).
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    initHomeBack();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored login user on every resume, so a later initHomeBack or upload sees
        // the current account.
        userData = BaseViewModel.getUserData();
    }

    void initHomeBack() {
        // The header background and avatar come from the logged-in user's data, not the viewed
        // VideoUser. Glide falls back to img_circle_headerback if circleImgUrl fails to load.
        // initViewForData also writes mBinding.avatar, so the later of the two calls decides which
        // image remains.
        userData = BaseViewModel.getUserData();
        if (userData != null) {
            Glide.with(this).load(userData.circleImgUrl).error(R.drawable.img_circle_headerback).into(mBinding.appbarBack);
            ComUtil.showImgCircle(getContext(), userData.avatar, mBinding.avatar);
        } else {
            Glide.with(this).load(R.drawable.img_circle_headerback).into(mBinding.appbarBack);
            mBinding.avatar.setImageResource(R.drawable.login_avatar);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void refresh() {
        super.refresh();

        // Reads the id stored by newInstance; Bundle.getLong yields 0 if the key is absent.
        Long userId = getBuildBygetArguments().getLong("userId");

        BaseActivity baseActivity = (BaseActivity) getActivity();
        // Each call adds an observer, bound to the view lifecycle, to the LiveData returned by
        // getVideoUserInfo. On delivery it first stops both refresh indicators, then stores the
        // user, then rebuilds every data-driven view.
        articleViewModel.getVideoUserInfo(userId, true).observe(getViewLifecycleOwner(), new Observer<VideoUser>() {
            @Override
            public void onChanged(VideoUser videoUser) {
                onChildFragmentRefreshFinish();
                videoUserMutableLiveData.setValue(videoUser);
                initViewForData();
            }
        });


    }

    /**
     * Relies on a non-null user in videoUserMutableLiveData. It is only called from refresh's
     * observer right after setValue.
     */
    void initViewForData() {

        VideoUser videoUser = videoUserMutableLiveData.getValue();
        ComUtil.showImage(this, videoUser.avatar, mBinding.avatar);
        mBinding.userName.setText(videoUser.nickName);
        mBinding.signatureText.setText(videoUser.signature);


        // The owner branch shows wdqb and wdlz, hides tdlz, makes the signature tappable with its
        // icon, and swaps follow and share for edit and add-friend. The visitor branch does the
        // opposite.
        if (UserInfo.isMySelf(videoUser.userId)) {
//            自己

            mBinding.wdqb.setVisibility(View.VISIBLE);
            mBinding.wdlz.setVisibility(View.VISIBLE);
            mBinding.tdlz.setVisibility(View.GONE);


            mBinding.signatureContainer.setClickable(true);
            mBinding.signatureIcon.setVisibility(View.VISIBLE);

            mBinding.ownerEditInfo.setVisibility(View.VISIBLE);
            mBinding.ownerAddFriend.setVisibility(View.VISIBLE);
            mBinding.toFollow.setVisibility(View.GONE);
            mBinding.toShare.setVisibility(View.GONE);
        } else {
            mBinding.wdqb.setVisibility(View.GONE);
            mBinding.wdlz.setVisibility(View.GONE);
            mBinding.tdlz.setVisibility(View.VISIBLE);
            // Reads back the text set above, so a null or empty signature hides the whole
            // container for visitors. The owner branch never sets this visibility.
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.signatureText))) {
                mBinding.signatureContainer.setVisibility(View.GONE);
            } else {
                mBinding.signatureContainer.setVisibility(View.VISIBLE);

            }
            mBinding.signatureIcon.setVisibility(View.GONE);
            mBinding.signatureContainer.setClickable(false);
            mBinding.ownerEditInfo.setVisibility(View.GONE);
            mBinding.ownerAddFriend.setVisibility(View.GONE);
            mBinding.toFollow.setVisibility(View.VISIBLE);
            mBinding.toShare.setVisibility(View.VISIBLE);
        }


        // Both steps rerun on every refresh, so the tab count and the works-count label follow the
        // latest data.
        initTabLayoutAndViewPager2();

        bindAppBarLayoutAndViewPager2(mBinding.tabLayout, mBinding.viewpager2);


    }

    //自己有 作品 喜欢 和 收藏，其他人只有 作品
    public List<String> getAllTab() {
        // The owner gets three tabs and a visitor gets one. The works label ends with the count,
        // for example worksCount 12 gives "作品12", which is why createFragment matches that tab by
        // prefix rather than by equality.
        VideoUser videoUser = videoUserMutableLiveData.getValue();
        List<String> allTabs = new ArrayList<>();
        if (UserInfo.isMySelf(videoUser.userId)) {
//            自己
            allTabs.add("作品" + videoUser.worksCount);
            allTabs.add("喜欢");
            allTabs.add("收藏");
        } else {
//            其他人
            allTabs.add("作品" + videoUser.worksCount);
        }
        return allTabs;
    }

    //初始化fragments  和TabLayout
    void initTabLayoutAndViewPager2() {
        // Tabs are cleared first so repeated refreshes do not append duplicates.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String tab : getAllTab()) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(getTabView(tab)));
        }


        // A new adapter replaces the old one on each rebuild. createFragment and getItemCount call
        // getAllTab again, so they follow whatever user the LiveData holds when ViewPager2 asks.
        // Any label other than works or "喜欢" maps to the collect list.
        fragmentStateAdapter = new FragmentStateAdapter(VideoUserHomeFragment.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                List<String> tabs = getAllTab();
                String tab = tabs.get(position);
//                设置定制化数据
                if (tab.startsWith("作品")) {
//                    作品
                    return VideoArticleWorksListFragment.newInstance(VideoArticleWorksListFragment.listMode_Works);
                } else if (tab.equals("喜欢")) {
//                    喜欢
                    return VideoArticleWorksListFragment.newInstance(VideoArticleWorksListFragment.listMode_Likes);
                } else {
//                    收藏
                    return VideoArticleWorksListFragment.newInstance(VideoArticleWorksListFragment.listMode_Collect);
                }

            }

            @Override
            public int getItemCount() {
                return getAllTab().size();
            }
        };
        mBinding.viewpager2.setAdapter(fragmentStateAdapter);
        // User swiping between pages is turned off.
        mBinding.viewpager2.setUserInputEnabled(false);
        // Posting defers onTabPositionChange until after ViewPager2 has handled the new adapter on
        // a later turn of the message loop. The hook has an empty body here.
        mBinding.viewpager2.post(new Runnable() {
            @Override
            public void run() {
                onTabPositionChange();
            }
        });


    }

    //  刷新
    void childFragmentRefresh() {
        // When no visible child matches the current page, load-more is not forwarded and nothing
        // else happens.
        VideoArticleWorksListFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.loadMore();
        }
    }

    /**
     * Called when user data arrives and stops both the header refresh animation and the footer
     * load-more animation.
     */
    public void onChildFragmentRefreshFinish() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    //动态获取当前的堆栈中的活跃fragment
    VideoArticleWorksListFragment getCurrentFragment() {
        // A child is chosen only if it reports itself as shown and its own getFragmentPosition
        // equals ViewPager2's current item. The child manager may also hold pages that are hidden
        // or kept for other positions.
        int position = mBinding.viewpager2.getCurrentItem();


        for (Fragment f : getChildFragmentManager().getFragments()) {
//            当前fragment可见
//            当前 position页码对应的fragment
            if (f != null && f instanceof VideoArticleWorksListFragment) {
                VideoArticleWorksListFragment fragment = (VideoArticleWorksListFragment) f;
                if (fragment.fragmentPageShowStatus != null && fragment.fragmentPageShowStatus.getValue()) {
                    //根据真实的fragment页码
                    if (fragment.getFragmentPosition() == position) {
                        return fragment;
                    }
                }
            }
        }

        return null;
    }


    public View getTabView(String typeCategory) {
        // Inflating with a null parent means the XML root's layout params are not applied.
        // INVISIBLE keeps the red dot's space in the tab, unlike GONE.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.red_text_tab, null);
        TextView name = view.findViewById(R.id.name);
        name.setText(typeCategory);
        View redDot = view.findViewById(R.id.redDot);
        redDot.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage messageEvent) {
        super.onPageEventBusMsg(messageEvent);

        // Login and user-info events always refresh userData. The header is redrawn for all of
        // them except userInfoChange and loginUserCompanyInfoChange. A circleEditSuccess event
        // reloads the whole profile instead.
        if (EventBusMessage.isLoginUserInfoChangeEvent(messageEvent)) {

            userData = BaseViewModel.getUserData();

            if (messageEvent.eventType != EventBusMessage.userInfoChange && messageEvent.eventType != EventBusMessage.loginUserCompanyInfoChange) {
                initHomeBack();
            }
        } else if (messageEvent.eventType == EventBusMessage.circleEditSuccess) {
            refresh();
        }
    }

    void onTabPositionChange() {
    }


    @Override
    public void onClick(View view) {

        // Back is handled before the null check so it works even before the profile loads. Control
        // then continues, but navBack matches no later branch.
        if (view.getId() == R.id.navBack) {
            try {

                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Every other click needs a loaded user, so taps before the first load do nothing.
        if (videoUserMutableLiveData == null || videoUserMutableLiveData.getValue() == null) {
            return;
        }

        if (view.getId() == R.id.signatureContainer) {
        } else if (view.getId() == R.id.wdlz) {

        } else if (view.getId() == R.id.wdqb) {
        } else if (view.getId() == R.id.tdlz) {
        } else if (view.getId() == R.id.appbar) {
            // Changing the header image needs a login. Without one, the default login page opens
            // and no picker is shown.
            if (!BaseViewModel.islogin()) {
                LoginProxyDialog.startLoginPageDefault(getActivity());
                return;
            }
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 12, 7, false, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // A null or empty result is ignored. Otherwise the first item with a non-empty
                    // path is remembered in lastSelect and uploaded, and the break limits this to
                    // one upload.
                    if (result == null || result.size() == 0) {
                        return;
                    }

                    List<String> paths = new ArrayList<>();

                    for (LocalMedia LocalMedia : result) {
                        String path = PictureSelectorHelper.getPath(LocalMedia);
                        if (!TextUtils.isEmpty(path)) {
                            lastSelect = LocalMedia;
                            paths.add(path);
                            UploadImg(path);
                            break;
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            }, selectList);
        } else if (view.getId() == R.id.likedCount) {
//            被赞的次数

            View mCommentview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_like_count, null);

            TextView label = mCommentview.findViewById(R.id.label);
            // The label differs between one's own profile and another's. The count is a literal in
            // the code rather than a field of videoUser, and the other-user text inserts the app
            // name through %s.
            if (UserInfo.isMySelf(videoUserMutableLiveData.getValue())) {
                label.setText("您共获得" + 19446000 + "个赞");
            } else {
                label.setText(String.format("“%s”共获得" + 19446000 + "个赞", ComUtil.getAppName(getActivity())));

            }

            View dismiss = mCommentview.findViewById(R.id.dismiss);
            View mButtonSubmit = mCommentview.findViewById(R.id.btn);

            // The dialog is shown before its buttons get listeners, and both buttons simply
            // dismiss it.
            BaseDialogFragment mCommentDialog =
                    BaseDialogFragment.showViewDialog(getActivity(), mCommentview, Gravity.CENTER);
            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommentDialog.dismiss();
                }
            });
            mButtonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommentDialog.dismiss();
                }
            });


        } else if (view.getId() == R.id.friendCount) {
        } else if (view.getId() == R.id.followCount) {
            VideoUser userInfo = videoUserMutableLiveData.getValue();
            // Follow and fans open the same friend page with different tab constants, each passing
            // the viewed user's id and nickname.
            VideoUserFriendActivity.startPage(getActivity(), VideoUserFriendActivity.tabLabelTypeFollow, userInfo.userId, userInfo.nickName);
        } else if (view.getId() == R.id.fansCount) {
            VideoUser userInfo = videoUserMutableLiveData.getValue();
            VideoUserFriendActivity.startPage(getActivity(), VideoUserFriendActivity.tabLabelTypeFocus, userInfo.userId, userInfo.nickName);
        } else if (view.getId() == R.id.navSearch) {
        } else if (view.getId() == R.id.ownerAddFriend) {
        } else if (view.getId() == R.id.ownerEditInfo) {
        } else if (view.getId() == R.id.toFollow) {
        } else if (view.getId() == R.id.toShare) {
        } else if (view.getId() == R.id.navMenu) {
            //更多
            VideoUserHomeMoreActivity.startPage(getActivity(), videoUserMutableLiveData.getValue().userId);
        }


    }


    /**
     * Shows loading, then uploads asynchronously. Each callback switches to the UI thread with
     * runOnUiThread before touching views. If the activity is gone, the callback returns without
     * closing the loading indicator.
     */
    void UploadImg(String filePath) {
        UploadTask uploadTask = UploadTask.UploadTempTask(filePath, null);
        showLoading();

        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskSuccess(UploadTask task) {
                ComUtil.logd("线程控制", "图片上传线程结束" + filePath);
                ComUtil.logd("上传图片", task.remoteUrl);


                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();

                        Map<String, Object> params = new HashMap<>();
                        params.put("circleImgUrl", task.remoteUrl);

                        // Observed with the fragment rather than the view as lifecycle owner. Only
                        // a true result updates the cached userData, persists it and redraws the
                        // header; a false result leaves everything unchanged.
                        UserViewModel.getInstance().editUserInfo(params, false).observe(VideoUserHomeFragment.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                if (aBoolean) {
                                    // userData is expected to be non-null here because this path
                                    // starts only after the login check in onClick.
                                    userData.circleImgUrl = (String) params.get("circleImgUrl");
                                    UserViewModel.saveloginInfo(userData);
                                    initHomeBack();
                                }

                            }
                        });


                    }
                });


            }

            @Override
            public void onSingleTaskFail(UploadTask task) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onSingleTaskStart(UploadTask task) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onTaskListStart(List<UploadTask> taskList) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean success) {

            }
        }, "");
    }

    /**
     * Written in the picker callback with the media item that was chosen for upload.
     */
    LocalMedia lastSelect = null;


    public void initViewModel() {
        // A new view model is created each time the view is created. The host activity must be a
        // BaseActivity, or this cast throws ClassCastException.
        articleViewModel = new ArticleViewModel();
        articleViewModel.setActivity((BaseActivity) getActivity());
    }
}
