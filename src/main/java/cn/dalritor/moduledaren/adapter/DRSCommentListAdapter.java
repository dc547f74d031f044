/*
 * Binds a multi-type comment list whose rows wrap a DRServiceCommentP in ComDataHolder.data. Types
 * 0 and 1 draw a full comment with avatar, relative time, status-styled text, user type, up to
 * three images, a star score and like and dislike controls. Type 2 draws a one-line reply, and
 * type 3 only gets the divider handling. Two constructor flags decide whether the reply button and
 * the like counts appear.
 */
package cn.dalritor.moduledaren.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.daren.DRServiceComment;
import com.ixrerio.modulecommon.daren.DRServiceCommentP;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class DRSCommentListAdapter
        extends BaseMultiItemQuickAdapter<ComDataHolder, BaseViewHolder> {
    /**
     * Pixel size of dp_4, loaded on the first convert; zero means not yet loaded.
     */
    int corner4;

    /**
     * When false, the reply button is hidden on full comment rows.
     */
    boolean showReply;
    /**
     * When false, like and dislike counts are blanked while their icons stay.
     */
    boolean showLikeCount;

    public DRSCommentListAdapter(List<ComDataHolder> data, boolean showReply, boolean showLikeCount) {
        super(data);
        this.showReply = showReply;
        this.showLikeCount = showLikeCount;
        // Type 1 uses the image layout for a full comment, type 2 the reply line, and type 3 the
        // bottom layout.
        addItemType(0, R.layout.item_drs_comment);
        addItemType(1, R.layout.item_drs_comment_img);
        addItemType(2, R.layout.item_drs_reply);
        addItemType(3, R.layout.item_drs_comment_bottom);
        // Taps on reply, the three images and the thumb buttons go to the child click listener.
        addChildClickViewIds(R.id.reply,
                R.id.img1,
                R.id.img2, R.id.img3, R.id.reply, R.id.thumbUp, R.id.thumbDown);
    }

    @Override
    protected void convert(BaseViewHolder holder, ComDataHolder item) {
        if (corner4 == 0) {
            corner4 = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        }
        // indexOf searches the data with equals, and the first row's divider is hidden; layouts
        // without a divider skip this step.
        int index = getData().indexOf(item);
        if (holder.getViewOrNull(R.id.divider) != null) {
            if (index == 0) {
                holder.setVisible(R.id.divider, false);
            } else {
                holder.setVisible(R.id.divider, true);
            }
        }
        //多行的
        if (item.getItemType() == 0 || item.getItemType() == 1) {
            if (item == null || item.data == null) {
                return;
            }
            DRServiceCommentP comment = ((DRServiceCommentP) item.data);

            ComUtil.showImgCircle(getContext(), comment.userAvatar, (ImageView) holder.getView(R.id.avatar));

            holder.setText(R.id.userName, comment.nickName);
            // Prefers the modified time; when getTimeAgo gives an empty string it falls back to
            // the creation time.
            String time = DateUtil.getTimeAgo(comment.gmtModified);
            if (TextUtils.isEmpty(time)) {
                time = DateUtil.getTimeAgo(comment.gmtCreate);
            }
            holder.setText(R.id.time, time);
            // When the status label is anything but "正常" (normal), the text goes through
            // getBoldTextHTML and Html.fromHtml; otherwise it is set as plain text.
            if (!"正常".equals(DRServiceComment.getCommentStatusLabel(comment.commentStatus))) {
                holder.setText(R.id.comment, Html.fromHtml(ComUtil.getBoldTextHTML(comment.commentText)));
            } else {
                holder.setText(R.id.comment, comment.commentText + "");
            }
            String userType = DRServiceComment.getUserTypeLabel(comment.userType);
            if (TextUtils.isEmpty(userType)) {
                holder.setVisible(R.id.userType, false);
            } else {
                holder.setVisible(R.id.userType, true);
                holder.setText(R.id.userType, userType);
            }
            if (showReply) {
                holder.setVisible(R.id.reply, true);
            } else {
                holder.setVisible(R.id.reply, false);
            }

            // The first three images fill img1 to img3. img2 and img3 are hidden when there is no
            // image for them, and images past the third are not shown.
            if (comment.xCommentImgs != null && comment.xCommentImgs.size() > 0) {
                ComUtil.showImage(
                        getContext(),
                        comment.xCommentImgs.get(0),
                        (ImageView) holder.getView(R.id.img1)
                );
                if (comment.xCommentImgs.size() > 1) {
                    holder.setVisible(R.id.img2, true);
                    ComUtil.showImage(
                            getContext(),
                            comment.xCommentImgs.get(1),
                            (ImageView) holder.getView(R.id.img2)
                    );
                } else {
                    holder.setVisible(R.id.img2, false);
                }
                if (comment.xCommentImgs.size() > 2) {
                    holder.setVisible(R.id.img3, true);
                    ComUtil.showImage(
                            getContext(),
                            comment.xCommentImgs.get(2),
                            (ImageView) holder.getView(R.id.img3)
                    );
                } else {
                    holder.setVisible(R.id.img3, false);
                }
            }
            // A missing score is set to 1 on the comment object itself before the star bar shows
            // it.
            if (comment.commentScore == null) {
                comment.commentScore = 1f;
            }
            initStars(holder.getView(R.id.score_rating), comment.commentScore);
            String subject = comment.serviceName;
            if (TextUtils.isEmpty(subject)) {
                holder.setVisible(R.id.subject, false);
            } else {
                holder.setVisible(R.id.subject, true);
                holder.setText(R.id.subject, " | " + subject);
            }

            // Only a value of exactly 1 counts as liked; null or any other value shows the off
            // icon. The dislike icon below follows the same rule.
            if (comment.isLike != null && 1 == comment.isLike) {
                holder.setImageResource(R.id.thumbUpIcon, R.drawable.icon_thumb_up_on);
            } else {
                holder.setImageResource(R.id.thumbUpIcon, R.drawable.icon_thumb_up_off);
            }
            if (showLikeCount) {
                holder.setText(R.id.thumbUpCount,
                        comment.likeCount + "");
            } else {
                holder.setText(R.id.thumbUpCount, "");
            }

            if (comment.isDisLike != null && 1 == comment.isDisLike) {
                holder.setImageResource(R.id.thumbDownIcon, R.drawable.icon_thumb_down_on);
            } else {
                holder.setImageResource(R.id.thumbDownIcon, R.drawable.icon_thumb_down_off);
            }
            if (showLikeCount) {
                holder.setText(R.id.thumbDownCount,
                        comment.dislikeCount + "");
            } else {
                holder.setText(R.id.thumbDownCount, "");
            }
            holder.setVisible(R.id.thumbUp, true);
            holder.setVisible(R.id.thumbDown, true);
            // Returning here keeps full comment rows out of the reply branch.
            return;
        }
        //显示单行
        if (item.getItemType() == 2) {
            if (item == null || item.data == null) {
                return;
            }
            DRServiceCommentP comment = ((DRServiceCommentP) item.data);
            String showTxt = null;
            // The reply line is HTML: both nicknames in a colored span, joined by " 回复 " (replies
            // to) and a colon. For an abnormal status the text is bolded. Otherwise htmlEncode
            // escapes the user's own markup so it shows literally, and null text becomes empty.
            if (!"正常".equals(DRServiceComment.getCommentStatusLabel(comment.commentStatus))) {
                showTxt = ComUtil.getTextColorHTML(comment.nickName, "#8FAA3E") +
                        " 回复 " + ComUtil.getTextColorHTML(comment.replayNickName, "#8FAA3E") +
                        "：" + ComUtil.getBoldTextHTML(comment.commentText);
                holder.setText(R.id.comment, Html.fromHtml(showTxt));
            } else {
                showTxt = ComUtil.getTextColorHTML(comment.nickName, "#8FAA3E") +
                        " 回复 " + ComUtil.getTextColorHTML(comment.replayNickName, "#8FAA3E") +
                        "：" + (comment.commentText == null ? "" : TextUtils.htmlEncode(comment.commentText));
                holder.setText(R.id.comment, Html.fromHtml(showTxt));
            }

            // Same fallback as full rows: the modified time first, then the creation time.
            String time = DateUtil.getTimeAgo(comment.gmtModified);
            if (TextUtils.isEmpty(time)) {
                time = DateUtil.getTimeAgo(comment.gmtCreate);
            }
            holder.setText(R.id.time, time);
            return;
        }
    }

    /**
     * Passes the score to the bar unchanged, so a fractional value shows as a fractional rating.
     */
    void initStars(
            AndRatingBar andRatingBar,
            float stars
    ) {
        andRatingBar.setRating(stars);
    }
}
