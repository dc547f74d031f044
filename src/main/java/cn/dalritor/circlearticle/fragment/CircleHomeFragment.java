/*
 * Shows the home feed of circle articles. The layout has a collapsing app bar with a background
 * image and an avatar, a search bar that appears once the bar has collapsed far enough, and a
 * paged RecyclerView fed by ArticleViewModel. onViewCreated builds the view model, views,
 * page-shown observers, adapter and listeners in that order, then calls refresh, which resets
 * pageNum and asks for the first page; later pages come through loadMore. The page's shown and
 * hidden status (fragmentPageShowStatus) subscribes and unsubscribes the timed-message feed, which
 * drives the red dots, the header row's message and pop-up dialogs. Event-bus messages about
 * article edits, login changes and location fixes update rows or reload the list.
 */
package cn.dalritor.circlearticle.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.ArticleSearch;
import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.adapter.CircleHomeArticleListAdapter;
import cn.dalritor.circlearticle.databinding.FragmentCircleBinding;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.HomeCircleHolder;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatFriendListActivity1;
import com.ixrerio.modulecommon.chat.ChatSessionListActivity;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.common.map.LocationScene;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.dialog.EditAvatarDialog;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.msg.AskMeMsgDialog;
import com.ixrerio.modulecommon.nearlove.LoveBallDialog;
import com.ixrerio.modulecommon.nearlove.TimingMsgPullManager;
import com.ixrerio.modulecommon.nearlove.TimingMsgSource;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BaseHomeFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Gives BaseHomeFragment its app bar, refresh layout and background image through the overridden
 * getters. The fragment is also the click listener for the header entries, and onClick tells them
 * apart by view id.
 */
public class CircleHomeFragment extends BaseHomeFragment<FragmentCircleBinding> implements View.OnClickListener {

    /**
     * Starts over an empty list in initListener. getArticle replaces its data or appends to it,
     * and showNearMsg and removeNearMsg change the header holder at position 0.
     */
    CircleHomeArticleListAdapter articleListAdapter;

    /**
     * Created in initViewModel. That call must come before initListener, because the adapter
     * constructor receives this instance.
     */
    ArticleViewModel articleViewModel;


    MutableLiveData<String> event;

    boolean isAllScreen = true;

    int contentPadding = 0;

    /**
     * Count of pages already received. refresh sets it to 0, getArticle requests page pageNum + 1,
     * and the response handler increments it. A value below 2 after that increment means the
     * response replaces the list instead of appending to it.
     */
    int pageNum;

    /**
     * Items requested per page. For example, after two responses pageNum is 2, so the next request
     * asks for page 3 of size 4.
     */
    public final static int pageSize = 4;



    /**
     * Handler returned by ComUtil.observeTextView for the search input. onDestroyView removes its
     * pending messages with what 0 and then drops the reference.
     */
    Handler searchHandler;

