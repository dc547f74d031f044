/*
 * Shows every comment of one article as a flat list and lets the user reply. onCreate reads the
 * article id and wires the close button, pull-to-refresh and an adapter with two callbacks: open a
 * commenter's home page, or reply to a comment. It then loads once. getComments asks the view
 * model for the comments and rebuilds the list. toReply posts a new comment and, once the server
 * returns an id, calls getComments again so the list shows it. Both user actions first require a
 * login.
 */
package cn.dalritor.circlearticle.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.adapter.CircleDetailCommentListAdapter;
import cn.dalritor.circlearticle.databinding.ActivityArticleCommentlistBinding;
import cn.dalritor.circlearticle.model.ArticleComment;
import cn.dalritor.circlearticle.model.ArticleUtil;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.GotoCommentDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章评论列表（"id" 为文章 id）：查看全部评论与回复，点昵称进入其主页，点评论进行回复
 */
public class ArticleCommentListActivity extends BaseActivity<ActivityArticleCommentlistBinding, ArticleViewModel> {

    long articleId;
    CircleDetailCommentListAdapter adapter;

    @Override
    protected Class setVClass() {
        return ArticleViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing, which makes getComments a no-op.
        articleId = getIntent().getLongExtra("id", 0);
        setContentView(R.layout.activity_article_commentlist);
        setTitle("全部评论");
        mBinding.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CircleDetailCommentListAdapter(new ArrayList<>(), new ComCallBack<Long>() {
            @Override
            public boolean onComBackForResult(boolean ok, Long userId) {
                // Guests are sent to login instead of the profile page; the route needs the tapped
                // commenter's id under "circle_userid".
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(ArticleCommentListActivity.this);
                    return false;
                }
                ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                        .withLong("circle_userid", userId).navigation();
                return false;
            }
        }, new ComCallBack<ArticleComment>() {
            @Override
            public boolean onComBackForResult(boolean ok, ArticleComment comment) {
                toReply(comment);
                return false;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Comments come whole with the article; there is no next page.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getComments();
            }
        });
        // Initial load; later loads come only from pull-to-refresh or a posted reply.
        getComments();
    }

    /**
     * A missing id (0) loads nothing. Replies follow their top-level comment, e.g. A (a1, a2), B
     * becomes A, a1, a2, B.
     */
    void getComments() {
        if (articleId <= 0) return;
        // The view model takes the article id as text.
        viewModel.articleCommentList(articleId + "").observe(this, (comments) -> {
            // Sorted in place before flattening, so the rows follow the sorted order.
            ArticleUtil.sortArticleComment(comments);
            List<ArticleComment> rows = new ArrayList<>();
            for (ArticleComment item : comments) {
                rows.add(item);
                if (item.replayList != null) rows.addAll(item.replayList);
            }
            adapter.setList(rows);
            // Ends the refresh indicator after a pull-to-refresh; the initial load and reloads
            // after a reply start none, and finishing an idle indicator is what they pass through.
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
        });
    }

    /**
     * A reply is a new ArticleComment on the same article, addressed to the target's author and
     * nickname.
     */
    void toReply(ArticleComment target) {
        if (!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(this);
            return;
        }
        GotoCommentDialog.gotoComment(this, GotoCommentDialog.getHint(null, target), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean ok, String text) {
                // Empty text sends nothing.
                if (TextUtils.isEmpty(text)) return false;
                // Example for replyId: replying to reply a1 whose replyId is 7 stores 7; replying
                // to top-level comment 7, whose replyId is null or 0, stores its own id 7 as well.
                ArticleComment comment = new ArticleComment();
                comment.circleId = articleId;
                comment.userId = BaseViewModel.getCircleUserID();
                comment.nickName = BaseViewModel.getUserData().nickName;
                comment.talkText = text;
                comment.replyUserId = target.userId;
                comment.replayNickName = target.nickName;
                // Replies stay one level deep: a reply to a reply keeps the root comment id.
                comment.replyId = target.replyId != null && target.replyId > 0 ? target.replyId : target.id;
                viewModel.articleComment(comment).observe(ArticleCommentListActivity.this, (id) -> {
                    // A null id means no comment was created, so the list is left as it is.
                    if (id != null) getComments();
                });
                return false;
            }
        });
    }
}
