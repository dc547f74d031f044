/*
 * Renders comments under an article detail, handing each comment to NewFitTextSpanUtil to build
 * clickable styled text. Two callbacks supplied by the caller are kept in fields and reused for
 * every row: one receives a Long when a name in the comment is tapped, the other receives the
 * whole comment when its text is tapped.
 */
package cn.dalritor.circlearticle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.model.ArticleComment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;

import java.util.List;

public class CircleDetailCommentListAdapter extends BaseMultiItemQuickAdapter<ArticleComment, BaseViewHolder> {
    /**
     * Receives the Long value produced by a tap on a name span.
     */
    ComCallBack<Long> commentNameClick;
    /**
     * Receives the tapped comment, with true as the first argument.
     */
    ComCallBack<ArticleComment> commentViewClick;

    public CircleDetailCommentListAdapter(List<ArticleComment> data, ComCallBack<Long> commentNameClick,
                                          ComCallBack<ArticleComment> commentViewClick) {
        super(data);
        // Only item type 0 is registered, so each comment's getItemType must return 0 or no layout
        // is found for it.
        addItemType(0, R.layout.item_commentlist_comment);
        this.commentNameClick = commentNameClick;
        this.commentViewClick = commentViewClick;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final ArticleComment item) {
        TextView contentTV = holder.getView(R.id.content);
        // The adapter's simple class name is passed as a tag identifying the caller.
        NewFitTextSpanUtil.fitCommentSpannable(contentTV, CircleDetailCommentListAdapter.class.getSimpleName(),
                null, item, commentNameClick, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this row's item, so each bound row reports its own
                        // comment.
                        commentViewClick.onComBackForResult(true, item);
                    }
                });
    }


}
