/*
 * Adds the five activity routes under the circleArticle key prefix to a caller-supplied map, and
 * every RouteMeta carries group "circlearticle" and a lowercased copy of its key as its path.
 */
package com.alibaba.android.arouter.routes;

import cn.dalritor.circlearticle.activity.ArticleCommentListActivity;
import cn.dalritor.circlearticle.activity.ArticleDetailActivity;
import cn.dalritor.circlearticle.activity.ArticleEditActivity;
import cn.dalritor.circlearticle.activity.ArticleLikeOrViewListActivity;
import cn.dalritor.circlearticle.activity.UserArticleHomeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$circleArticle implements IRouteGroup {
  /**
   * Each put uses ACTIVITY type, a null parameter-type map, priority -1 and extra
   * Integer.MIN_VALUE. The keys are distinct, so no entry from this method overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key prefix keeps the capital A of circleArticle, but the stored path and the group are
    // both all lowercase: "/circleArticle/ArticleLikeOrViewListActivity" becomes
    // "/circlearticle/articlelikeorviewlistactivity".
    atlas.put("/circleArticle/ArticleLikeOrViewListActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleLikeOrViewListActivity.class, "/circlearticle/articlelikeorviewlistactivity", "circlearticle", null, -1, Integer.MIN_VALUE));
    atlas.put("/circleArticle/UserArticleHomeActivity", RouteMeta.build(RouteType.ACTIVITY, UserArticleHomeActivity.class, "/circlearticle/userarticlehomeactivity", "circlearticle", null, -1, Integer.MIN_VALUE));
    // The snake-case keys from here on do not match their class names; for example,
    // commentList_article_activity opens ArticleCommentListActivity.
    atlas.put("/circleArticle/commentList_article_activity", RouteMeta.build(RouteType.ACTIVITY, ArticleCommentListActivity.class, "/circlearticle/commentlist_article_activity", "circlearticle", null, -1, Integer.MIN_VALUE));
    atlas.put("/circleArticle/detail_article_activity", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/circlearticle/detail_article_activity", "circlearticle", null, -1, Integer.MIN_VALUE));
    atlas.put("/circleArticle/edit_article_activity", RouteMeta.build(RouteType.ACTIVITY, ArticleEditActivity.class, "/circlearticle/edit_article_activity", "circlearticle", null, -1, Integer.MIN_VALUE));
  }
}
