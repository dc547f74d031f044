/*
 * Feeds a RecyclerView with circle articles, where each HomeCircleHolder row picks one of the
 * registered layouts by item type. The types are a header (100), an empty placeholder (101),
 * article content types, and like, comment, expand and fold rows. Callers pass Article lists to
 * addData, which keeps the flat dataList, turns it into holders through
 * HomeCircleHolder.getHolderList, and patches the header and placeholder with checkHeaderAndEmpty
 * before handing the rows to the base adapter. Like and comment edits change the Article and then
 * rebuild every row from dataList. The first page is cached statically and in MMKV, so the home
 * variant can show it as soon as the adapter is built. Row and child clicks ask for login where
 * needed and navigate through ARouter.
 */
package cn.dalritor.circlearticle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.activity.ArticleDetailActivity;
import cn.dalritor.circlearticle.activity.ArticleLikeOrViewListActivity;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleComment;
import cn.dalritor.circlearticle.model.ArticleFile;
import cn.dalritor.circlearticle.model.ArticleLike;
import cn.dalritor.circlearticle.model.ArticleUtil;
import cn.dalritor.circlearticle.model.HomeCircleHolder;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.adapter.CircleImgGridAdapter;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.dialog.GotoCommentDialog;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.nearlove.TimingMsgPullManager;
import com.ixrerio.modulecommon.nearlove.TimingMsgSource;
import com.ixrerio.modulecommon.particle.ParticleManager;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.modulecommon.view.MxzxGridItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CircleHomeArticleListAdapter
        extends BaseMultiItemQuickAdapter<HomeCircleHolder, BaseViewHolder>
        implements View.OnClickListener {
    /**
     * Views tracked so hideContainer can make them invisible together; every row and child click
     * calls hideContainer(null) first, which hides all of them and empties the list before the
     * action runs.
     */
    public List<View> containerList = new ArrayList<>();
    /**
     * Flat list of articles the rows are built from. Every path that changes data (addData,
     * autoCheckUpdate, autoCheckUpdateForDel) updates it before building rows, and
     * checkHeaderAndEmpty reads its size to decide on the empty placeholder.
     */
    public List<Article> dataList = new ArrayList<>();

    /**
     * Holds the last dialog opened by gotoComment.
     */
    GotoCommentDialog commentDialog;
    /**
     * Line limit given to the description span setter, so article text is collapsed to two lines
     * with an expand control.
     */
    public static final int contentMaxLine = 2;
    int corner4 = 0;
    int commentSpannableColor = 0;
    /**
     * Name colours for online and offline authors and the colour of the expand control; all are
     * read from resources on the first bind in convert.
     */
    public int onlineNameColor = 0, offLineNameColor = 0, textExpandBtnColor = 0;

    /**
     * Empty text means no highlight; when non-empty, each bound description gets a CommonMatch
     * span for it in searchTextColor.
     */
    public String searchText = "";
    public int searchTextColor;
    /**
     * imgDivider also marks the first bind in convert: while it is 0, the colours and both image
     * dimensions are read from resources.
     */
    public int imgDivider = 0;
    public int imgCorner = 0;

    /**
     * Cached width of the description area; 0 means it has not been computed yet.
     */
    int textViewWidth = 0;
    /**
     * Static, so every adapter instance shares one in-memory copy of the first page; it mirrors
     * the JSON stored in MMKV under the key firstPageArticleList.
     */
    private static List<Article> firstPageArticleList;

    public List<Article> getDataList() {
        return dataList;
    }

    /**
     * Reads the cached first page from MMKV and parses it with Gson; a value that parses to null,
     * or any exception while parsing, yields a new empty list, so callers never receive null.
     */
    public static List<Article> getFirstPageArticleListForLocal(Context context) {
        try {
            String stringForKey = MMKVUtils.getString(context,"firstPageArticleList");
            List<Article> articleList = GsonUtils.parseArray(stringForKey, Article.class);
            if (articleList == null) {
                return new ArrayList<>();
            }
            return articleList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<Article>();
    }

    /**
     * Writes the first page to MMKV as JSON and updates the in-memory copy. Null and empty lists
     * are ignored, so an empty load never overwrites a stored page. Passing the very list object
     * already cached skips the write; only reference identity is checked, so an equal but
     * different list is written again.
     */
    public static void saveFirstPageArticleList2Local(Context context, List<Article> newDataList) {
        if (newDataList == null) {
            return;
        }
        if (newDataList.size() == 0) {
            return;
        }
        if (firstPageArticleList != null) {
            if (firstPageArticleList == newDataList) {
                return;
            }
        }
        String stringForKey = GsonUtils.javaObject2String(newDataList);
        MMKVUtils.putString(context,"firstPageArticleList", stringForKey);
        firstPageArticleList = newDataList;
    }

    /**
     * Returns the in-memory copy and reloads from MMKV when it is null or empty; because saving
     * ignores empty lists, an empty cache leads to a disk read on every call.
     */
    public static List<Article> getFirstPageArticleList(Context context) {
        if (firstPageArticleList == null || firstPageArticleList.size() == 0) {
            firstPageArticleList = getFirstPageArticleListForLocal(context);
        }
        return firstPageArticleList;
    }

    /**
     * Replaces each article with the same id by the new object, which takes over isFriend and
     * distance from the old one. All rows are then rebuilt with setList rather than updating one
     * position, so the header and placeholder rows are recomputed as well. If no id matches,
     * nothing is replaced but the rows are still rebuilt.
     */
    public void autoCheckUpdate(Article newArticle) {
        for (int i = 0; i < dataList.size(); i++) {
            Article oldArticle = dataList.get(i);
            if (oldArticle.id.equals(newArticle.id)) {
                newArticle.isFriend = oldArticle.isFriend;
                newArticle.distance = oldArticle.distance;
                dataList.set(i, newArticle);
            }
        }
        List<HomeCircleHolder> holderList = HomeCircleHolder.getHolderList(dataList);
        checkHeaderAndEmpty(holderList, true);
        setList(holderList);
    }

    /**
     * Removes every article with the given id through the iterator, which avoids the
     * ConcurrentModificationException a removal inside a for-each loop would throw. If the list
     * ends up empty, checkHeaderAndEmpty adds the empty placeholder during the rebuild.
     */
    public void autoCheckUpdateForDel(Article newArticle) {
        Iterator<Article> it = dataList.iterator();
        while (it.hasNext()) {
            Article item = it.next();
            if (item.id.equals(newArticle.id)) {
                it.remove();
            }
        }
        List<HomeCircleHolder> holderList = HomeCircleHolder.getHolderList(dataList);
        checkHeaderAndEmpty(holderList, true);
        setList(holderList);
    }

    /**
     * True when each new article sits at the same index in the old list and serializes to the same
     * JSON. indexOf relies on Article.equals, and a missing article gives -1, which never equals
     * its own index. Example: old [A,B] and new [A,B'], where B' equals B but has one changed
     * field: the indexes match (1 and 1) but the JSON differs, so the result is false. An empty
     * new list returns true, and old items past the end of the new list are not compared, so old
     * [A,B,C] and new [A,B] count as unchanged.
     */
    public boolean checkDataContainsAndNoChange(List<Article> oldDataList, List<Article> newDataList) {
        for (Article newData : newDataList) {
            int oldDataIndex = oldDataList.indexOf(newData);
            int newDataIndex = newDataList.indexOf(newData);
            if (oldDataIndex != newDataIndex) {
                return false;
            }
            Article oldData = oldDataList.get(oldDataIndex);
            String oldInfo = GsonUtils.javaObject2String(oldData);
            String newInfo = GsonUtils.javaObject2String(newData);
            if (!oldInfo.equals(newInfo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Main entry for article data. A refresh replaces all rows through setList; otherwise the new
     * articles are appended to dataList and only their rows are appended through the base addData.
     * A null list is treated as empty.
     */
    public void addData(List<Article> newDataList, boolean isRefresh, boolean saveForLocal) {
        if (newDataList == null) {
            newDataList = new ArrayList<>();
        }
        if (isRefresh) {
            if (saveForLocal) {
                // For a first page that should be cached, an unchanged result returns before
                // anything is touched, so the rows keep their state. This also means an empty page
                // leaves the current rows and the cache in place.
                if (checkDataContainsAndNoChange(dataList, newDataList)) {
                    return;
                }
                saveFirstPageArticleList2Local(getContext(), newDataList);
            }
            // dataList is cleared first, so the duplicate filter compares the new articles against
            // an empty list. dataList must be refilled before checkHeaderAndEmpty, which reads its
            // size.
            dataList.clear();
            List<Article> distinctData = ComUtil.getListoffDuplicateData(dataList, newDataList);
            dataList.addAll(distinctData);
            List<HomeCircleHolder> holderList = HomeCircleHolder.getHolderList(distinctData);
            checkHeaderAndEmpty(holderList, true);
            setList(holderList);
        } else {
            // In append mode the duplicate filter receives the current dataList; only its result
            // is added and turned into rows.
            List<Article> distinctData = ComUtil.getListoffDuplicateData(dataList, newDataList);
            dataList.addAll(distinctData);
            List<HomeCircleHolder> holderList = HomeCircleHolder.getHolderList(distinctData);
            // false makes checkHeaderAndEmpty work on the rows already in the adapter (dropping a
            // placeholder) instead of on the new rows.
            checkHeaderAndEmpty(holderList, false);
            addData(holderList);
        }
    }

    /**
     * Keeps the header (100) and empty placeholder (101) consistent with dataList, so dataList
     * must already hold the final articles. With refreshData true it edits newDataList in place
     * before setList: on the circle home a missing header is added first, a placeholder is
     * appended only when dataList is empty, and one existing placeholder is removed when articles
     * exist. With false it removes the first placeholder from the adapter's current rows once
     * articles exist.
     */
    public void checkHeaderAndEmpty(List<HomeCircleHolder> newDataList, boolean refreshData) {
        if (refreshData) {
            boolean contains100 = false, contains101 = false;
            for (HomeCircleHolder holder : newDataList) {
                if (holder.getItemType() == 100) {
                    contains100 = true;
                } else if (holder.getItemType() == 101) {
                    contains101 = true;
                }
            }
            // Only the circle home variant gets a header; index 0 keeps it above all article rows.
            if (isCircleHome && !contains100) {
                if (newDataList.size() == 0) {
                    newDataList.add(new HomeCircleHolder(null, "自定义头部", null));
                } else {
                    newDataList.add(0, new HomeCircleHolder(null, "自定义头部", null));
                }
            }
            // Example: refreshing the home with no articles gives [header, placeholder]; with two
            // articles it gives the header followed by their rows and no placeholder.
            if (dataList.size() == 0) {
                if (!contains101) {
                    newDataList.add(new HomeCircleHolder(null, "自定义空数据", null));
                }
            } else {
                if (contains101) {
                    // Only the first 101 row is removed, and the break also ends the loop right
                    // after the iterator removal.
                    Iterator<HomeCircleHolder> it = newDataList.iterator();
                    while (it.hasNext()) {
                        HomeCircleHolder holder = it.next();
                        if (holder.getItemType() == 101) {
                            it.remove();
                            break;
                        }
                    }
                }
            }
        } else {
            // Append path: the placeholder came from an earlier empty refresh, so it is looked up
            // in getData() and removed with remove(index), which also notifies the RecyclerView.
            if (dataList.size() > 0) {
                List<HomeCircleHolder> data = getData();
                int index = -1;
                Iterator<HomeCircleHolder> it = data.iterator();
                while (it.hasNext()) {
                    HomeCircleHolder holder = it.next();
                    // Header rows are skipped, and the scan stops at the first placeholder.
                    if (holder.getItemType() != 100) {
                        if (holder.getItemType() == 101) {
                            index = data.indexOf(holder);
                            break;
                        }
                    }
                }
                if (index > -1) {
                    remove(index);
                }
            }
        }
    }

    /**
     * Adds or removes a like on the article and then rebuilds the rows. Removal uses
     * List.remove(Object), so it depends on ArticleLike.equals matching the object passed in. The
     * list is created when null, so adding never meets a null list.
     */
    public void likeEdit(Article article, ArticleLike articleLike, boolean add) {
        if (article.likeList == null) {
            article.likeList = new ArrayList<>();
        }
        try {
            if (add) {
                article.likeList.add(articleLike);
            } else {
                article.likeList.remove(articleLike);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All rows are rebuilt because the like row is derived from likeList.
        refreshData(article);
    }

    /**
     * Expanding first keeps the new comment visible even when its position is past the fold limit;
     * ArticleUtil applies the change to the article before the rebuild.
     */
    public void commentEdit(Article article, ArticleComment comment, boolean add) {
        article.isExpand = true;
        ArticleUtil.commentEdit(article, comment, add);
        refreshData(article);
    }

    /**
     * Same flow as commentEdit, for replies; any exception from the edit or the rebuild is
     * printed, and the rows stay as they were.
     */
    public void replyEdit(Article article, ArticleComment repliedComment, ArticleComment newReplyComment, boolean add) {
        try {
            article.isExpand = true;
            ArticleUtil.replyEdit(article, repliedComment, newReplyComment, add);
            refreshData(article);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every row from the current articles. A copy is passed because addData clears
     * dataList before reading the new list; passing dataList itself would empty the input too and
     * show no articles. saveForLocal false skips the unchanged check, so the rebuild always
     * happens.
     */
    public void refreshData(Article article) {
        List<Article> newDataList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            newDataList.addAll(dataList);
        }
        addData(newDataList, true, false);
    }

    /**
     * Created lazily and reused for every like row bind, so binding does not allocate a new
     * callback each time.
     */
    ComCallBack<ArticleLike> likeNameClick;

    public ComCallBack<ArticleLike> getLikeNameClick() {
        if (likeNameClick == null) {
            likeNameClick = new ComCallBack<ArticleLike>() {
                @Override
                public boolean onComBackForResult(boolean b, ArticleLike userInfo) {
                    try {
                        if (!BaseViewModel.islogin()) {
                            LoginProxyDialog.startLoginPageDefault(getActivity());
                            return false;
                        }
                        ARouter.getInstance()
                                .build("/circleArticle/UserArticleHomeActivity")
                                .withLong("circle_userid", userInfo.userId)
                                .navigation();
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
     * Shared callback for names inside comments, created lazily in the same way as the like name
     * callback.
     */
    ComCallBack<Long> commentNameClick;

    public ComCallBack<Long> getCommentNameClick() {
        if (commentNameClick == null) {
            commentNameClick = new ComCallBack<Long>() {
                @Override
                public boolean onComBackForResult(boolean b, Long userId) {
                    try {
                        if (!BaseViewModel.islogin()) {
                            LoginProxyDialog.startLoginPageDefault(getActivity());
                            return false;
                        }
                        ARouter.getInstance()
                                .build("/circleArticle/UserArticleHomeActivity")
                                .withLong("circle_userid", userId)
                                .navigation();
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
     * Unlike the name callbacks, a new listener is made on every call because it captures the
     * article and the comment; tapping a comment body starts a reply to that comment once the user
     * is logged in.
     */
    public View.OnClickListener getCommentViewClick(Article article,ArticleComment comment){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!BaseViewModel.islogin()) {
                        LoginProxyDialog.startLoginPageDefault(getActivity());
                        return;
                    }
                    gotoComment(article,comment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Set by the constructor; when null, the top activity is used instead, and the cast expects it
     * to be a FragmentActivity.
     */
    FragmentActivity activity;

    public FragmentActivity getActivity() {
        if (activity == null) {
            activity = (FragmentActivity) ApplicationProxy.getTopActivity();
        }
        return activity;
    }

    /**
     * Observers in the click handlers are bound to this owner, so LiveData stops delivering to
     * them once the owner is destroyed.
     */
    public LifecycleOwner getViewLifecycleOwner() {
        return lifecycleOwner;
    }

    ArticleViewModel articleViewModel;
    LifecycleOwner lifecycleOwner;
    RecyclerView recyclerView;
    boolean isCircleHome;
    CircleHomeArticleListFunc circleHomeArticleListFunc;

    /**
     * Registers the item layouts and clickable child ids, then loads the cached first page on the
     * circle home. The fields must be set before init, because addData reads isCircleHome and init
     * passes activity to the cache lookup.
     */
    public CircleHomeArticleListAdapter(List<HomeCircleHolder> dataList
            , FragmentActivity mainActivity
            , LifecycleOwner lifecycleOwner
            , RecyclerView recyclerView
            , ArticleViewModel articleViewModel
            , boolean isCircleHome) {
        super(dataList);
        this.activity = mainActivity;
        this.articleViewModel = articleViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.recyclerView = recyclerView;
        this.isCircleHome = isCircleHome;
        // The helper receives this adapter and the owner; onCreateViewHolder and convert call it
        // for every row.
        circleHomeArticleListFunc = new CircleHomeArticleListFunc(this, lifecycleOwner);
        //头布局
        this.addItemType(100, R.layout.item_home_circle_articlelist_header);
        //空数据
        this.addItemType(101, R.layout.item_home_circle_articlelist_empty);

        // Article content layouts; types 10 and 11 share one layout, and convert additionally
        // resizes the image for type 11.
        this.addItemType(0, R.layout.item_home_circle_articlelist_0a);
        this.addItemType(10, R.layout.item_home_circle_articlelist_10a);
        this.addItemType(11, R.layout.item_home_circle_articlelist_10a);
        this.addItemType(12, R.layout.item_home_circle_articlelist_1bigimg);
        this.addItemType(13, R.layout.item_home_circle_articlelist_videoa);
        this.addItemType(20, R.layout.item_home_circle_articlelist_20a);
        this.addItemType(30, R.layout.item_home_circle_articlelist_30a);
        this.addItemType(40, R.layout.item_home_circle_articlelist_banner);

        //底部固定视图
        this.addItemType(1, R.layout.item_home_circle_articlelist_footer);
        //评论头
        this.addItemType(2, R.layout.item_home_circle_articlelist_cheader);
        //评论尾
        this.addItemType(3, R.layout.item_home_circle_articlelist_cfooter);
        //点赞
        this.addItemType(4, R.layout.item_home_circle_articlelist_like);
        //评论之本体
        this.addItemType(5, R.layout.item_home_circle_articlelist_comment);
        //评论之展开
        this.addItemType(6, R.layout.item_home_circle_articlelist_comment_expand);
        //评论之折叠
        this.addItemType(7, R.layout.item_home_circle_articlelist_comment_fold);

        // Only views with these ids reach onItemChildClick, so a new clickable id must be added
        // here and handled there.
        addChildClickViewIds(
                R.id.toViewCount
                , R.id.avatar
                , R.id.name
                , R.id.articleBtns
                , R.id.image0
                //评论的点赞条
                , R.id.likeContainer
                //底部按钮条
                , R.id.toComment
                , R.id.toLike
                , R.id.toShare
                //内容描述
                , R.id.desc
                //评论展开
                , R.id.expandContainer
                //评论折叠
                , R.id.foldContainer
        );
        // Only the home variant shows cached data right away; other variants start with the rows
        // passed to super.
        if (isCircleHome) {
            init();
        }
        initListener();
    }

    /**
     * Hides every tracked view except v and then empties the list, so v stops being tracked too; a
     * null v hides all of them.
     */
    public void hideContainer(View v) {
        for (View view : containerList) {
            if (v != null) {
                if (view == v) {
                    continue;
                }
            }
            view.setVisibility(View.INVISIBLE);
        }
        containerList.clear();
    }

    @Override
    public HomeCircleHolder getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * A row click opens the article's detail page, and a child click is dispatched by the view id.
     */
    void initListener() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter
                    , View view, int position) {
                // Whether logged-out users may open details is decided by TrainControlInfo; when
                // canUseCircleDetail is false and there is no login, the login page opens instead.
                if (!TrainControlInfo.getInfo(getContext()).canUseCircleDetail
                        && !BaseViewModel.islogin()){
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                try {
                    HomeCircleHolder holder = getItem(position);
                    Article data = holder.article;

                    hideContainer(null);
                    // comment rows do not open the detail page
                    if (holder.getItemType() != 5) {
                        ARouter.getInstance().build("/circleArticle/detail_article_activity")
                                .withLong("id",
                                        data.id)
                                .navigation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Image and description taps open the detail page, expand and fold need no login, and
        // every other id requires login first.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter
                    , View view, int position) {
                hideContainer(null);
                HomeCircleHolder holder = getItem(position);
                Article data = holder.article;
                if (view.getId() == R.id.image0) {
                    // The null check covers rows that carry no article.
                    if (data != null) {
                        ARouter.getInstance().build("/circleArticle/detail_article_activity")
                                .withLong("id",
                                        data.id)
                                .navigation();
                    }
                } else if (view.getId() == R.id.desc) {
                    if (data != null) {
                        ARouter.getInstance().build("/circleArticle/detail_article_activity")
                                .withLong("id",
                                        data.id)
                                .navigation();
                    }
                } else if (view.getId() == R.id.expandContainer) {
                    // notifyDataSetChanged is used instead of one position because the article's
                    // comment, expand and fold rows sit at other positions and all read isExpand
                    // in convert.
                    data.isExpand = !data.isExpand;
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.foldContainer) {
                    data.isExpand = !data.isExpand;
                    adapter.notifyDataSetChanged();
                } else {
                    if (!BaseViewModel.islogin()) {
                        LoginProxyDialog.startLoginPageDefault(getActivity());
                        return;
                    }
                    if (view.getId() == R.id.name) {
                        // Tapping the author's name opens a two-person chat, except on the user's
                        // own article.
                        if (!UserViewModel.getCircleUserID().equals(data.userId)) {
                            ChatActivity.startPageAndCheckLimit(getActivity()
                                    , data.userId
                                    , ModuleEnum.CIRCLE
                                    , GroupTypeEnum.Two_Chat.name(), null
                                    , null, null
                                    , null, null);
                        }
                    } else if (view.getId() == R.id.avatar) {
                        ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                                .withLong("circle_userid", data.userId)
                                .navigation();
                    } else if (view.getId() == R.id.toLike) {
                        // The like goes ahead only when checkCircleLimit returns true; the
                        // callback passed to it returns false and does nothing else.
                        if (LimiteNoticeDialog.checkCircleLimit(getActivity(), new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean isSuccess, String splitType) {
                                return false;
                            }
                        })) {
                            // A like already made by the current user means this tap unlikes;
                            // getSelfLike returns null otherwise. The particle animation starts
                            // before the request is sent.
                            ArticleLike articleLike = Article.getSelfLike(data);
                            ParticleManager.startParticleAnim(getActivity(),view);
                            if (articleLike != null) {
                                // Each tap adds an observer to the LiveData returned by the view
                                // model; when it emits, likeEdit updates the local list and
                                // rebuilds the rows.
                                articleViewModel.articleLikeOff(data.id, articleLike.id)
                                        .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                                            @Override
                                            public void onChanged(Boolean s) {
                                                likeEdit(data,articleLike,false);
                                            }
                                        });
                            } else {
                                articleViewModel.articleLike(data.id)
                                        .observe(getViewLifecycleOwner(), new Observer<ArticleLike>() {
                                            @Override
                                            public void onChanged(ArticleLike like) {
                                                likeEdit(data,like,true);
                                            }
                                        });
                            }
                        }
                    } else if (view.getId() == R.id.toShare) {
                        gotoShare(view, position, data);
                    } else if (view.getId() == R.id.toViewCount) {
                        // With no viewers the tap does nothing; the last argument of startPage
                        // selects the list shown, 1 for viewers here and 0 for likes below.
                        if (data.viewList == null || data.viewList.size() == 0) {
                            return;
                        }
                        ArticleLikeOrViewListActivity.startPage(getActivity(), data, 1);
                    } else if (view.getId() == R.id.likeContainer) {
                        if (data.likeList == null || data.likeList.size() == 0) {
                            return;
                        }
                        ArticleLikeOrViewListActivity.startPage(getActivity(), data, 0);
                    } else if (view.getId() == R.id.toComment) {
                        // A null comment means a top-level comment on the article.
                        gotoComment(data, null);
                    }
                }
            }
        });
    }

    /**
     * Loads the full article detail first and shares the fetched object; the observer's parameter
     * shadows the method's article.
     */
    void gotoShare(View view, int position, Article article) {
        articleViewModel.articleDetail(article.id)
                .observe(getViewLifecycleOwner(), new Observer<Article>() {
                    @Override
                    public void onChanged(Article article) {
                        ArticleUtil.shareArticle(article, getActivity());
                    }
                });
    }

    /**
     * Opens the comment dialog with a hint built from the article or the quoted comment; the text
     * the dialog returns becomes the new comment's content.
     */
    void gotoComment(Article article, ArticleComment comment) {
        commentDialog = GotoCommentDialog.gotoComment(getActivity()
                , GotoCommentDialog.getHint(article, comment)
                , new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean b, String hint) {
                        newComment(hint, article, comment);
                        return false;
                    }
                });
    }

    /**
     * Builds the comment from the current user's data. A top-level comment points at the article
     * id, while a reply keeps the quoted comment's article id and records whom it answers.
     */
    void newComment(String hint, Article article, ArticleComment qutoComment) {
        ArticleComment articleComment = new ArticleComment();
        UserInfo userInfo = UserViewModel.getUserData();
        articleComment.userId = UserViewModel.getCircleUserID();
        articleComment.nickName = userInfo.nickName;
        articleComment.talkText = hint;
        if (qutoComment == null) {
            articleComment.circleId = article.id;
        } else {
            articleComment.circleId = qutoComment.circleId;
            articleComment.replyUserId = qutoComment.userId;
            articleComment.replayNickName = qutoComment.nickName;
            // replyId keeps threads one level deep. Replying to a top comment with id 50 sets
            // replyId 50, and replying to its reply (id 60, replyId 50) also sets 50.
            if (qutoComment.replyId != null && qutoComment.replyId > 0) {
                articleComment.replyId = qutoComment.replyId;
            } else {
                articleComment.replyId = qutoComment.id;
            }
        }
        // Once the server returns the new id, the comment is routed by replyId: a positive value
        // means a reply edit, otherwise a top-level comment edit.
        articleViewModel.articleComment(articleComment).observe(lifecycleOwner, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                articleComment.id = id;
                if (articleComment.replyId != null && articleComment.replyId > 0) {
                    replyEdit(article, qutoComment, articleComment, true);
                } else {
                    commentEdit(article, articleComment, true);
                }
            }
        });

    }

    /**
     * Shows the cached first page as a refresh without writing it back to storage.
     */
    public void init() {
        addData(getFirstPageArticleList(activity), true, false);
    }

    /**
     * A fixed highlight colour is used when no context is available yet.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        if (getContext() == null) {
            searchTextColor = Color.parseColor("#c5d595");
        } else {
            searchTextColor = getContext().getResources().getColor(
                    R.color.button_enble);
        }
    }

    /**
     * Fills the count labels of a content row. The first label shows ArticleUtil.getViewCount, and
     * the comment and like labels show their formatted counts, or the words 评论 and 点赞 when the
     * count is zero. Static and given a root view, so it only needs a view that contains these
     * ids.
     */
    public static void initViewCount(Article data, View rootView) {
        int likeCount = ArticleUtil.getViewCount(data);
        String xLikeCount = ComUtil.formatCount(likeCount);
        ((TextView) rootView.findViewById(R.id.toViewCountLabel)).setText(String.format("%s", xLikeCount));

        int commentCount = ArticleUtil.getCommentCount(data);
        String xCommentCount = ComUtil.formatCount(commentCount);
        TextView toCommentLabel = ((TextView) rootView.findViewById(R.id.toCommentLabel));
        if (commentCount == 0) {
            toCommentLabel.setText("评论");
        } else {
            toCommentLabel.setText(String.format("%s", xCommentCount));
        }
        int talkCount = ArticleUtil.getLikeCount(data);
        String xTalkCount = ComUtil.formatCount(talkCount);
        TextView toLikeLabel = ((TextView) rootView.findViewById(R.id.toLikeLabel));
        if (talkCount == 0) {
            toLikeLabel.setText("点赞");
        } else {
            toLikeLabel.setText(String.format("%s", xTalkCount));
        }
    }

    /**
     * Display width minus the dp_24 dimension, computed on the first call and cached. For example,
     * a 1080 px display with dp_24 at 72 px gives 1008. A result of 0 would be computed again on
     * every call.
     */
    public int getTextViewWidth() {
        if (textViewWidth == 0) {
            textViewWidth = (int) (ComUtil.getDisplayW(getContext())
                    - getContext().getResources().getDimension(R.dimen.dp_24));
        }
        return textViewWidth;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Big single-image rows (type 12) get their image height once, at creation, from the
        // shared width and the hScale/wScale ratio, so recycled holders keep it without measuring
        // again.
        if (viewType == 12) {
            ImageView imageView = (ImageView) holder.getView(R.id.image0);
            if (imageView != null) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = (int) (getTextViewWidth() * HomeCircleHolder.hScale / HomeCircleHolder.wScale);
                imageView.setLayoutParams(params);
            }
        }
        // The helper then sets up the holder, for every view type.
        circleHomeArticleListFunc.onCreateViewHolder(holder,viewType);
        return holder;
    }

    /**
     * ArticleUtil sizes the image from the article file within the description width.
     */
    void fitImageViewSize(ImageView imageView, ArticleFile articleFile) {
        ComUtil.logd(getClass().getSimpleName(), "调整高度", imageView.toString());
        ArticleUtil.fixImageLayoutParams(imageView, getTextViewWidth(), articleFile);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCircleHolder item) {

        if (imgDivider == 0) {
            onlineNameColor = getContext().getResources()
                    .getColor(com.ixrerio.modulecommon.R.color.button_enble);
            offLineNameColor = getContext().getResources()
                    .getColor(com.ixrerio.modulecommon.R.color.c_3);
            commentSpannableColor = getContext().getResources()
                    .getColor(R.color.c_a8cb34);
            textExpandBtnColor = getContext().getResources()
                    .getColor(R.color.c_9);
            imgDivider = (int) getContext().getResources().getDimension(R.dimen.circleList_imgs_divider);
            imgCorner = (int) getContext().getResources().getDimension(R.dimen.circleList_img_corner);
        }
        int itemType = item.getItemType();
        // The helper binds its part of every row before the type switch.
        circleHomeArticleListFunc.initHolderView(holder,item);
        // The header row shows the nearby-message block.
        if (itemType == 100) {
            initNearMsg(getContext(), holder.getView(R.id.itemRoot));
        } else if (itemType != 0
                && itemType != 10
                && itemType != 11
                && itemType != 12
                && itemType != 13
                && itemType != 20
                && itemType != 21
                && itemType != 22
                && itemType != 30
                && itemType != 31
                && itemType != 32
                && itemType != 33) {
            // The like row lists the likers' names with clickable spans; its divider is hidden
            // when no comments follow.
            if (itemType == 4) {
                Article data = item.article;
                NewFitTextSpanUtil.fitLikeSpannable((TextView) holder.findView(R.id.likeNames)
                        , "CircleHomeArticleListAdapter"
                        , data.likeList
                        , onlineNameColor
                        , getLikeNameClick()
                        , null);
                if (data.talkList == null || data.talkList.size() <= 0) {
                    holder.setGone(R.id.divider, true);
                } else {
                    holder.setGone(R.id.divider, false);
                }
            } else if (itemType == 5) {
                Article data = item.article;
                ArticleComment articleComment = item.comment;
                // Comment rows past the fold limit stay hidden until the article is expanded. If
                // maxFoldCount were 3, xIndex 0 to 2 would always show and index 3 onward only
                // when isExpand is true.
                if (articleComment.xIndex > HomeCircleHolder.maxFoldCount - 1) {
                    if (data.isExpand) {
                        holder.setGone(R.id.commentContainer, false);
                    } else {
                        holder.setGone(R.id.commentContainer, true);
                    }
                } else {
                    holder.setGone(R.id.commentContainer, false);
                }
                // Comment text gets clickable name spans and a body click that starts a reply to
                // this comment.
                NewFitTextSpanUtil.fitCommentSpannable((TextView) holder.findView(R.id.content)
                        , this.getClass().getSimpleName()
                        , null
                        , articleComment
                        , getCommentNameClick()
                        , getCommentViewClick(data,articleComment));
            } else if (itemType == 6) {
                Article data = item.article;
                // The expand row shows only while the article is collapsed, and the fold row (type
                // 7) only while it is expanded, so exactly one of the two is visible at a time.
                if (data.isExpand) {
                    holder.setGone(R.id.expandContainer, true);
                } else {
                    holder.setGone(R.id.expandContainer, false);
                }
            } else if (itemType == 7) {
                Article data = item.article;
                if (data.isExpand) {
                    holder.setGone(R.id.foldContainer, false);
                } else {
                    holder.setGone(R.id.foldContainer, true);
                }
            }
        } else {
            // Binding shared by all article content types.
            Article data = item.article;
            initViewCount(data, holder.getView(R.id.itemRoot));


            LocationAndMapUtil.showDistanceWithFormat(data.distance, (TextView) holder.findView(R.id.distance));

            ImageView avatar = (ImageView) holder.findView(R.id.avatar);
            ComUtil.showImgCircle(getContext(), data.avatar, avatar);

            holder.setText(R.id.name, data.nickName);
            // isOnline is boxed and compared with equals(1), so null counts as offline.
            if (data.isOnline != null && data.isOnline.equals(1)) {
                holder.setTextColor(R.id.name, onlineNameColor);
            } else {
                holder.setTextColor(R.id.name, offLineNameColor);
            }

            // The buttons are made visible on every bind because holders are recycled.
            holder.setGone(R.id.toLike, false);
            holder.setGone(R.id.toComment, false);


            // The friend badge shows for friends and for the user's own articles; a null circle
            // user id hides it.
            if (UserViewModel.getCircleUserID() != null && (data.isFriend == 1 || UserViewModel.getCircleUserID().equals(data.userId))) {
                holder.setVisible(R.id.isFriend, true);
            } else {
                holder.setVisible(R.id.isFriend, false);
            }

            //内容描述
            TextView contentView = (TextView) holder.getView(R.id.desc);
            String xDesc;
            xDesc = ArticleUtil.getxContentBrief(data);
            List<TextSpanItem> textSpanItems = new ArrayList<>();
            // A highlight span is added only for non-empty search text.
            if (!TextUtils.isEmpty(searchText)) {
                textSpanItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name()
                        , searchText
                        , 0
                        , false
                        , null
                        , true
                        , searchTextColor
                        , 1, null));
            }
            // The description is fitted to the description width and collapsed at contentMaxLine
            // lines, with the expand control in textExpandBtnColor.
            NewFitTextSpanUtil.fitTextView(getContext()
                    , new TextViewSpanSet(contentView
                            , "CircleHomeArticleListAdapter"
                            , xDesc
                            , textSpanItems
                            , new SpanTextExpandSet(contentMaxLine
                            , false
                            , getTextViewWidth()
                            , textExpandBtnColor
                            , textExpandBtnColor
                            , false
                    )
                            , null)
            );

            // An empty list replaces null so the size and get calls below do not fail on a missing
            // list.
            if (data.fileList == null) {
                data.fileList = new ArrayList<>();
            }
            if (itemType == 30
                    || itemType == 31
                    || itemType == 32
                    || itemType == 33) {
                RecyclerView recyclerView = holder.findView(R.id.img_recyclerView);
                // A new layout manager is set on each bind. The decoration is added only once
                // because recycled rows keep it, and adding more would stack the spacing.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new MxzxGridItemDecoration(3, imgDivider, false));
                }
                // The image adapter returned here gets a new click listener on each bind.
                CircleImgGridAdapter imgGridAdapter = CircleImgGridAdapter.setDataAndSpanCount(data.fileList, 3);
                imgGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // An empty cell opens the detail page instead of the preview; otherwise
                        // onPreImgs runs before the images are previewed from the tapped position.
                        if (TextUtils.isEmpty(imgGridAdapter.getItem(position))) {
                            ARouter.getInstance().build("/circleArticle/detail_article_activity")
                                    .withLong("id",
                                            data.id)
                                    .navigation();
                            return;
                        }

                        ArticleDetailActivity.onPreImgs(getContext(), data);
                        PictureSelectorHelper.getInstance().previewImgsByList(getContext()
                                , imgGridAdapter.getData(), position);
                    }
                });
                recyclerView.setAdapter(imgGridAdapter);
            } else if (itemType == 20
                    || itemType == 21
                    || itemType == 22) {
                RecyclerView recyclerView = holder.findView(R.id.img_recyclerView);
                // Same as the grid above, with two columns for types 20 to 22.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new MxzxGridItemDecoration(2, imgDivider, false));
                }
                CircleImgGridAdapter imgGridAdapter = CircleImgGridAdapter.setDataAndSpanCount(data.fileList, 2);
                imgGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (TextUtils.isEmpty(imgGridAdapter.getItem(position))) {
                            ARouter.getInstance().build("/circleArticle/detail_article_activity")
                                    .withLong("id",
                                            data.id)
                                    .navigation();
                            return;
                        }
                        ArticleDetailActivity.onPreImgs(getContext(), data);
                        PictureSelectorHelper.getInstance().previewImgsByList(getContext()
                                , imgGridAdapter.getData(), position);
                    }
                });
                recyclerView.setAdapter(imgGridAdapter);
            } else if (itemType == 13) {
                // The video row shows the first file as its cover.
                ComUtil.showImage(getContext(), data.fileList.get(0), (ImageView) holder.findView(R.id.image0));
            } else if (holder.findView(R.id.image0) != null) {
                if (data.fileList.size() > 0) {
                    holder.setVisible(R.id.image0, true);
                    // Type 11 sizes the image from circleFileList; a failure is printed and the
                    // image is still shown.
                    if (itemType == 11) {
                        try {
                            fitImageViewSize((ImageView) holder.findView(R.id.image0), data.circleFileList.get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showBigImage(getContext(), data.fileList.get(0), (ImageView) holder.findView(R.id.image0)
                            , getTextViewWidth(), data);
                } else {
                    holder.setVisible(R.id.image0, false);
                }
            }

            // The time shown comes from gmtModified, and the like icon is on when the current user
            // has liked the article.
            holder.setText(R.id.createTime, DateUtil.getMyData(data.gmtModified));
            holder.setImageResource(R.id.toLike_Img, Article.getSelfLike(data) != null ? R.drawable.love_green_on : R.drawable.love_stroke_gray_off);

        }
    }

    /**
     * Target size of the big image: textViewWidth scaled by circleListBigBitmapScale (1 when
     * unset), with the height taken from the hScale/wScale ratio. For example, width 1008 and
     * scale 0.5 give bigw 504. An empty url hides the view and loads nothing.
     */
    public static void showBigImage(Context context, String url, ImageView imageView, int textViewWidth, Article article) {

        TrainControlInfo trainControlInfo = TrainControlInfo.getInfo(context);
        float xScale = 1f;
        if (trainControlInfo.circleListBigBitmapScale != null) {
            xScale = trainControlInfo.circleListBigBitmapScale;
        }

        float bigw = textViewWidth * xScale;
        float bigh = HomeCircleHolder.hScale / HomeCircleHolder.wScale * bigw;
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        ComUtil.showBigImage(context, url, imageView, (int) bigw, (int) bigh);
    }

    /**
     * Binds the header's nearby-message block from the source held by TimingMsgPullManager.
     */
    void initNearMsg(Context context, View rootView) {
        if (rootView == null) {
            return;
        }
        TimingMsgSource nearMsg = TimingMsgPullManager.getTimingMsgSource();

        ViewGroup nearMsgContainer = (ViewGroup) rootView.findViewById(R.id.nearMsg);
        ImageView img1 = (ImageView) rootView.findViewById(R.id.img1);
        ImageView img2 = (ImageView) rootView.findViewById(R.id.img2);
        ImageView img3 = (ImageView) rootView.findViewById(R.id.img3);
        TextView count = (TextView) rootView.findViewById(R.id.count);

        // The block is hidden by setting its height to 0, and set back to wrap_content when it
        // shows, because the same header view can be bound again.
        if (!canShow(nearMsg)) {
            ViewGroup.LayoutParams nearMsgContainerLayoutParams = nearMsgContainer.getLayoutParams();
            nearMsgContainerLayoutParams.height = 0;
            nearMsgContainer.setLayoutParams(nearMsgContainerLayoutParams);
            return;
        } else {
            ViewGroup.LayoutParams nearMsgContainerLayoutParams = nearMsgContainer.getLayoutParams();
            nearMsgContainerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            nearMsgContainer.setLayoutParams(nearMsgContainerLayoutParams);
        }
        // Shows up to three avatars and sets the unused slots to GONE; with two avatars, img1 and
        // img2 show and img3 is hidden.
        if (nearMsg.userAvatarList.size() > 0) {
            img1.setVisibility(View.VISIBLE);
            ComUtil.showImage(context, nearMsg.userAvatarList.get(0), img1);
            if (nearMsg.userAvatarList.size() > 1) {
                img2.setVisibility(View.VISIBLE);
                ComUtil.showImage(context, nearMsg.userAvatarList.get(1), img2);

                if (nearMsg.userAvatarList.size() > 2) {
                    img3.setVisibility(View.VISIBLE);
                    ComUtil.showImage(context, nearMsg.userAvatarList.get(2), img3);
                } else {
                    img3.setVisibility(View.GONE);
                }
            } else {
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
            }
        } else {
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
            img3.setVisibility(View.GONE);
        }
        count.setText(nearMsg.circleUnReadCount + "");

        // A tap opens the article chosen in the source, after a login check.
        nearMsgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }
                ARouter.getInstance().build("/circleArticle/detail_article_activity")
                        .withLong("id",
                                nearMsg.choseCircleId)
                        .navigation();
            }
        });
    }

    /**
     * True only when the source exists, has at least one avatar and a non-null, non-zero unread
     * count, and the user is logged in.
     */
    boolean canShow(TimingMsgSource nearMsg) {
        if (nearMsg == null) {
            return false;
        }
        if (nearMsg.userAvatarList == null) {
            return false;
        }
        if (nearMsg.userAvatarList.size() == 0) {
            return false;
        }
        if (nearMsg.circleUnReadCount == null || nearMsg.circleUnReadCount == 0) {
            return false;
        }
        if (!BaseViewModel.islogin()) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
    }
}
