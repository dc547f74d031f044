/*
 * Renders one comment per row of item_dr_shop_service_comment into a single text view. A comment
 * whose status label is "正常" shows its own text, and any other status shows the label in its
 * place. Replies have a replayId that is neither null nor 0. They are built as HTML with both
 * nicknames colored and the text bold, then parsed with Html.fromHtml.
 */
package cn.dalritor.moduledaren.adapter;

import android.text.Html;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.daren.DRServiceComment;
import com.ixrerio.modulecommon.daren.DRServiceCommentP;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class DRShopServiceCommentListAdapter extends BaseQuickAdapter<DRServiceCommentP, BaseViewHolder> {

    public DRShopServiceCommentListAdapter(List<DRServiceCommentP> data) {
        super(R.layout.item_dr_shop_service_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DRServiceCommentP item) {
        String result="";
        String commentText=item.commentText;
        if("正常".equals(DRServiceComment.getCommentStatusLabel(item.commentStatus))) {
            if(item.replayId!=null&&item.replayId!=0) {
                // For example, nickName A replying to B with text "好" produces "A 回复 B：好", with
                // both names in #8FAA3E.
                result = ComUtil.getTextColorHTML(item.nickName, "#8FAA3E") + " 回复 " + ComUtil.getTextColorHTML(item.replayNickName, "#8FAA3E") + "：" + ComUtil.getBoldTextHTML(item.commentText);
                holder.setText(R.id.comment, Html.fromHtml(result));
            }else{
                // String concatenation turns a null text into the literal "null".
                holder.setText(R.id.comment,""+item.commentText );
            }
        }else{
            // comments that are not in normal state show their status label instead of the text
            commentText=DRServiceComment.getCommentStatusLabel(item.commentStatus);
            if(item.replayId!=null&&item.replayId!=0) {
                result = ComUtil.getTextColorHTML(item.nickName, "#8FAA3E") + " 回复 " + ComUtil.getTextColorHTML(item.replayNickName, "#8FAA3E") + "：" + ComUtil.getBoldTextHTML(commentText);
                holder.setText(R.id.comment, Html.fromHtml(result));
            }else{
                holder.setText(R.id.comment,""+commentText );
            }
        }
    }

    void initStars(AndRatingBar ratingBar,float score){
        ratingBar.setRating(score);
    }
}
