/*
 * Binds each user in a list of article likes to a row showing nickname, gender badge, age,
 * optional signature and avatar. Rows use the shared module's item layout, and the gender branch
 * picks both the badge icon and its background color.
 */
package cn.dalritor.circlearticle.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dalritor.circlearticle.model.ArticleLike;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class ArticleLikeListAdapter extends BaseQuickAdapter<ArticleLike, BaseViewHolder> {
    public ArticleLikeListAdapter(List<ArticleLike> data) {
        // The layout and view ids come from the common module's R class, not this module's.
        super(R.layout.item_article_like_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final ArticleLike item) {
        holder.setText(R.id.nickname, item.nickName);
        RoundLinearLayout genderConverLL = holder.getView(R.id.genderContainer);
        // Male and other cases each load a bundled icon with Glide and tint the round container
        // through its delegate with a fixed hex color.
        if (UserInfo.isMan(item)) {
            Glide.with(getContext()).load(R.drawable.icon_gender_male).into((ImageView) holder.getView(R.id.genderIcon));
            genderConverLL.getDelegate().setBackgroundColor(Color.parseColor("#06C7FF"));
        } else {
            Glide.with(getContext()).load(R.drawable.icon_gender_female).into((ImageView) holder.getView(R.id.genderIcon));
            genderConverLL.getDelegate().setBackgroundColor(Color.parseColor("#FD7FBF"));
        }
        // Concatenating with an empty string turns the age value into text for setText.
        holder.setText(R.id.age, item.age + "");
        // TextUtils.isEmpty is true for both null and an empty signature, so the remark view is
        // collapsed in either case and shown otherwise.
        if (TextUtils.isEmpty(item.signature)) {
            holder.setGone(R.id.remark, true);
        } else {
            holder.setGone(R.id.remark, false);
        }
        final TextView distanceView = holder.getView(R.id.distance);

        holder.setText(R.id.remark, item.signature);
        ComUtil.showImage(getContext(), item.avatar, holder.getView(R.id.avatar));
    }

}