    /**
     * Media item picked most recently for the app bar background; it is set in the picker callback
     * just before the upload starts.
     */
    LocalMedia lastSelect = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }


    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return mBinding.appbar;
    }

    @Override
    public AppBarLayout.BaseOnOffsetChangedListener getOnOffsetChangedListener() {
        // The offset i is zero when the app bar is fully expanded and grows more negative as it
        // collapses, hence Math.abs. For example, if the dp_170 limit resolves to 500 px, an
        // offset of -520 shows the search bar and -300 hides it. Because getSearchText ignores a
        // hidden bar, expanding the app bar also drops the search filter from the next load.
        return new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int showSearchBarScroll = getSearchBarShowScrollLimit();
                if (Math.abs(i) >= showSearchBarScroll) {
                    mBinding.searchContainer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.searchContainer.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public ImageView getAppBarBackImg() {
        return mBinding.appbarBack;
    }

    @Override
    public int getAppBarBackImgHeight() {
        // Background image height for the base class, read from the dp_200 dimension resource and
        // truncated to whole pixels.
        return (int) getResources().getDimension(R.dimen.dp_200);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must exist before initListener builds the adapter with it. refresh runs
        // last, so the adapter and the refresh listeners are in place when the first page arrives.
        initViewModel();
        initView();

        fitImgBack();
        initListener();
        refresh();


        // Each time the page becomes shown, switches the host activity's status bar icons to dark
        // mode. fitImgBack registers a second observer on the same LiveData for the header and
        // message work.
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    BaseActivity currentActivity = (BaseActivity) getActivity();
                    if (currentActivity != null) {
                        currentActivity.setStatusIconBlackMode(true);
                    }
                }
            }
        });


    }

    /**
     * Sets the fling velocity cap by writing RecyclerView's private mMaxFlingVelocity field
     * through reflection. Any exception is printed, and the velocity then stays as it was.
     */
    public static void setScrollSpeed(RecyclerView recyclerView, int maxFlingVelocity) {
        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, maxFlingVelocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        // All four red dots start hidden and are set only when bindNearLove receives message
        // counts.
        getToConversationRedDot().setVisibility(View.INVISIBLE);
        getFriendDot().setVisibility(View.INVISIBLE);
        getAbleDot().setVisibility(View.INVISIBLE);
        getJobRedDot().setVisibility(View.INVISIBLE);

        mBinding.recyclerView.setDrawingCacheEnabled(true);
        mBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        contentPadding = DeviceUtils.dp2px(getContext(), 12);

        mBinding.toEdit.setOnClickListener(this);

        ComUtil.fitNavTitleMarginTop(getActivity(), mBinding.toEdit);

        mBinding.avatar.setOnClickListener(this);

        // The job entry is shown only when TrainControlInfo.showRecruit allows it. Inside it, both
        // labels are hidden first, then exactly one is shown: findRecruit for HR users, findJob
        // for everyone else.
        if (TrainControlInfo.showRecruit(getContext())) {
            mBinding.job.setVisibility(View.VISIBLE);

            mBinding.findJob.setVisibility(View.GONE);
            mBinding.findRecruit.setVisibility(View.GONE);

            if (BaseViewModel.isHr()) {
                mBinding.findRecruit.setVisibility(View.VISIBLE);
            } else {
                mBinding.findJob.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.job.setVisibility(View.GONE);
        }


        mBinding.job.setOnClickListener(this);
        mBinding.toConversation.setOnClickListener(this);
        mBinding.friend.setOnClickListener(this);
        mBinding.daneng.setOnClickListener(this);

        mBinding.appbarBack.setOnClickListener(this);

        // Called last, so the search bar listeners are attached after the header entries are set
        // up.
        initSearchBarView();

    }


    public void expand() {
        try {
            mBinding.recyclerView.scrollToPosition(0);
            mBinding.appbar.setExpanded(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSearchBarShowScrollLimit() {
        return (int) getResources().getDimension(R.dimen.dp_170);
    }

    /**
     * Wires the search bar. A text watcher swaps the clear and camera icons, and focus shows the
     * search button. The keyboard's search action and the clear button both go through toSearch's
     * click, which reloads from page 1 only while the search bar is visible.
     */
    void initSearchBarView() {


        // The callback shows the camera icon for empty text and the clear icon otherwise. It
        // returns false to ComUtil.observeTextView in every case.
        searchHandler = ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean success, TextView o) {
                if (TextUtils.isEmpty(getSearchText())) {
                    mBinding.clearInput.setVisibility(View.GONE);
                    mBinding.inputCamera.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clearInput.setVisibility(View.VISIBLE);
                    mBinding.inputCamera.setVisibility(View.GONE);
                }
                return false;
            }
        }, 1);


        mBinding.input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, repeats the text watcher's icon choice, so the icons are correct even
                // before any text change. Losing focus hides the search button.
                if (v == mBinding.input && hasFocus) {
                    // 此处为得到焦点时的处理内容
                    mBinding.toSearch.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(getSearchText())) {
                        mBinding.clearInput.setVisibility(View.GONE);
                        mBinding.inputCamera.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.clearInput.setVisibility(View.VISIBLE);
                        mBinding.inputCamera.setVisibility(View.GONE);
                    }


                } else {
                    mBinding.toSearch.setVisibility(View.GONE);
                }
            }
        });

        mBinding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Empty input gets a toast and stops there.
                // Otherwise the handler delegates to toSearch, so typed searches and button taps
                // share one path. Returning true marks the action as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (ComUtil.textViewEmpty(mBinding.input)) {
                        ToastUtils.showToast("请输入搜索内容");
                        return true;
                    }

                    mBinding.toSearch.performClick();

                    return true;

                }
                return false;
            }
        });


        mBinding.toSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(getActivity(), mBinding.toSearch);

                // A tap while the search bar is hidden only closes the keyboard, because
                // getSearchText would return an empty string anyway.
                if (mBinding.searchContainer.getVisibility() == View.VISIBLE) {
                    refresh();
                }

            }
        });


        mBinding.inputCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转编辑页面
                mBinding.toEdit.performClick();
            }
        });


        mBinding.clearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the input and then reuses toSearch, so a visible search bar reloads the
                // unfiltered first page.
                mBinding.input.setText("");
                mBinding.toSearch.performClick();
            }
        });

        ComUtil.fitNavTitlePaddingTop(getActivity(), mBinding.searchContainer);
    }


    /**
     * Makes the fatefever entry clickable, builds the adapter over an empty list with a vertical
     * LinearLayoutManager, and connects pull-to-refresh and load-more to this fragment's refresh
     * and loadMore.
     */
    private void initListener() {


        mBinding.fatefever.setOnClickListener(this);


        articleListAdapter = new CircleHomeArticleListAdapter(new ArrayList<HomeCircleHolder>(), getActivity(), getViewLifecycleOwner(), mBinding.recyclerView, articleViewModel, true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(articleListAdapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                CircleHomeFragment.this.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh clears the search text first, so the reload is never filtered.
                mBinding.input.setText("");
                CircleHomeFragment.this.refresh();

            }
        });


        // Any touch on the list closes the keyboard. Returning false leaves scrolling and item
        // clicks to the RecyclerView.
        mBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ComUtil.hideSoftKeyboard(getActivity(), mBinding.input);
                return false;
            }
        });


    }


    /**
     * Each time the page is shown, reloads the header images, subscribes to timed messages and
     * runs the circle limit check. When it is hidden, it unsubscribes, so the message observer
     * lives only while the page is visible.
     */
    void fitImgBack() {
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    initHomeBack();
                    bindNearLove();

                    checkCircleLimit();
                } else {
                    unBindNearLove();
                }


            }
        });

    }


    /**
     * Search text counts only while the search bar is visible. For example, "abc" typed into the
     * input while the app bar is expanded yields an empty string, so getArticle sends no
     * searchText and the adapter treats the load as a pull-to-refresh.
     */
    String getSearchText() {
        if (mBinding.searchContainer.getVisibility() != View.VISIBLE) {
            return "";
        }
        return ComUtil.getText(mBinding.input);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads userData from BaseViewModel on every resume, so later clicks and image loads use
        // the current login data.
        userData = BaseViewModel.getUserData();

        checkOnceLocationPermission2Near();
    }


    // Asks for the location permission at most once; afterwards only requests a location if already granted
    void checkOnceLocationPermission2Near() {


        // With the permission already granted, it requests a location straight away and returns.
        // The stored once-flag is not read in that case.
        if (LocationAndMapUtil.isLocationGranted(getActivity())) {
            ComUtil.logd("定位》首页定位权限检测提示", "开启了权限不用尝试请求了");
            LocationAndMapUtil.tryRequestLocation(getActivity(), this.getClass().getSimpleName(), LocationScene.Other);
            return;
        }

        // If the flag is already set, the prompt has been shown before, so nothing happens.
        if (MMKVUtils.getBoolean(getActivity(), "checkOnceLocationPermissionOver")) {
            ComUtil.logd("定位》首页定位权限检测提示", "已检测过不能尝试请求了");
            return;
        }


        // The flag is stored before the tips are shown, so the prompt appears at most once for as
        // long as the stored value lasts. The callback requests a location whatever result it
        // receives.
        MMKVUtils.putBoolean(getActivity(), "checkOnceLocationPermissionOver", true);

        PermissionCheckUtil.checkLocation2CallTips((BaseActivity) getActivity(), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String data) {
                LocationAndMapUtil.tryRequestLocation(getActivity(), CircleHomeFragment.this.getClass().getSimpleName(), LocationScene.Other);
                return false;
            }
        });


    }

    /**
     * Runs LimiteNoticeDialog's circle-limit check each time the page is shown. When the callback
     * data equals the string "知道了", the main page is asked to switch tabs, with a null argument.
     */
    void checkCircleLimit() {

        LimiteNoticeDialog.checkCircleLimit(getActivity(), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String data) {
                if ("知道了".equals(data)) {
                    EventBusMessage.mainPageSwitchMainTab(null);
                }
                return false;
            }
        });


    }


    /**
     * With user data, loads the background from circleImgUrl with the default drawable as the
     * error fallback, and loads the avatar through ComUtil.showImgCircle. Without user data, both
     * use built-in drawables.
     */
    void initHomeBack() {

        userData = BaseViewModel.getUserData();

        if (userData != null) {
            Glide
                    .with(this)
                    .load(userData.circleImgUrl)
                    .error(R.drawable.img_circle_headerback)
                    .into(mBinding.appbarBack);

            ComUtil.showImgCircle(getContext(), userData.avatar, mBinding.avatar);


        } else {
            Glide
                    .with(this)
                    .load(R.drawable.img_circle_headerback)
                    .into(mBinding.appbarBack);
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

        // Removes messages with what 0 that are still queued on the search handler before the
        // views go away, then drops the handler.
        if (searchHandler != null) {
            searchHandler.removeMessages(0);
        }

        searchHandler = null;

        super.onDestroyView();
    }

    /**
     * Resets paging after the base refresh and requests page 1. The response handler sees pageNum
     * below 2 and replaces the list.
     */
    @Override
    public void refresh() {
        super.refresh();
        pageNum = 0;
        loadMore();
    }

    /**
     * Requests the page after pageNum. Exceptions thrown while building or sending the query are
     * printed and not rethrown.
     */
    @Override
    public void loadMore() {
        try {
            getArticle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        try {
            // An article-edit success reloads the whole list. View-count and delete events carry
            // the Article in msg.ext, and the adapter updates or removes the matching row in
            // place.
            if (EventBusMessage.isAboutCircleEvent(msg)) {
                if (msg.eventType == EventBusMessage.circleEditSuccess) {
                    refresh();
                } else if (msg.eventType == EventBusMessage.circleEditSuccess_ViewCount) {
                    Article article = (Article) msg.ext;
                    articleListAdapter.autoCheckUpdate(article);
                } else if (msg.eventType == EventBusMessage.circleEditSuccess_del) {
                    Article article = (Article) msg.ext;
                    articleListAdapter.autoCheckUpdateForDel(article);
                }
            } else if (EventBusMessage.isLoginUserInfoChangeEvent(msg)) {

                // Logout clears the header row's message before the header images reload. Every
                // login or user-info change also reloads the feed.
                if (msg.eventType == EventBusMessage.loginOut) {
                    removeNearMsg();
                }

                initHomeBack();
                refresh();

            } else if (EventBusMessage.isAboutLocationEvent(msg) && msg.eventType == EventBusMessage.locationSuccess) {

                // A location success is checked again after 500 ms. The feed reloads only if the
                // adapter still has no items, so a list already on screen is kept.
                mBinding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        ComUtil.logd("尝试刷新数据", articleListAdapter.getDataList());
                        if (articleListAdapter.getDataList() == null || articleListAdapter.getDataList().size() < 1) {
                            refresh();
                        }
                    }
                }, 500);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Most entries need a login and otherwise open the login page. For the conversation, friend
     * and avatar entries, the intended target is first stored in UserViewModel.activityClass or
     * toUrl. The job and daneng entries are not gated.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toEdit) {
            if (BaseViewModel.islogin()) {
                ARouter.getInstance().build("/circleArticle/edit_article_activity").navigation();
            } else {
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        } else if (v.getId() == R.id.toConversation) {
            ComUtil.logd("内存优化", "recyclerView的大小" + mBinding.recyclerView.getChildCount());

            if (BaseViewModel.islogin()) {
                ChatSessionListActivity.startPage(ModuleEnum.CIRCLE);
            } else {
                UserViewModel.activityClass = ChatSessionListActivity.class;
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }


        } else if (v.getId() == R.id.friend) {
            if (BaseViewModel.islogin()) {
                ChatFriendListActivity1.startPage(CircleHomeFragment.this.getActivity(), null);
            } else {
                UserViewModel.activityClass = ChatFriendListActivity1.class;
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }

        } else if (v.getId() == R.id.fatefever) {
            if (BaseViewModel.islogin()) {
                onFateFeverClick();
            } else {
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }
        } else if (v.getId() == R.id.avatar) {

            if (BaseViewModel.islogin()) {
                // Opens the user's own article home, passing userData.userId as circle_userid.
                ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity").withLong("circle_userid", userData.userId).navigation();
            } else {
                UserViewModel.toUrl = "/circleArticle/UserArticleHomeActivity";
                LoginProxyDialog.startLoginPageDefault(getActivity());
            }

        } else if (v.getId() == R.id.appbar_back) {
            // Changing the background needs a login. The picker then runs a single-image crop
            // selection.
            if (!BaseViewModel.islogin()) {
                LoginProxyDialog.startLoginPageDefault(getActivity());
                return;
            }

            ArrayList<LocalMedia> selected = new ArrayList<>();

            PictureSelectorHelper.getInstance().singleSelectForCrop(getActivity(), true, 12, 7, false, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first result with a non-empty path is used: it is kept in
                    // lastSelect and uploaded, and the method then returns.
                    if (result == null || result.size() == 0) {
                        return;
                    }
                    List<String> toUploadList = new ArrayList<>();
                    for (LocalMedia media : result) {
                        String path = PictureSelectorHelper.getPath(media);
                        if (!TextUtils.isEmpty(path)) {


                            lastSelect = media;

                            toUploadList.add(path);

                            UploadImg(path);

                            return;
                        }
                    }

                }

                @Override
                public void onCancel() {

                }
            }, selected);
        } else if (v.getId() == R.id.job) {

            // HR users go to the resume page; everyone else goes to the job page.
            if (BaseViewModel.isHr()) {
                PageSkipUtil.startPage2ResumeMain((BaseActivity) getActivity());
            } else {
                PageSkipUtil.startPage2JobMain((BaseActivity) getActivity());
            }


        } else if (v.getId() == R.id.daneng) {
            PageSkipUtil.startPage2DarenMain((BaseActivity) CircleHomeFragment.this.getActivity(), "");
        }
    }


    /**
     * Checks login again, then lets LimiteNoticeDialog.checkCircleLimit decide. A false result
     * stops here, and a true result goes on to showNearLove. The callback ignores its data.
     */
    void onFateFeverClick() {
        if (!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(getActivity());
            return;
        }

        if (!LimiteNoticeDialog.checkCircleLimit(getActivity(), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String data) {

                return false;
            }
        })) {
            return;
        }

        showNearLove();

    }


    /**
     * Each red-dot getter looks up the child with id redDot inside its entry view, so each entry
     * layout needs a view with that id.
     */
    View getJobRedDot() {
        View dot = mBinding.job.findViewById(R.id.redDot);

        return dot;
    }


    View getToConversationRedDot() {
        View dot = mBinding.toConversation.findViewById(R.id.redDot);

        return dot;
    }


    View getFriendDot() {
        View dot = mBinding.friend.findViewById(R.id.redDot);

        return dot;
    }

    View getAbleDot() {
        View dot = mBinding.daneng.findViewById(R.id.redDot);

        return dot;
    }

    /**
     * Subscribes this fragment to TimingMsgPullManager, passing null as the last argument. Each
     * emission updates the header message row, then hands loveBall and the whole source to their
     * dialogs.
     */
    void bindNearLove() {


        TimingMsgPullManager.subscribe(this, new Observer<TimingMsgSource>() {
            @Override
            public void onChanged(TimingMsgSource source) {
                // A null source hides all four dots and skips the header update and the dialogs.
                if (source == null) {

                    getToConversationRedDot().setVisibility(View.INVISIBLE);
                    getFriendDot().setVisibility(View.INVISIBLE);
                    getAbleDot().setVisibility(View.INVISIBLE);
                    getJobRedDot().setVisibility(View.INVISIBLE);
                    return;
                }

                showNearMsg(source);

                // Each dot is visible only when its count is non-null and above zero. For example,
                // friendUnReadCount of null or 0 hides the friend dot, and 3 shows it.
                if (source.friendUnReadCount != null && source.friendUnReadCount > 0) {
                    getFriendDot().setVisibility(View.VISIBLE);
                } else {
                    getFriendDot().setVisibility(View.INVISIBLE);
                }

                if (source.nearUnReadCount != null && source.nearUnReadCount > 0) {
                    getToConversationRedDot().setVisibility(View.VISIBLE);
                } else {
                    getToConversationRedDot().setVisibility(View.INVISIBLE);
                }

                if (source.ableUnReadCount != null && source.ableUnReadCount > 0) {
                    getAbleDot().setVisibility(View.VISIBLE);
                } else {
                    getAbleDot().setVisibility(View.INVISIBLE);
                }

                if (source.recruitUnReadCount != null && source.recruitUnReadCount > 0) {
                    getJobRedDot().setVisibility(View.VISIBLE);
                } else {
                    getJobRedDot().setVisibility(View.INVISIBLE);
                }

                LoveBallDialog.showNearLove(getActivity(), source.loveBall);


                AskMeMsgDialog.showDialog1(source, getActivity());

            }
        }, null);
    }

    /**
     * Removes the subscription registered under this fragment. fitImgBack calls this when the page
     * is hidden.
     */
    void unBindNearLove() {
        TimingMsgPullManager.removeObserver(this);
    }


    /**
     * Only the item at position 0 carries messages, and only when its showType equals "自定义头部".
     * That holder gets the source, and only that row is redrawn. Logged-out users get the message
     * cleared instead. Any exception is printed and ignored.
     */
    void showNearMsg(TimingMsgSource source) {
        try {
            if (!BaseViewModel.islogin()) {
                removeNearMsg();
                return;
            }
            HomeCircleHolder holder = articleListAdapter.getItem(0);
            if (holder.showType.equals("自定义头部")) {
                holder.timingMsgSource = source;

                articleListAdapter.notifyItemChanged(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Clears the header row's message source and redraws that row. Called on logout and from
     * showNearMsg when nobody is logged in.
     */
    void removeNearMsg() {
        try {
            HomeCircleHolder holder = articleListAdapter.getItem(0);
            if (holder.showType.equals("自定义头部")) {
                holder.timingMsgSource = null;

                articleListAdapter.notifyItemChanged(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires an acceptable avatar and nickname, and a birthday that parses as yyyy-MM-dd; a
     * parse failure leaves birth null. If any of these is missing, EditAvatarDialog opens, and
     * only a successful edit refreshes the avatar and posts. Otherwise it posts straight away.
     */
    void showNearLove() {


        UserInfo userInfo = BaseViewModel.getUserData();
        Date birth = null;
        try {
            birth = DateUtil.string2Date(userInfo.birthday, "yyyy-MM-dd");
        } catch (Exception e) {
        }


        if (!UserInfo.avatarOK(userInfo.avatar) || !UserInfo.nickNameOK(userInfo.nickName) || birth == null) {
            EditAvatarDialog.showDialog((BaseActivity) getActivity(), new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean success, String param) {
                    if (success) {
                        ComUtil.showImgCircle(getActivity(), userData.avatar, mBinding.avatar);
                        postLoveBall();

                    }
                    return false;
                }
            });
        } else {
            postLoveBall();
        }


    }


    /**
     * Posts through UserViewModel.postRandomNearLove and shows the tips dialog on every value the
     * returned LiveData emits, whatever its content.
     */
    void postLoveBall() {

        UserViewModel.getInstance().postRandomNearLove().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                postLoveBallSuccess();
            }
        });

    }

    /**
     * Inflates the tips layout, loads the GIF bundled in assets into it with Glide, and shows it
     * centered. The OK button dismisses that dialog. Errors are printed.
     */
    void postLoveBallSuccess() {

        try {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fatefevertips, null);
            ImageView view = v.findViewById(R.id.gif);
            Glide.with(getActivity())
                    .load("file:///android_asset/gif_fate_fever_tips.gif")
                    .into(view);
            BaseDialogFragment comDialog = BaseDialogFragment.showViewDialog(getActivity(), v, Gravity.CENTER);

            v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    comDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Shows loading and uploads the file asynchronously as a temporary task. On success, the
     * remote URL is sent as circleImgUrl through editUserInfo. Only when that returns true is the
     * local userData updated, saved with saveloginInfo and the header redrawn. On failure, loading
     * closes and a toast appears.
     */
    void UploadImg(String path) {

        UploadTask task = UploadTask.UploadTempTask(path, null);

        showLoading();

        AliOSSUtil.uploadSingleFile_ASync(task, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask task) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask task) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask task) {

                // The success callback reaches the UI through the host activity's runOnUiThread.
                // If the fragment has no activity by then, the method returns without further
                // work.
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("circleImgUrl", task.remoteUrl);
                        UserViewModel.getInstance().editUserInfo(params, false).observe(CircleHomeFragment.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                               if(aBoolean){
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

                // The failure path uses doTask to close the loading indicator and show the
                // upload-failed toast.
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });

            }

            @Override
            public void onTaskListStart(List<UploadTask> taskList) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean allsuccess) {

            }
        }, "");
    }


    /**
     * Creates a fresh ArticleViewModel for each view creation and binds it to the host activity,
     * which must be a BaseActivity.
     */
    public void initViewModel() {

        articleViewModel = new ArticleViewModel();

        articleViewModel.setActivity((BaseActivity) getActivity());

    }

    /**
     * Returns the logged-in user's labelIds. Logged-out users, missing user data and empty labels
     * all give an empty string.
     */
    public static String getLabels(){
        if (!BaseViewModel.islogin()) {
            return "";
        }
        UserInfo userInfo = BaseViewModel.getUserData();

        if (userInfo != null && !TextUtils.isEmpty(userInfo.labelIds)) {

            return userInfo.labelIds;

        }
        return "";
    }

    /**
     * Builds the query and sends it. Labels are included only when logged in, the page is pageNum
     * + 1 of size pageSize, and the search text is included only when the bar is visible and the
     * text is non-empty.
     */
    void getArticle() {


        ArticleSearch query = new ArticleSearch();

        if(BaseViewModel.islogin()){
            query.labels = getLabels();
        }


        query.pageNum = pageNum + 1;
        query.pageSize = pageSize;

        if (mBinding.searchContainer.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(getSearchText())) {
            query.searchText = getSearchText();
        }


        articleViewModel.listForHomePageCircle(query, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String errorMsg) {

                // The completion callback, whatever its success flag, ends the load-more state. If
                // a pull-to-refresh is running, it also ends the refresh with no delay.
                doTask(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.refreshLayout.finishLoadMore();
                        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                            mBinding.refreshLayout.finishRefresh(0);
                        }
                    }
                });
                return false;
            }
        }).observe(getViewLifecycleOwner(), new Observer<List<Article>>() {
            @Override
            public void onChanged(List<Article> articles) {
                // pageNum is incremented before the branch. For example, refresh sets it to 0 and
                // requests page 1; the response sets it to 1 and replaces the list. The next
                // loadMore requests page 2, sets pageNum to 2, and appends.
                pageNum = pageNum + 1;


                if (pageNum < 2) {
                    String searchText = getSearchText();
                    // An empty search text marks the load as a pull-to-refresh for the adapter.
                    // The search text is also handed to the adapter.
                    boolean isPullToRefresh = TextUtils.isEmpty(searchText);

                    articleListAdapter.setSearchText(searchText);
                    articleListAdapter.addData(articles, true, isPullToRefresh);


                    try {
                        if (!TextUtils.isEmpty(searchText)) {
                            // Search results scroll the list back to the top after a 300 ms delay.
                            // Exceptions here are printed.
                            mBinding.recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        mBinding.recyclerView.scrollToPosition(0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }, 300);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    // Later pages are appended, with neither the replace flag nor the
                    // pull-to-refresh flag set.
                    articleListAdapter.addData(articles, false, false);
                }
            }
        });


    }


}
