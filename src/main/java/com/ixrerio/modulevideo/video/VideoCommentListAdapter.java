/*
 * Shows one video's comments as a flat list of top-level comments, reply rows and expand/shrink
 * rows, built from comments whose replies sit in replayList. setOriginalCommentList flattens that
 * tree so each comment with replies is followed by a collapsed row. Tapping expand pages in
 * replies stepCount at a time, and tapping shrink folds them back. Each step builds a new list and
 * hands it to setDiffNewData, which diffs it with isSame. Type 2 rows carry their own copy of the
 * pending replies, so paging uses up that copy and leaves the parent's list whole for shrink to
 * count.
 */
package com.ixrerio.modulevideo.video;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;

import cn.dalritor.circlearticle.model.ArticleComment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatInputTextView;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulevideo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoCommentListAdapter extends BaseMultiItemQuickAdapter<ArticleComment, BaseViewHolder> {


    /**
     * Last list given to setOriginalCommentList, kept only to skip rebuilding when the same
     * comments arrive again.
     */
    List<ArticleComment> oldOriginalList = new ArrayList<>();

    FragmentActivity activity;

    /**
     * Called with true and the row for a tap on the row or its text; long presses go to
     * commentLongClick the same way, and a null callback makes the gesture do nothing.
     */
    ComCallBack<ArticleComment> commentClick;
    ComCallBack<ArticleComment> commentLongClick;

    /**
     * Largest number of replies one tap on expand adds.
     */
    private static int stepCount = 5;

    /**
     * Label of a collapsed row with the count of hidden replies; convert hides shrink whenever a
     * label contains 条, and of the labels set in this class only this format does.
     */
    String commentMore = "展开%d条回复";


    /**
     * Rows match only when equals holds, the row type matches and talkText matches, so a more row
     * whose label changes is diffed as a removal plus an insert rather than an update.
     */
    public static boolean isSame(ArticleComment newItem, ArticleComment oldItem) {
        if (newItem.equals(oldItem)
                && newItem.getItemType() == oldItem.getItemType()
                && newItem.talkText.equals(oldItem.talkText)
        ) {
            return true;
        } else {
            return false;
        }
    }

    public VideoCommentListAdapter(FragmentActivity activity, ComCallBack<ArticleComment> commentClick, ComCallBack<ArticleComment> commentLongClick) {
        super(new ArrayList<>());
        this.activity = activity;

        this.commentClick = commentClick;
        this.commentLongClick = commentLongClick;
        // 0: comment, 1: reply, 2: expand/shrink row
        addItemType(0, R.layout.item_video_comment);
        addItemType(1, R.layout.item_video_comment_reply);
        addItemType(2, R.layout.item_video_comment_reply_more);

        // Identity and content use the same test, so DiffUtil either keeps a row as is or replaces
        // it, and getChangePayload is never reached with differing contents.
        setDiffCallback(new DiffUtil.ItemCallback<ArticleComment>() {
            @Override
            public boolean areItemsTheSame(ArticleComment oldItem, ArticleComment newItem) {
                return isSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(ArticleComment oldItem, ArticleComment newItem) {
                return isSame(oldItem, newItem);
            }

            @Override
            public Object getChangePayload(ArticleComment oldItem, ArticleComment newItem) {
                return super.getChangePayload(oldItem, newItem);
            }
        });


        addChildClickViewIds(R.id.userName, R.id.avatar, R.id.expand, R.id.shrink);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArticleComment item = getItem(position);
                if (commentClick != null) {
                    commentClick.onComBackForResult(true, item);
                }
            }
        });

        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleComment item = getItem(position);
                if (commentLongClick != null) {
                    commentLongClick.onComBackForResult(true, item);
                }
                // Returning true consumes the long press so the view does not also report a normal
                // click.
                return true;
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleComment item = getItem(position);
                if (view.getId() == R.id.userName || view.getId() == R.id.avatar) {
                    // name and avatar taps are consumed without action
                } else if (view.getId() == R.id.expand) {
                    tryExpandItem(position, item);
                } else if (view.getId() == R.id.shrink) {
                    tryShrinkItem(position, item);
                }
            }
        });
    }

    /**
     * Only more rows (type 2) react; the tapped row is replaced by the next batch of replies plus
     * a new more row holding what is left.
     */
    void tryExpandItem(int position, ArticleComment item) {
        if (item.getItemType() != 2) {
            return;
        }

        List<ArticleComment> data = getData();
        List<ArticleComment> shadow = new ArrayList<>();
        shadow.addAll(data);
        // The tapped more row is dropped here and a fresh one is added after the new replies.
        shadow.remove(position);

        List<ArticleComment> towRow = new ArrayList<>();
        // item is a more row, so this is its own copy from copyMoreItem; removing the taken
        // replies from it lets the next tap continue where this one stopped.
        Iterator<ArticleComment> iterator = item.replayList.iterator();
        while (iterator.hasNext()) {
            ArticleComment comment = iterator.next();
            if(comment==null) {
                continue;
            }

            // adapterLayoutType 1 matches the reply layout registered in the constructor.
            comment.adapterLayoutType = 1;
            towRow.add(comment);
            iterator.remove();
            if (towRow.size() == stepCount)
                break;
        }
        // Example: with 12 replies, taps give 5 rows and a row holding 7, then 5 and a row holding
        // 2, then 2 and a row with an empty label, which convert shows with shrink only.
        if (item.replayList.size() == 0) {
            towRow.add(copyMoreItem(item, ""));
        } else {
            towRow.add(copyMoreItem(item, "展开更多评论"));
        }

        // Inserting at position puts the batch exactly where the old more row stood, under the
        // parent or the previous batch.
        shadow.addAll(position, towRow);
        this.setDiffNewData(shadow);
    }

    /**
     * Removes every reply row of the parent and its more row, then puts one collapsed row back
     * right after the parent.
     */
    void tryShrinkItem(int position, ArticleComment item) {
        if (item.getItemType() != 2) {
            return;
        }

        List<ArticleComment> data = getData();
        List<ArticleComment> shadow = new ArrayList<>();
        shadow.addAll(data);
        Iterator<ArticleComment> iterator = shadow.iterator();
        ArticleComment moreItem = null;
        while (iterator.hasNext()) {
            ArticleComment comment = iterator.next();
            // Reply rows of this parent are found by replyId, compared with the more row's id,
            // which copyMoreItem copied from the parent comment.
            if (comment.getItemType() == 1 && item.id.equals(comment.replyId)) {
                iterator.remove();
            } else if (comment.equals(item)) {
                if (comment.getItemType() == 2) {
                    iterator.remove();
                    break;
                } else {
                    moreItem = comment;
                }
            }
        }

        // The parent's own replayList is never used up by expanding, so the new collapsed row
        // shows the full count again, e.g. 展开12条回复.
        ArticleComment newMoreItem = copyMoreItem(moreItem, String.format(commentMore, moreItem.replayList.size()));
        shadow.add(shadow.indexOf(moreItem) + 1, newMoreItem);

        this.setDiffNewData(shadow);
    }

    void setOriginalCommentList(List<ArticleComment> list) {
        // Skips all work when the new list has the same size and gives the same JSON as the
        // previous one.
        if (oldOriginalList.size() == list.size() && GsonUtils.javaObject2String(list).equals(GsonUtils.javaObject2String(oldOriginalList))) {
            return;
        }
        oldOriginalList = new ArrayList<>(list);
        List<ArticleComment> shadow = new ArrayList<>();
        Iterator<ArticleComment> iterator = list.iterator();
        while (iterator.hasNext()) {
            ArticleComment comment = iterator.next();
            shadow.add(comment);
            // A comment with 3 replies gets one collapsed row labelled with 3; a null or empty
            // replayList adds no row.
            if (comment.replayList != null  && comment.replayList.size() >0) {
                shadow.add(copyMoreItem(comment, String.format(commentMore, comment.replayList.size())));
            }
        }
        this.setDiffNewData(shadow);
    }

    /**
     * Builds a type 2 row that shares the parent's id and holds a new list with the same replies,
     * so removals from it leave item.replayList intact.
     */
    ArticleComment copyMoreItem(ArticleComment item, String text) {
        ArticleComment moreItem = new ArticleComment();
        moreItem.id = item.id;
        moreItem.adapterLayoutType = 2;
        moreItem.talkText = text;
        moreItem.replayList = new ArrayList<>();
        moreItem.replayList.addAll(item.replayList);
        return moreItem;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleComment item) {
        // Comment and reply rows share the same binding; the rest are more rows.
        if (item.getItemType() == 0 || item.getItemType() == 1) {
            ComUtil.showImage(activity, item.userAvatar, (ImageView) baseViewHolder.findView(R.id.avatar));
            if (TextUtils.isEmpty(item.replayNickName)) {
                baseViewHolder.setText(R.id.userName, item.nickName);
            } else {
                // A reply to someone shows both names, e.g. nickName > replayNickName.
                baseViewHolder.setText(R.id.userName, item.nickName + " > " + item.replayNickName);
            }
            baseViewHolder.setText(R.id.timeAndAddress, ArticleComment.getTimeAndLocation(item));
            ChatInputTextView talkText = (ChatInputTextView) baseViewHolder.findView(R.id.talkText);
            // A tapped @ mention logs its DictData and passes it to PageSkipUtil to open a page.
            talkText.setOnAtUserClick(new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isSuccess, DictData param) {
                    if (param != null && param instanceof DictData) {
                        ComUtil.logd("clickSpan", GsonUtils.javaObject2String(param));
                        PageSkipUtil.startPageDictData(activity, param);
                    }
                    return false;
                }
            });
            // The text view gets its own handlers that call the adapter's item listeners with the
            // row's current position, so taps on the text act like taps on the row.
            talkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnItemClickListener().onItemClick(VideoCommentListAdapter.this, v, getItemPosition(item));
                }
            });
            talkText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    getOnItemLongClickListener().onItemLongClick(VideoCommentListAdapter.this, v, getItemPosition(item));
                    return true;
                }
            });

            item.showComment(talkText);
        } else {
            // Collapsed labels contain 条 and hide shrink; the 展开更多评论 label and the empty label,
            // both set only by expanding, show it.
            String contentText = item.talkText;
            if (contentText.contains("条")) {
                baseViewHolder.setVisible(R.id.shrink, false);
            } else {
                baseViewHolder.setVisible(R.id.shrink, true);
            }
            baseViewHolder.setText(R.id.expandLabel, contentText);
            // An empty label means every reply is on screen, so expand is hidden.
            if (TextUtils.isEmpty(contentText)) {
                baseViewHolder.setVisible(R.id.expand, false);
            } else {
                baseViewHolder.setVisible(R.id.expand, true);
            }
        }

    }
}
