/*
 * Renders a comment thread from TrainComment rows. Type 0 is a top-level comment with avatar,
 * relative time and a teacher badge, and type 1 is a reply drawn as "A 回复 B：text" with tappable
 * names. Types 2, 3 and 4 have layouts registered, but convert sets no data on them, so they show
 * their layout as it is. Taps on a name send that user's id through commentNameClick, and taps on
 * reply text send the whole comment through commentViewClick; the caller supplies both callbacks.
 */
package com.ixrerio.moduletrain.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.textspan.LinkClickableSpan;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.fragment.TrainCommentDialog;
import com.ixrerio.moduletrain.model.TrainComment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrainCommentListAdapter extends BaseMultiItemQuickAdapter<TrainComment, BaseViewHolder> {

    /**
     * Receives the userId of the name tapped in a reply.
     */
    ComCallBack<Long> commentNameClick;
    /**
     * Receives the reply comment whose text was tapped.
     */
    ComCallBack<TrainComment> commentViewClick;

    public TrainCommentListAdapter(List<TrainComment> data, TrainCommentDialog trainCommentDialog,
                                   ComCallBack<Long> commentNameClick, ComCallBack<TrainComment> commentViewClick) {
        super(data);
        this.trainCommentDialog = trainCommentDialog;
        this.commentNameClick = commentNameClick;
        this.commentViewClick = commentViewClick;
        addItemType(0, R.layout.item_train_comment_header);
        addItemType(1, R.layout.item_train_comment_reply_list);
        addItemType(2, R.layout.item_train_comment_footer);
        addItemType(3, R.layout.item_train_comment_reply_header);
        addItemType(4, R.layout.item_train_comment_reply_footer);


    }

    /**
     * Pixel size of dp_4, read on the first bind; 0 means not yet read.
     */
    int imgcorner = 0;
    /**
     * Cached reply-name color, filled by getNameColor; 0 means not yet loaded.
     */
    int nameColor;
    TrainCommentDialog trainCommentDialog;

    @Override
    protected void convert(BaseViewHolder holder, TrainComment item) {
        if (imgcorner == 0) {
            imgcorner = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        }
        // Rows with a null item or a null id are left unbound, so a recycled view keeps whatever
        // it showed before.
        if (item != null && item.id != null) {

            if (item.getItemType() == 0) {
                holder.setText(R.id.name, item.nickName);
                holder.setText(R.id.content, Html.fromHtml(item.reviewContent));

                // gmtCreate must parse here, because the resulting date is dereferenced without a
                // null check.
                Date date = DateUtil.string2Date(item.gmtCreate, "");

                holder.setText(R.id.time, DateUtil.getTimeAgo(date.getTime()));
                ComUtil.showImgCircle(getContext(), item.headImgUrl, (ImageView) holder.getView(R.id.avatar));
                // Only isTeacher == 1 shows the auth badge.
                if (item.isTeacher == 1) {
                    holder.setVisible(R.id.auth, true);

                } else {
                    holder.setVisible(R.id.auth, false);

                }


            } else if (item.getItemType() == 1) {
                holder.setText(R.id.name, item.nickName + " 回复 " + item.xReplayName);

                Date date = DateUtil.string2Date(item.gmtCreate, "");
                holder.setText(R.id.time, DateUtil.getTimeAgo(date.getTime()));


                List<TextSpanItem> lincList = new ArrayList<>();
                // String.format turns the Spanned from Html.fromHtml into plain text with
                // toString, so the reply body keeps no HTML styling. For example, Ann replying to
                // Bob with "hi" gives "Ann 回复 Bob：hi".
                String replyStr = String.format("%s 回复 %s：%s", item.nickName, item.xReplayName,
                        Html.fromHtml(item.reviewContent));

                // Tapping the span for the replier's nickName reports item.userId.
                TextSpanItem nameSpan = new TextSpanItem(
                        TextSpanItemType.CommonMatch.name(), item.nickName, 0, true, new LinkClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        commentNameClick.onComBackForResult(true, item.userId);
                    }
                }, true, getNameColor(), 1,null);

                // Tapping the span for the replied-to name reports item.xUserId instead.
                TextSpanItem replyNameSpan = new TextSpanItem(
                        TextSpanItemType.CommonMatch.name(), item.xReplayName, 0, true, new LinkClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        commentNameClick.onComBackForResult(true, item.xUserId);
                    }
                }, true, getNameColor(), 1,null);

                lincList.add(nameSpan);
                lincList.add(replyNameSpan);

                TextViewSpanSet textViewSpanSet = new TextViewSpanSet((TextView) holder.getView(R.id.content),
                        this.getClass().getSimpleName(),
                        replyStr,
                        lincList, null, null);

                // A click on the reply text passes the whole comment to commentViewClick.
                textViewSpanSet.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commentViewClick.onComBackForResult(true, item);
                    }
                },null);

                NewFitTextSpanUtil.fitTextView(getContext(), textViewSpanSet);

            }


        }


    }

    /**
     * Loads button_enble from the common module's resources on first use and caches it. If the
     * resolved color is 0, it is read again on every call.
     */
    public int getNameColor() {
        if (nameColor == 0) {
            nameColor = getContext().getResources().getColor(com.ixrerio.modulecommon.R.color.button_enble);
        }
        return nameColor;
    }



}
