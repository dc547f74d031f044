/*
 * Shows one user's album page: a collapsing header with cover image and avatar, the owner's
 * profile, and that user's articles in pages of ten, grouped under year rows. onCreate settles the
 * user id, then builds the views, loads the profile, requests the first page and logs the visit.
 * Each page result from getdata passes through handleArticle, which inserts year rows and, when
 * appending, drops a year row that would repeat the last year already shown. pageNum is shared by
 * refresh, getdata and its observer and counts the pages received so far. Scrolling the app bar
 * fades the title bar from clear to white and switches the back icon's tint.
 */
package cn.dalritor.circlearticle.activity;

import android.graphics.Color;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dalritor.circlearticle.ArticleSearch;
import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.adapter.UserArticleListAdapter;
import cn.dalritor.circlearticle.databinding.ActivityArticleUserhomeBinding;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.UserInfoAndFriendInfo;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LogEvent;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyActivity;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.BaseHomeFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人相册主页
 */
public class UserArticleHomeActivity extends BaseActivity<ActivityArticleUserhomeBinding, ArticleViewModel> implements View.OnClickListener {

    UserArticleListAdapter newItemsAdapter;
    /**
     * Kept as a string and turned back into a long wherever a numeric id is needed, so it must
     * always hold digits.
     */
    String circle_userid = "";
    UserInfoAndFriendInfo userInfoAndFriendInfo;
    /**
     * Formats only the year part of a date, and it is used both for grouping and for comparing
     * years across pages.
     */
    SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy");

