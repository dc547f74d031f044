/*
 * Shows one circle article in full (author header, text, images, likes, viewers, comments and
 * recommended articles) and lets a signed-in user like, comment, reply, share, report, befriend,
 * chat or delete. onCreate reads the id extra, and getData observes the detail LiveData. Each
 * delivery is stored in articleDetail. It then rebuilds listeners and header and, unless the
 * article is deleted, body and comments, then recommendations. The later builders read
 * articleDetail and the views and adapters that initListener creates, so they depend on that
 * order. Likes, comments and deletion go through the view model and redraw the affected part from
 * the updated articleDetail. View-count and deletion changes are published as EventBus messages.
 */
package cn.dalritor.circlearticle.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.adapter.ArticleRecommendListAdapter;
import cn.dalritor.circlearticle.adapter.CircleDetailCommentListAdapter;
import cn.dalritor.circlearticle.adapter.CircleHomeArticleListAdapter;
import cn.dalritor.circlearticle.databinding.ActivityArticleDetailBinding;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleComment;
import cn.dalritor.circlearticle.model.ArticleLike;
import cn.dalritor.circlearticle.model.ArticleUtil;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.MorePopWindow;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LogEvent;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyActivity;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.dialog.GotoCommentDialog;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.particle.ParticleManager;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, ArticleViewModel> implements View.OnClickListener {
    /**
     * Latest article detail. It stays null until the first delivery in getData, and onClick
     * ignores every click while it is null. The like, comment and delete handlers change it in
     * place.
     */
    Article articleDetail = null;
    /**
     * MMKV key under which hideTips stores the date, as yyyy-MM-dd, on which the tip was last
     * dismissed.
     */
    private static final String tipKey = "articleShareTips";

    @Override
    protected Class<ArticleViewModel> setVClass() {
        return ArticleViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        try {
            // The id extra defaults to 0 when absent, and getData treats that as nothing to load,
            // so no request is made.
            getData(getIntent().getLongExtra("id", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initNav();
        // Tapping the content area only matters for guests, who are sent to the login page; taps
        // from logged-in users do nothing here.
        mBinding.contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!UserViewModel.islogin()){
                    LoginProxyDialog.startLoginPageDefault(ArticleDetailActivity.this);
                    return;
                }
            }
        });


    }

    /**
     * Static hook for image previews opened from elsewhere. It returns unless the context is a
     * ComponentActivity and the TrainControlInfo flag preImgIsViewArticle is on. It then fetches
     * the detail with a fresh view model, observed for that activity's lifecycle, and posts the
     * view-count event for each detail delivered.
     */
    public static void onPreImgs(Context content, Article article) {
        if (!(content instanceof ComponentActivity)) return;
        ComponentActivity activity = (ComponentActivity) content;
        Boolean preImgIsViewArticle = TrainControlInfo.getInfo(activity).preImgIsViewArticle;
        if (!preImgIsViewArticle) return;


        new ArticleViewModel().articleDetail(article.id).observe(activity, new Observer<Article>() {
            @Override
            public void onChanged(Article article) {
                onArticleChange_ViewCount(article);
            }
        });
    }

    void initNav() {
        setTitle("详情");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null and non-positive ids load nothing. The detail observer may fire more than once, and
     * each delivery rebuilds the whole page, including fresh adapters from initListener.
     */
    void getData(Long id) {
        if (!Tools.nonNull(id)) return;
        if (id <= 0) return;
        showWhiteLoading();
        viewModel.articleDetail(id).observe(this, (a) -> {
            // Checked before the assignment below, so only the first delivery logs a visit.
            if (articleDetail == null) visitorCircle(a);

            this.articleDetail = a;
            initListener();
            initHeadViewForData();
            // A deleted article shows the cover, disables pull-to-refresh and hides the input bar.
            // Neither its body nor its comments are drawn, but recommendations are still loaded.
            if (ArticleUtil.isDeleted(a)) {
                //已删除的
                mBinding.delCover.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setEnableRefresh(false);
                findViewById(R.id.inputContainer).setVisibility(View.GONE);
            } else {
                mBinding.delCover.setVisibility(View.GONE);
                initContentViewForArticle();
                getComment(false);
            }
            getRecommendList();

            closeWhiteLoading();
            initTips();

        });
    }

    /**
     * Shows the loading_detail overlay; getData hides it again once the page has been built.
     */
    public void showWhiteLoading() {
        findViewById(R.id.loading_detail).setVisibility(View.VISIBLE);
    }

    public void closeWhiteLoading() {
        findViewById(R.id.loading_detail).setVisibility(View.GONE);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Records a visit for logged-in users only. The log event carries the author as getUserId, the
     * article as aboutId and the current circle user as postUserId.
     */
    void visitorCircle(Article article) {
        if (!BaseViewModel.islogin()) return;
        LogEvent logEvent = new LogEvent();
        logEvent.getUserId = article.userId;
        logEvent.aboutId = article.id;
        logEvent.postUserId = BaseViewModel.getCircleUserID();
        UserViewModel.getInstance().visitorcircle(logEvent);
    }

    /**
     * Wires every control the page uses and creates new recommendation and comment adapters. It
     * must run before initHeadViewForData, which reads delView, before toggleMenu, which reads
     * menuView, and before getComment and getRecommendList fill the adapters.
     */
    private void initListener() {
        ComUtil.taggleSubmitBtnEnable(this, findViewById(R.id.submit), true);
        findViewById(R.id.inputContainer).setOnClickListener(this);
        menuView = findViewById(R.id.menu);
        delView = findViewById(R.id.delCircle);
        menuView.setOnClickListener(this);
        delView.setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        ((TextView) findViewById(R.id.name)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.avatar)).setOnClickListener(this);
        // Tapping a recommendation opens another detail screen through the router, passing that
        // article's id as the id extra.
        articleRecommendListAdapter = new ArticleRecommendListAdapter();
        articleRecommendListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Article item = articleRecommendListAdapter.getItem(position);
                ARouter.getInstance().build("/circleArticle/detail_article_activity")
                        .withLong("id", item.id).navigation();

            }
        });
        mBinding.recommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recommend.setAdapter(articleRecommendListAdapter);

        // The comment list holds top-level comments and replies side by side, as built in
        // onGetCommentList. Both a row tap and a tap on its content child open the reply dialog
        // for that row.
        commentItemsAdapter = new CircleDetailCommentListAdapter(new ArrayList<>(), getCommentNameClick(), getCommentViewClick());
        commentItemsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComUtil.logd("点击事件", "OnClickListener1", view, view.isClickable());
                // Rows whose tapped view is not clickable are ignored; the logd calls trace the
                // check before and after.
                if (!view.isClickable()) return;
                ComUtil.logd("点击事件", "OnClickListener2", view, view.isClickable());
                ArticleComment listDataItem = commentItemsAdapter.getItem(position);
                toReplay(listDataItem);
            }
        });
        commentItemsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.content) {
                    ComUtil.logd("点击事件", "OnClickListener1a", view, view.isClickable());
                    if (!view.isClickable()) return;
                    ComUtil.logd("点击事件", "OnClickListener2a", view, view.isClickable());
                    if(!UserViewModel.islogin()){
                        LoginProxyDialog.startLoginPageDefault(ArticleDetailActivity.this);
                        return;
                    }
                    ArticleComment listDataItem = commentItemsAdapter.getItem(position);
                    toReplay(listDataItem);
                }

            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(commentItemsAdapter);

        // Pull-to-refresh refetches comments from the network. Load-more ends at once with no more
        // data, since getComment loads the whole list in one call.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getComment(true);
            }
        });

        this.findViewById(R.id.toLike).setOnClickListener(this);
        this.findViewById(R.id.toShare).setOnClickListener(this);
        this.findViewById(R.id.toComment).setOnClickListener(this);
        this.findViewById(R.id.toViewCount).setOnClickListener(this);


    }

    /**
     * Lazily created callback used by the like and viewer name spans. Guests go to login; others
     * open the article home of data.userId. It returns false in every path, and exceptions are
     * only printed.
     */
    public ComCallBack<ArticleLike> getLikeNameClick() {
        if (likeNameClick == null) {
            likeNameClick = new ComCallBack<ArticleLike>() {
                @Override
                public boolean onComBackForResult(boolean result, ArticleLike data) {
                    try {
                        if (!BaseViewModel.islogin()) {//跳转登录
                            LoginProxyDialog.startLoginPageDefault(ArticleDetailActivity.this);
                            return false;
                        }
                        ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                                .withLong("circle_userid", data.userId).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            };
        }
        return likeNameClick;
    }

    /**
     * Callback for comment author names. It follows the same flow as getLikeNameClick, but the
     * user id arrives directly as data.
     */
    public ComCallBack<Long> getCommentNameClick() {
        if (commentViewClick == null) {
            commentNameClick = new ComCallBack<Long>() {
                @Override
                public boolean onComBackForResult(boolean result, Long data) {
                    try {
                        if (!BaseViewModel.islogin()) {//跳转登录
                            LoginProxyDialog.startLoginPageDefault(ArticleDetailActivity.this);
                            return false;
                        }
                        ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                                .withLong("circle_userid", data).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            };
        }
        return commentNameClick;
    }

    /**
     * Callback for taps on a comment's body. Guests go to login; others open the reply dialog
     * addressed to that comment.
     */
    public ComCallBack<ArticleComment> getCommentViewClick() {
        if (commentViewClick == null) {
            commentViewClick = new ComCallBack<ArticleComment>() {
                @Override
                public boolean onComBackForResult(boolean result, ArticleComment data) {
                    try {
                        if (!BaseViewModel.islogin()) {//跳转登录
                            LoginProxyDialog.startLoginPageDefault(ArticleDetailActivity.this);
                            return false;
                        }
                        toReplay(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            };
        }
        return commentViewClick;
    }

    @Override
    public void closeLoading() {
        super.closeLoading();
    }

    /**
     * Fills the author header: avatar, nickname, time, delete button, friend badge and online
     * colour. It needs articleDetail and delView to be set.
     */
    void initHeadViewForData() {


        ComUtil.showImgCircle(this, articleDetail.avatar, findViewById(R.id.avatar));
        ((TextView) findViewById(R.id.name)).setText(articleDetail.nickName);

        // The author, or anyone the server marks with canDel == 1, sees the delete button and the
        // raw gmtModified string. Everyone else sees the time passed through DateUtil.getMyData.
        if ((UserViewModel.getCircleUserID() != null && UserViewModel.getCircleUserID().equals(articleDetail.userId)) || articleDetail.canDel == 1) {
            delView.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.createTime)).setText(articleDetail.gmtModified);
        } else {
            delView.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.createTime)).setText(DateUtil.getMyData(articleDetail.gmtModified));
        }
        //非好友且非本人时隐藏好友标识
        if (!(articleDetail.isFriend == 1 || (UserViewModel.getCircleUserID() != null && UserViewModel.getCircleUserID().equals(articleDetail.userId)))) {
            // The friend badge shows when isFriend == 1 or the viewer is the author; otherwise it
            // is hidden.
            findViewById(R.id.isFriend).setVisibility(View.GONE);
        } else {
            findViewById(R.id.isFriend).setVisibility(View.VISIBLE);
        }


        //在线监听
        UserViewModel.getInstance().getSocketOnline(articleDetail.userId).observe(this, new Observer<List<Long>>() {
            @Override
            public void onChanged(List<Long> result) {
                // When the author's id is in the online list, the name is coloured button_enble;
                // otherwise it is coloured c_3. A null or empty result leaves the colour as it
                // was.
                if (result != null && result.size() > 0) {
                    if (result.contains(articleDetail.userId)) {
                        //在线
                        ((TextView) findViewById(R.id.name)).setTextColor(getResources().getColor(R.color.button_enble));
                    } else {
                        //不在线
                        ((TextView) findViewById(R.id.name)).setTextColor(getResources().getColor(R.color.c_3));

                    }
                }
            }
        });

    }


    /**
     * Draws the article body. Every step runs inside one try, so an exception anywhere stops the
     * rest of the drawing and only shows a toast.
     */
    void initContentViewForArticle() {
        try {
            // The overflow menu appears only when a current user is known and is not the author.
            if (userData != null && !articleDetail.userId.equals(userData.userId)) {
                toggleMenu(true);
            } else {
                toggleMenu(false);
            }
            ((TextView) findViewById(R.id.desc)).setText(articleDetail.circleContent);
            ((TextView) findViewById(R.id.desc)).setMaxHeight(Integer.MAX_VALUE);
            // Text selection is enabled only when textIsSelectable is exactly 1; null counts as
            // off.
            if (articleDetail.textIsSelectable != null && articleDetail.textIsSelectable == 1) {
                ((TextView) findViewById(R.id.desc)).setTextIsSelectable(true);
            } else {
                ((TextView) findViewById(R.id.desc)).setTextIsSelectable(false);
            }

            // A null fileList is replaced with an empty list, so the size checks below and later
            // readers such as the banner listener work on a list.
            if (articleDetail.fileList == null) articleDetail.fileList = new ArrayList<>();
            // Zero images hide both image views. One image uses the single image00 view. Two or
            // more use the banner.
            if (articleDetail.fileList.size() == 0) {
                mBinding.image00.setVisibility(View.GONE);
                mBinding.bannerContainer.setVisibility(View.GONE);
            } else if (articleDetail.fileList.size() == 1) {
                //单图
                mBinding.bannerContainer.setVisibility(View.GONE);
                mBinding.image00.setVisibility(View.VISIBLE);
                mBinding.image00.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                ComUtil.showArticleImageWithOriginal(this, articleDetail.fileList.get(0), mBinding.image00, 0);

            } else {
                // The first image is still loaded into image00 even though that view is hidden;
                // the share handler reads image00's drawable for its bitmap.
                ComUtil.showArticleImageWithOriginal(this, articleDetail.fileList.get(0), mBinding.image00, 0);
                mBinding.image00.setVisibility(View.GONE);
                mBinding.bannerContainer.setVisibility(View.VISIBLE);
                mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        if (articleDetail.fileList == null || articleDetail.fileList.size() < 1) {
                            mBinding.indexLabel.setText("");

                        } else {
                            // The label is one-based: page position 2 of five images reads 3/5.
                            mBinding.indexLabel.setText("" + (position + 1) + "/" + articleDetail.fileList.size());
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Starting label before any page change, for example 1/3 for three images.
                mBinding.indexLabel.setText("1/" + articleDetail.fileList.size());
                ComUtil.initBanner(this, mBinding.banner, this, BannerBean.getList(articleDetail.fileList), false, 0, true, true, new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Tapping a banner page previews every image, starting at the tapped
                        // position.
                        PictureSelectorHelper.getInstance().previewImgsByList(ArticleDetailActivity.this, articleDetail.fileList, position);
                    }
                });
            }

            initLike();
            initViewCount();


            // The comment input bar shows for logged-in users only.
            if (BaseViewModel.islogin()) {
                findViewById(R.id.inputContainer).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.inputContainer).setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("页面绘制错误");
        }
    }


    CircleDetailCommentListAdapter commentItemsAdapter;
    ComCallBack<ArticleLike> likeNameClick;
    View delView;
    View menuView;

    /**
     * Shows or hides the overflow menu. The tip arrow's right margin is set to dp_70 when the menu
     * shows and dp_22 when it is hidden.
     */
    void toggleMenu(boolean flag) {
        if (flag) {
            menuView.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tipsArrow.getLayoutParams();
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_70);
            mBinding.tipsArrow.setLayoutParams(layoutParams);
        } else {
            menuView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tipsArrow.getLayoutParams();
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_22);
            mBinding.tipsArrow.setLayoutParams(layoutParams);
        }
    }

    /**
     * Redraws the like button and like names from articleDetail.likeList. The viewer's own like,
     * if any, is stored as the toLike tag; onClick uses it to choose between liking and unliking.
     */
    void initLike() {
        ArticleLike selfLike = Article.getSelfLike(articleDetail);
        StringBuilder stringBuilder = new StringBuilder();
        this.findViewById(R.id.toLike).setTag(selfLike);
        ((ImageView) this.findViewById(R.id.toLike_Img)).setImageResource(selfLike != null ? R.drawable.love_green_on : R.drawable.love_stroke_gray_off);
        if (articleDetail.likeList == null || articleDetail.likeList.size() == 0) {
            mBinding.likeNames.setVisibility(View.GONE);
            checkLikeAndComment();
        } else {
            mBinding.likeNames.setVisibility(View.VISIBLE);
            if (articleDetail.likeList != null) {
                for (ArticleLike articleLike : articleDetail.likeList) {
                    stringBuilder.append(articleLike.nickName).append("、");
                }

                // Names are joined with 、 and the last separator is removed. For example, likes
                // from A and B build A、B、, which becomes A、B.
                if (stringBuilder.length() > 1) {
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("、"));
                }
                if (stringBuilder.length() > 0) {
                    mBinding.likeNames.setText(stringBuilder);
                } else {
                    mBinding.likeNames.setText("还未有人点赞");
                }
            }


            int color = getResources().getColor(R.color.button_enble);

            // The span helper then receives the like list, the highlight colour, the per-name
            // callback and a tap handler. That handler opens the like list page in mode 0 when
            // likes exist.
            NewFitTextSpanUtil.fitLikeSpannable(mBinding.likeNames, getLogKey()
                    , articleDetail.likeList
                    , color
                    , getLikeNameClick()
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (articleDetail.likeList == null || articleDetail.likeList.size() == 0) {
                                return;
                            }
                            ArticleLikeOrViewListActivity.startPage(ArticleDetailActivity.this, articleDetail, 0);
                        }
                    });
            // Runs in both branches, so the section and its dividers follow the new likeNames
            // visibility.
            checkLikeAndComment();
        }
    }


    /**
     * Viewer names are shown only to the logged-in author, and only when viewList has entries.
     */
    boolean showViewCount() {
        if (articleDetail.viewList == null || articleDetail.viewList.size() == 0) return false;
        if (!BaseViewModel.islogin()) return false;
        if (UserInfo.isMySelf(articleDetail.userId)) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors initLike for viewers: names go into viewNames, and a tap opens the list page in mode
     * 1.
     */
    void initViewCount() {
        if (!showViewCount()) {
            mBinding.viewNames.setVisibility(View.GONE);
            checkLikeAndComment();
        } else {
            mBinding.viewNames.setVisibility(View.VISIBLE);
            int color = getResources().getColor(R.color.button_enble);
            NewFitTextSpanUtil.fitViewSpannable(mBinding.viewNames, getLogKey()
                    , articleDetail.viewList
                    , color
                    , getLikeNameClick()
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (articleDetail.viewList == null || articleDetail.viewList.size() == 0) {
                                return;
                            }
                            ArticleLikeOrViewListActivity.startPage(ArticleDetailActivity.this, articleDetail, 1);
                        }
                    });

            checkLikeAndComment();
        }
    }

    /**
     * Refreshes the counters in the articleBtns bar through the list adapter's helper. It then
     * sets section and divider visibility from the sum of three visibility codes.
     */
    void checkLikeAndComment() {
        View view = findViewById(R.id.articleBtns);
        CircleHomeArticleListAdapter.initViewCount(articleDetail, view);

        // Relies on likeNames, viewNames and recyclerView each being VISIBLE (0) or GONE (8). A
        // sum of 24 means all three are gone, so the whole section hides.
        if (mBinding.likeNames.getVisibility() + mBinding.viewNames.getVisibility() + mBinding.recyclerView.getVisibility() == View.GONE * 3) {
            mBinding.likeAndComment.setVisibility(View.GONE);
        } else {
            mBinding.likeAndComment.setVisibility(View.VISIBLE);
            // A sum of 0 means all three show, so both dividers show.
            if (mBinding.likeNames.getVisibility() + mBinding.viewNames.getVisibility() + mBinding.recyclerView.getVisibility() == View.VISIBLE * 3) {
                //全部都显示
                mBinding.likeContainerDivider.setVisibility(View.VISIBLE);
                mBinding.viewContainerDivider.setVisibility(View.VISIBLE);

            } else if (mBinding.likeNames.getVisibility() + mBinding.viewNames.getVisibility() + mBinding.recyclerView.getVisibility() == (View.GONE * 2 + View.VISIBLE)) {
                //只显示一项
                mBinding.likeContainerDivider.setVisibility(View.GONE);
                // A sum of 16 means exactly one item shows, so neither divider is needed.
                mBinding.viewContainerDivider.setVisibility(View.GONE);


            } else if (mBinding.likeNames.getVisibility() == View.VISIBLE) {
                mBinding.likeContainerDivider.setVisibility(View.VISIBLE);
                mBinding.viewContainerDivider.setVisibility(View.GONE);


            } else {
                mBinding.likeContainerDivider.setVisibility(View.GONE);
                mBinding.viewContainerDivider.setVisibility(View.VISIBLE);

            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the BaseViewModel once per activity instance and hands it this activity; later
        // onStart calls reuse it.
        if (baseViewModel == null) {
            baseViewModel = new ViewModelProvider(this).get(BaseViewModel.class);
            baseViewModel.setActivity(this);
        }
    }

    BaseViewModel baseViewModel = null;

    @Override
    public void onStop() {
        // Each time the screen stops, the current detail is published as a view-count change.
        // Nothing is sent if it never loaded.
        super.onStop();
        onArticleChange_ViewCount(articleDetail);
    }

    @Override
    public boolean loadingEnable() {
        return false;
    }

    /**
     * With netFlag false, the comments embedded in the detail are shown. With true, they are
     * fetched again and stored back into articleDetail.talkList before display.
     */
    void getComment(boolean netFlag) {
        if (!netFlag) {
            onGetCommentList(articleDetail.talkList);
        } else {
            viewModel.articleCommentList(articleDetail.id + "").observe(this, (articleComments) -> {
                articleDetail.talkList = articleComments;
                onGetCommentList(articleDetail.talkList);
            });

        }
    }

    /**
     * Sorts the list through ArticleUtil, ends any refresh or load-more animation, then flattens
     * it so each top-level comment is followed by its replies. For example, A (replies a1, a2) and
     * B become A, a1, a2, B. An empty result hides the list before checkLikeAndComment recomputes
     * the section.
     */
    void onGetCommentList(List<ArticleComment> list) {
        ArticleUtil.sortArticleComment(list);
        if (list == null) list = new ArrayList<>();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        List<ArticleComment> mData = new ArrayList<>();
        for (ArticleComment item : list) {
            mData.add(item);
            if (item.replayList != null) mData.addAll(item.replayList);
        }

        if (mData.size() == 0) {
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        commentItemsAdapter.setList(mData);
        checkLikeAndComment();
    }


    ArticleRecommendListAdapter articleRecommendListAdapter;

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Requests recommendations for this article and drops any entry with the same id as the
     * article itself. If that leaves nothing, the title and list are hidden; a response holding
     * only this article, for example, ends up empty and hidden.
     */
    void getRecommendList() {
        viewModel.getRecommend(articleDetail).observe(this, (recommendList) -> {
            if (recommendList == null || recommendList.size() < 1) {
                mBinding.recommend.setVisibility(View.GONE);
                mBinding.recommendTitle.setVisibility(View.GONE);
            } else {
                //排除自身
                Iterator<Article> iterator = recommendList.iterator();
                while (iterator.hasNext()) {
                    Article recommended = iterator.next();
                    if (recommended.id.equals(articleDetail.id)) {
                        iterator.remove();
                    }
                }
                int recommendVisibility = recommendList.isEmpty() ? View.GONE : View.VISIBLE;
                mBinding.recommendTitle.setVisibility(recommendVisibility);
                mBinding.recommend.setVisibility(recommendVisibility);
                articleRecommendListAdapter.setList(recommendList);
            }

        });
    }

    /**
     * Opens the comment dialog, or sends guests to login. A null target starts a top-level
     * comment; otherwise it is a reply whose hint comes from GotoCommentDialog.getHint. The
     * dialog's text goes to newComment.
     */
    public void toReplay(ArticleComment replayComment) {
        if (!UserViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(this);
            return;
        }
        commentDialog = GotoCommentDialog.gotoComment(this, GotoCommentDialog.getHint(articleDetail, replayComment), new ComCallBack<String>() {

            @Override
            public boolean onComBackForResult(boolean result, String data) {
                newComment(data, replayComment);
                return false;
            }
        });

    }

    GotoCommentDialog commentDialog;

    /**
     * Empty or null text is ignored. The new comment records the article id, the current circle
     * user id and the nickname from userData.
     */
    void newComment(String text, ArticleComment replayComment) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        ArticleComment articleComment = new ArticleComment();
        articleComment.circleId = articleDetail.id;
        articleComment.userId = UserViewModel.getCircleUserID();
        articleComment.nickName = userData.nickName;
        articleComment.talkText = text;
        if (replayComment != null) {
            articleComment.replyUserId = replayComment.userId;
            articleComment.replayNickName = replayComment.nickName;
            // Replies stay one level deep. Replying to a top-level comment with id 10 sets replyId
            // 10, and replying to a reply whose replyId is 10 also sets 10. replyUserId and
            // replayNickName name the person being answered.
            if (replayComment.replyId != null && replayComment.replyId > 0)
                articleComment.replyId = replayComment.replyId;
            else {
                articleComment.replyId = replayComment.id;
            }
        }

        // A non-null id means the comment was saved, so the list is refetched from the network
        // rather than patched locally.
        viewModel.articleComment(articleComment).observe(this, (id) -> {
            if (id != null) {
                getComment(true);
            }
        });

    }

    ComCallBack<ArticleComment> commentViewClick;
    ComCallBack<Long> commentNameClick;

    /**
     * Single click handler for the header, action bar and input views. Every branch needs a loaded
     * article and a logged-in user, and any exception is printed rather than thrown.
     */
    @Override
    public void onClick(View view) {
        try {
            if (this.articleDetail == null) return;
            if (!UserViewModel.islogin()) {
                LoginProxyDialog.startLoginPageDefault(this);
                return;
            }
            if (view.getId() == R.id.toViewCount) {
                if (articleDetail.viewList == null || articleDetail.viewList.size() == 0) {
                    return;
                }
                ArticleLikeOrViewListActivity.startPage(ArticleDetailActivity.this, articleDetail, 1);
                return;
            }
            if (view.getId() == R.id.image0) {
                if (this.articleDetail == null) return;
                List<String> urls = new ArrayList<>();
                if (this.articleDetail.fileList != null) {
                    urls = this.articleDetail.fileList;
                }
                return;
            }
            if (view.getId() == R.id.image1) {
                if (this.articleDetail == null) return;
                List<String> urls = new ArrayList<>();
                if (this.articleDetail.fileList != null) {
                    urls = this.articleDetail.fileList;
                }
                return;
            }
            if (view.getId() == R.id.image2) {
                if (this.articleDetail == null) return;
                List<String> urls = new ArrayList<>();
                if (this.articleDetail.fileList != null) {
                    urls = this.articleDetail.fileList;
                }
                return;
            }
            // Both the comment button and the input bar start a top-level comment.
            if (view.getId() == R.id.toComment || view.getId() == R.id.inputContainer) {
                if (this.articleDetail == null) return;
                toReplay(null);
                return;
            }
            if (view.getId() == R.id.toLike) {
                if (!UserViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(this);
                    return;
                }
                // When checkCircleLimit returns false, the like stops here; the callback passed to
                // it does nothing.
                if (!LimiteNoticeDialog.checkCircleLimit(this, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean result, String data) {
                        return false;
                    }
                })) return;
                if (this.articleDetail == null) return;
                ParticleManager.startParticleAnim(this, view);
                // A null tag means the viewer has not liked yet, so a like is created and inserted
                // first in likeList. Otherwise the tagged like is removed after the server call.
                // Either way initLike redraws and re-tags the button.
                if (view.getTag() == null) {
                    viewModel.articleLike(this.articleDetail.id).observe(this, (a) -> {
                        if (articleDetail.likeList == null) articleDetail.likeList = new ArrayList<>();
                        articleDetail.likeList.add(0, a);
                        initLike();
                    });
                } else {
                    ArticleLike articleLike = (ArticleLike) view.getTag();
                    viewModel.articleLikeOff(this.articleDetail.id, articleLike.id).observe(this, (a) -> {
                        articleDetail.likeList.remove(articleLike);
                        initLike();
                    });

                }
                return;
            }
            if (view.getId() == R.id.applyFriend) {
                gotoFriendApply();
                return;
            }
            if (view.getId() == R.id.delCircle) {
                if (!UserViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(this);
                    return;
                }
                showFinishDialog();
                return;
            }
            if (view.getId() == R.id.complaint) {
                gotoArticleComplaint();
                return;
            }
            if (view.getId() == R.id.share || view.getId() == R.id.toShare) {

                // Sharing takes image00's bitmap when it holds a BitmapDrawable. Any other
                // drawable, or none, passes a null bitmap.
                Bitmap bitmap = null;
                try {
                    BitmapDrawable bd = (BitmapDrawable) mBinding.image00.getDrawable();
                    if (bd != null) bitmap = bd.getBitmap();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    if (this.articleDetail == null) return;
                    ArticleUtil.shareArticleWithBitmap(bitmap, this.articleDetail, this);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            if (view.getId() == R.id.menu) {
                // The menu offers a complaint when the viewer is not the author, and a friend
                // request when the author is neither a friend nor the viewer. The label returned
                // by the popup picks the action.
                boolean useComplain = !this.articleDetail.userId.equals(userData.userId);
                MorePopWindow window = new MorePopWindow(this, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean result, String data) {
                        if (data == null) return false;
                        if ("文章投诉".equals(data)) {
                            gotoArticleComplaint();
                        } else if ("申请好友".equals(data)) {
                            gotoFriendApply();
                        }
                        return false;
                    }
                }, useComplain, articleDetail.isFriend != 1 && !UserViewModel.getCircleUserID().equals(articleDetail.userId));
                // The popup is anchored top-right, offset down by the status bar height plus dp_48
                // in pixels.
                int yOffset = ComUtil.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp_48);
                window.showAtLocation(menuView, Gravity.RIGHT | Gravity.TOP, 0, yOffset);

                return;
            }
            if (view.getId() == R.id.name) {

                // Tapping the name opens a one-to-one circle chat with the author, except on the
                // viewer's own article.
                if (UserViewModel.getCircleUserID().equals(articleDetail.userId)) return;
                ChatActivity.startPageAndCheckLimit(ArticleDetailActivity.this, articleDetail.userId, ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(), null, null, null, null, null);
                return;
            }
            if (view.getId() == R.id.avatar) {

                // Tapping the avatar opens the author's article home.
                ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                        .withLong("circle_userid", articleDetail.userId).navigation();
                return;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the complaint editor for this article with type CIRCLE_CONTENT; guests go to login.
     */
    void gotoArticleComplaint() {
        if (!UserViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(ArticleDetailActivity.this);
            return;
        }
        UserComplaintEditActivity.startPage(articleDetail.id, ComplaintTypeEnum.CIRCLE_CONTENT, "");
    }

    /**
     * Guests go to login, and checkCircleLimit can stop the request. Otherwise the friend request
     * page opens with the author's id and nickname.
     */
    void gotoFriendApply() {
        if (!UserViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(ArticleDetailActivity.this);
            return;
        }
        ;
        if (!LimiteNoticeDialog.checkCircleLimit(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean result, String data) {
                return false;
            }
        })) return;
        ChatFriendApplyActivity.startPage(ArticleDetailActivity.this, articleDetail.userId, articleDetail.nickName, ModuleEnum.CIRCLE);
    }

    /**
     * Asks for confirmation. On confirm, the article is deleted on the server, marked delFlag 1
     * with its content cleared, published as circleEditSuccess_del, and the screen closes.
     * Cancelling does nothing.
     */
    void showFinishDialog() {
        this.showConfirmDialog("确认删除该文章么", false,
                new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean result, String data) {
                        if (result) {
                            viewModel.articleDel(articleDetail.id + "").observe(ArticleDetailActivity.this, (a) -> {
                                articleDetail.delFlag = 1;
                                articleDetail.circleContent = null;
                                EventBusMessage.newEventBusMessageWithExt(EventBusMessage.circleEditSuccess_del, articleDetail);
                                finish();
                            });
                        }
                        return false;
                    }
                }, "", "");
    }

    public void initTips() {
    }

    /**
     * Every touch first dismisses the tip, then is dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideTips();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * When the tip is visible, today's date is saved under tipKey and the tip becomes INVISIBLE,
     * so it keeps its layout space.
     */
    public void hideTips() {
        if (mBinding.tipsContainer.getVisibility() == View.VISIBLE) {
            MMKVUtils.putString(this, tipKey, DateUtil.date2str(new Date(), "yyyy-MM-dd"));
            mBinding.tipsContainer.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Publishes the article as a circleEditSuccess_ViewCount EventBus message and ignores null.
     * onStop and onPreImgs both call it.
     */
    public static void onArticleChange_ViewCount(Article article) {
        if (article == null) return;
        EventBusMessage.newEventBusMessageWithExt(EventBusMessage.circleEditSuccess_ViewCount, article);

    }


}
