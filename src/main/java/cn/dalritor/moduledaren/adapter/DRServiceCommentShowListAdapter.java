/*
 * Display-only comment rows: types 0 and 1 choose the plain or image layout. Both bind avatar,
 * name, relative time, user type badge, status-styled text and up to three images. There are no
 * reply, like or dislike controls, and only image taps are registered as child clicks.
 */
package cn.dalritor.moduledaren.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.daren.DRServiceComment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.List;

/**
 * 评论用来显示数据的
 **/
public class DRServiceCommentShowListAdapter
        extends BaseMultiItemQuickAdapter<DRServiceComment, BaseViewHolder> {
    /**
     * Pixel size of dp_4, loaded on the first bind; zero means not yet loaded.
     */
    int corner4;

    public DRServiceCommentShowListAdapter(List<DRServiceComment> data) {
        super(data);
        addItemType(0, R.layout.item_drs_comment_show);
        addItemType(1, R.layout.item_drs_comment_img_show);
        addChildClickViewIds(R.id.img1, R.id.img2, R.id.img3);
    }

    @Override
    protected void convert(BaseViewHolder holder, DRServiceComment item) {
        if (item == null) {
            return;
        }
        if (corner4 == 0) {
            corner4 = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        }
        if (item.getItemType() == 0 || item.getItemType() == 1) {

            ComUtil.showImgCircle(getContext(), item.userAvatar, (ImageView) holder.getView(R.id.avatar));

            holder.setText(R.id.userName, item.nickName);
            // Prefers the modified time and falls back to the creation time when getTimeAgo gives
            // an empty string.
            String time = DateUtil.getTimeAgo(item.gmtModified);
            if (TextUtils.isEmpty(time)) {
                time = DateUtil.getTimeAgo(item.gmtCreate);
            }
            holder.setText(R.id.time, time);
            holder.setText(R.id.comment, item.commentText + "");
            String userType = DRServiceComment.getUserTypeLabel(item.userType);
            if (TextUtils.isEmpty(userType)) {
                holder.setVisible(R.id.userType, false);
            } else {
                holder.setVisible(R.id.userType, true);
                holder.setText(R.id.userType, userType);
            }
            // Replaces the text set above: a status label other than "正常" (normal) gives bold
            // HTML, and a normal one gives plain text.
            if (!"正常".equals(DRServiceComment.getCommentStatusLabel(item.commentStatus))) {
                holder.setText(R.id.comment, Html.fromHtml(ComUtil.getBoldTextHTML(item.commentText)));
            } else {
                holder.setText(R.id.comment, item.commentText + "");
            }
            // Images are shown only when commentPhoto is set and xCommentImgs has entries. img1
            // takes the first, while img2 and img3 appear only when a second or third image
            // exists.
            if (item.commentPhoto != null && item.xCommentImgs.size() > 0) {
                ComUtil.showImage(
                        getContext(),
                        item.xCommentImgs.get(0),
                        (ImageView) holder.getView(R.id.img1)
                );
                if (item.xCommentImgs.size() > 1) {
                    holder.setVisible(R.id.img2, true);
                    ComUtil.showImage(
                            getContext(),
                            item.xCommentImgs.get(1),
                            (ImageView) holder.getView(R.id.img2)
                    );
                } else {
                    holder.setVisible(R.id.img2, false);
                }
                if (item.xCommentImgs.size() > 2) {
                    holder.setVisible(R.id.img3, true);
                    ComUtil.showImage(
                            getContext(),
                            item.xCommentImgs.get(2),
                            (ImageView) holder.getView(R.id.img3)
                    );
                } else {
                    holder.setVisible(R.id.img3, false);
                }
            }
        }
    }
}