    @NonNull
    @Override
    protected Class<ArticleViewModel> setVClass() {
        return ArticleViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false,0, 2));
        setContentView(R.layout.activity_article_userhome);
        // An extra of 0 or no extra means the current circle user's own album.
        long userID = getIntent().getLongExtra("circle_userid",0);
        long selfLook = 0;
        if(userID!= 0){
            selfLook = userID;
        }else {
            selfLook = BaseViewModel.getCircleUserID();
        }
        circle_userid = ""+selfLook;
        initView();
        initOwerInfo();
        pageNum = 0;
        getdata();

        visitorHome();
        // Leaves the add-friend button enabled whether or not the profile has loaded yet.
        ComUtil.taggleSubmitBtnEnable(this, mBinding.addFriend,true);

    }

    /**
     * Records a visit to this page: the page owner is stored as both getUserId and aboutId, and
     * the viewer's own circle user id as postUserId.
     */
    void visitorHome(){
        LogEvent logEvent = new LogEvent();
        logEvent.getUserId = Long.parseLong(circle_userid);
        logEvent.aboutId = Long.parseLong(circle_userid);
        logEvent.postUserId = BaseViewModel.getCircleUserID();
        UserViewModel.getInstance().visitorHome(logEvent);
    }

    /**
     * How far the app bar scrolls before it is fully collapsed under the title bar, and the
     * divisor for the fade ratio.
     */
    public int getBarScrollRange(){
        return mBinding.appbarBack.getHeight()-getNavTitleBar().getHeight();
    }


    /**滑动时头部图片的处理*/
    void initChangeHeader(){
        mBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int barScrollRange = getBarScrollRange();
                // The appbar tag records whether the header is collapsed ("关闭") or open ("打开").
                if (Math.abs(i) > barScrollRange) {//状态栏全关闭了
                    mBinding.appbar.setTag("关闭");
                }else {
                    mBinding.appbar.setTag("打开");
                }
                // The ratio grows with the scroll distance and is capped at 1, so with a range of
                // 300 an offset of -150 gives 0.5. alphaPer is 1 minus that ratio.
                float scanrate = (Math.abs(i)*1.0f)/barScrollRange;
                scanrate = scanrate > 1 ? 1 : scanrate;
                float alphaPer = 1-scanrate;
                headerChange(alphaPer);
            }
        });
    }
    void headerChange(float alphaPer){
        try{
            // Because this is 1 minus alphaPer, alpha ends up as the scroll ratio itself: 0 when
            // the header is open and 1 when it is collapsed.
            float alpha = 1-alphaPer;
            TextView navTitle = getNavTitle();
            navTitle.setAlpha(alpha);
            // Example: alpha 0.5 gives 127.5, which HALF_UP rounds to 128, hex "80", so the colour
            // is "#80ffffff", which is half-transparent white in the AARRGGBB form. A single hex
            // digit is padded so the alpha byte stays two characters.
            int intvalue=new BigDecimal(255*alpha).setScale(0, RoundingMode.HALF_UP).intValue();
            String hstr=Integer.toHexString(intvalue);
            if(hstr.length() == 1){
                hstr = "0"+hstr;
            }
            getNavTitleBar().setBackgroundColor(Color.parseColor("#"+hstr+"ffffff"));
            VectorDrawable backImg = (VectorDrawable) getNavBack().getDrawable();
            // The tint changes only at the two ends: white when fully clear ("00") and black when
            // fully white ("ff"). At values in between the last tint stays.
            if(hstr.equals("00")){
                backImg.setTint(Color.WHITE);
            }
            else if(hstr.equals("ff")){
                backImg.setTint(Color.BLACK);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    void initView(){
        initChangeHeader();
            newItemsAdapter = new UserArticleListAdapter(new ArrayList<>());
            newItemsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Article item = newItemsAdapter.getItem(position);
                    // Rows of view type 0 do not open the article detail page.
                    int itemType = newItemsAdapter.getItemViewType(position);
                    if(itemType == 0){
                        return;
                    }
                    ARouter.getInstance().build("/circleArticle/detail_article_activity").withLong("id",item.id).navigation();
                }
            });
            newItemsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the three image slots open a preview, and the slot id gives the
                    // starting index 0, 1 or 2.
                    if(!((view.getId() == R.id.image0)||(view.getId() == R.id.image1)||(view.getId() == R.id.image2))){
                        return;
                    }
                    Article item = newItemsAdapter.getItem(position);
                    List<String> files = new ArrayList<>();
                    // A null file list becomes an empty list, so the preview call never gets null.
                    if(item.fileList != null) {
                        files = item.fileList;
                    }

                    int imgIndex = (view.getId() == R.id.image1) ? 1 : ((view.getId() == R.id.image2) ? 2 : 0);
                    PictureSelectorHelper.getInstance().previewImgsByList(UserArticleHomeActivity.this,files, imgIndex);
                }
            });
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false));
            mBinding.recyclerView.setAdapter(newItemsAdapter);
            mBinding.refreshLayout.setEnableFooterTranslationContent(false);
            mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refresh();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    getdata();
                }
            });
            // Sets the initial state as open, to match the header before any scroll.
            mBinding.appbar.setTag("打开");
            mBinding.avatar.setOnClickListener(this);
            mBinding.appbarBack.setOnClickListener(this);
            // Posted so that it runs after layout, when the image height is measured instead of 0.
            mBinding.appbarBackImg.post(new Runnable() {
                @Override
                public void run() {
                    BaseHomeFragment.initHomePageFunc(mBinding.refreshLayout, mBinding.appbarBackImg.getHeight(), mBinding.appbarBackImg,null ,null);
                }
            });

    }

    int pageNum = 0;
    /**
     * Resetting pageNum to 0 makes getdata ask for page 1, and makes its observer replace the list
     * instead of appending.
     */
    void refresh(){
        pageNum = 0;
        getdata();
    }

    /**
     * Called on every page result so that both the pull-down and the load-more indicators stop,
     * whichever one started the request.
     */
    void finishRequest(){
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        newItemsAdapter.setEmptyView(ComUtil.getEmptyView(UserArticleHomeActivity.this,""));
    }

    /**
     * Valid only after initOwerInfo has received a profile. Before that userInfoAndFriendInfo is
     * null.
     */
    public UserInfo getOwner(){
        return userInfoAndFriendInfo.userInfo;
    }

    void initOwerInfo(){
        final LiveData<UserInfoAndFriendInfo> liveData = UserViewModel.getInstance().getInfoById("" + circle_userid,false);
        liveData.observe(this, new androidx.lifecycle.Observer<UserInfoAndFriendInfo>() {
            @Override
            public void onChanged(UserInfoAndFriendInfo userNums) {
                // With no profile the page cannot be shown, so it closes after the toast.
                if(userNums== null || userNums.userInfo == null){
                    ToastUtils.showToast("获取用户信息失败！");
                    finish();
                    return;
                }
                try{

                    userInfoAndFriendInfo = userNums;
                    Glide.with(UserArticleHomeActivity.this).load(getOwner().circleImgUrl).error(R.drawable.img_circle_headerback).into(mBinding.appbarBackImg);
                    ComUtil.showImgCircle(UserArticleHomeActivity.this,getOwner().avatar, mBinding.avatar);
                    // The add-friend listener is set only once the profile has arrived, so
                    // getOwner has data when onClick handles that button.
                    mBinding.addFriend.setOnClickListener(UserArticleHomeActivity.this);
                    String remark = ChatFriendApply.getThatUserNote(userNums);
                    if(TextUtils.isEmpty(remark)){
                        remark = "相册";
                    }
                    // The owner sees "相册" on their own page. Others see the remark stored for this
                    // user, or "相册" when there is none.
                    String titleStr = (getOwner().userId.equals(BaseViewModel.getCircleUserID())) ? "相册" : remark;
                    setTitle(titleStr);
                    // The add-friend area is hidden for friends and for the owner's own page.
                    if(ChatFriendApply.isFriend(userInfoAndFriendInfo) || getOwner().userId.equals(BaseViewModel.getCircleUserID())){
                        mBinding.addFriendContainer.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    finish();
                }
            }
        });
    }

    /**
     * Groups articles by creation year, keeping the order in which each year first appears, and
     * puts a placeholder Article before each year's articles as its header. Example: years A, A, B
     * gives [header A, a1, a2, header B, b1]. With removeYear true only the first group loses its
     * header, because the flag is cleared after the first pass. A null input gives an empty list.
     */
    List<Article> handleArticle(boolean removeYear,List<Article> search,boolean clear) {
        List<Article> newDatas = new ArrayList<>();
        if(search == null){
            return newDatas;
        }

        Map<String,List<Article>> yearMap = new HashMap<>();
        List<String> years = new ArrayList<>();
        for (int i = 0; i < search.size(); i++) {
            Article article = search.get(i);
            String yearName = yearDateFormat.format(search.get(i).getGmtCreateForDate());
            List<Article> articlesByYear = yearMap.get(yearName);
            if(articlesByYear == null){
                if(!years.contains(yearName)) {
                    years.add(yearName);
                }
                articlesByYear = new ArrayList<>();
                yearMap.put(yearName,articlesByYear);
            }
            articlesByYear.add(article);
        }
        for (String year: years) {
            Article yearArticle = new Article();
            // Gives the header placeholder a date inside that year, so the year can be read back
            // from its gmtCreate.
            yearArticle.gmtCreate = year+"-04-11 09:48:25";
            if(!removeYear) {
                newDatas.add(yearArticle);
            }
            List<Article> artlesByYear = yearMap.get(year);
            for (Article temp: artlesByYear) {
                newDatas.add(temp);
            }
            removeYear = false;
        }

        return newDatas;
    }

    @Override
    public boolean loadingEnable() {
        // True while the adapter is missing or has no rows. After any row is shown it returns
        // false.
        return newItemsAdapter == null || newItemsAdapter.getData() == null || newItemsAdapter.getData().size() == 0;
    }

    void getdata(){
        ArticleSearch circleSearch = new ArticleSearch();
        // The server page is pageNum+1: pageNum counts the pages already received, so 0 asks for
        // page 1.
        circleSearch.pageNum = pageNum+1;
        circleSearch.pageSize = 10;
        circleSearch.author = Long.parseLong(circle_userid);
        circleSearch.authors = circle_userid;
        circleSearch.userId = circle_userid;
        circleSearch.friends = circle_userid;
        LiveData<List<Article>> liveData = viewModel.articleList_user(circleSearch, pageNum+1, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isok, String result) {
                return false;
            }
        });
        liveData.observe(this, new Observer<List<Article>>() {
            @Override
            public void onChanged(List<Article> search) {
                finishRequest();
                // Counted when a result arrives, not when it is requested. After the increment, 1
                // means this was the first page.
                pageNum++;
                if(pageNum < 2){
                    // A first page replaces the whole list, including the data shown before a
                    // refresh.
                    newItemsAdapter.setList(handleArticle(false,search,true));

                }
                else {
                    boolean removeYear = false;
                    List<Article> datas = newItemsAdapter.getData();//老数据
                    // When the last row already shown and the first new article share a year, the
                    // new page's first header is dropped so that year does not appear twice. If
                    // either list is empty, every header is kept.
                    if(datas != null && datas.size()>0 && search!=null && search.size()>0) {
                        String firstYear = yearDateFormat.format(datas.get(datas.size()-1).getGmtCreateForDate());
                        String twoYear = yearDateFormat.format(search.get(0).getGmtCreateForDate());
                        removeYear = firstYear.equals(twoYear);
                    }
                    newItemsAdapter.addData(handleArticle(removeYear,search,false));
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.avatar){
            // On one's own page the avatar opens a preview of the avatar. On anyone else's page it
            // opens a one-to-one chat with that user.
            if(UserInfo.isMySelf(circle_userid)) {
                // Nothing happens until the profile has loaded.
                if(userInfoAndFriendInfo == null){ return; }
                List<String> headers = new ArrayList<>();
                headers.add(userInfoAndFriendInfo.userInfo.avatar);
                PictureSelectorHelper.getInstance().previewImgsByList(UserArticleHomeActivity.this,headers, 0);
                return;
            }

            ChatActivity.startPageAndCheckLimit(UserArticleHomeActivity.this, Long.parseLong(circle_userid),ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(),null, null,null,null,null);

        }else if(view.getId() == R.id.appbar_back){
            // The cover preview opens only when the profile has loaded and has a non-empty cover
            // URL.
            if(userInfoAndFriendInfo != null && !TextUtils.isEmpty(getOwner().circleImgUrl)) {
                List<String> files = new ArrayList<>();
                files.add(getOwner().circleImgUrl);
                PictureSelectorHelper.getInstance().previewImgsByList(UserArticleHomeActivity.this,files, 0);
            }

        }else if(view.getId() == R.id.addFriend){
            ChatFriendApplyActivity.startPage(UserArticleHomeActivity.this,getOwner().userId,getOwner().nickName,ModuleEnum.CIRCLE);
        }

    }


    @Override
    protected void backEnterNeedRefresh() {
        super.backEnterNeedRefresh();
        refresh();

    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        // A circle delete event marks the page so that backEnterNeedRefresh reloads it.
        if(eventBusMessage.eventType == EventBusMessage.circleEditSuccess_del) {
            backEnterNeedRefresh = true;
        }
    }

}
