/*
 * Shows the users who liked or viewed one article as a vertical list. startPage sends the article
 * and a 0/1 flag through ARouter, onCreate reads both back from the intent, then the title and the
 * list are chosen by that flag. Tapping a row opens that user's album home page with the user id
 * passed as "circle_userid".
 */
package cn.dalritor.circlearticle.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.adapter.ArticleLikeListAdapter;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleLike;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.LayoutListBinding;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

/**
 * 列表形式显示点赞列表或者浏览数列表
 * */
public class ArticleLikeOrViewListActivity extends BaseActivity<LayoutListBinding, ArticleViewModel> {
    ArticleLikeListAdapter adapter;
    /**
     * Filled from the "article" extra in onCreate, and initView reads its likeList or viewList, so
     * it must be set before initView runs.
     */
    Article articleDetail = null;
    /**0 点赞列表 1 浏览量列表*/
    int likeOrView = 0;

    public static void startPage(Activity activity, Article article, int likeOrView) {
        if(likeOrView == 1){
            UserInfo.isMySelf(article.userId);
        }
        // The route and the "article" and "likeOrView" keys must match what onCreate reads, or the
        // page opens with no article and the default flag.
        ARouter.getInstance().build("/circleArticle/ArticleLikeOrViewListActivity").withParcelable("article", article)
                .withInt("likeOrView", likeOrView).navigation(activity);
    }
    @NonNull
    @Override
    protected Class<ArticleViewModel> setVClass() {
        return ArticleViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        articleDetail = getIntent().getParcelableExtra("article");
        // A missing extra falls back to 0, which shows the like list.
        likeOrView = getIntent().getIntExtra("likeOrView",0);
        initNav();
        initView();
    }

    void initNav(){
        if(likeOrView == 0) {
            setTitle("点赞列表");
        }else {
            setTitle("浏览用户列表");
        }

    }

    void initView(){
        initNav();
        // Any flag other than 0 selects viewList, so 1 and any other value behave the same.
        List<ArticleLike> dataList =  likeOrView ==0 ? articleDetail.likeList : articleDetail.viewList;
        adapter = new ArticleLikeListAdapter(dataList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleLike item = (ArticleLike) adapter.getItem(position);
                // The "circle_userid" key is read there as a long, and a 0 there makes that page
                // show the current user's own album.
                ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity").withLong("circle_userid",item.userId).navigation();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this,false,false));
        mBinding.recyclerView.setAdapter(adapter);

    }

}
