/*
 * Shows recommended articles as a cover image with rounded corners and a title built by
 * ArticleUtil from the article content.
 */
package cn.dalritor.circlearticle.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.util.ComUtil;

public class ArticleRecommendListAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public ArticleRecommendListAdapter() {
        super(R.layout.item_article_recommendlist);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Article item) {
        // The context is cast to Activity, so the adapter must be attached to a RecyclerView whose
        // context is an Activity or this throws ClassCastException.
        ComUtil.showImageCorner8dp((Activity) getContext(), item.avatar, holder.getView(R.id.image));
        // The title view itself, an empty extra string and the button color are passed so
        // ArticleUtil can build the styled text.
        holder.setText(R.id.title, ArticleUtil.getContent(getContext(), holder.findView(R.id.title), item,
                "", getContext().getColor(R.color.button_enble)));
    }
}
