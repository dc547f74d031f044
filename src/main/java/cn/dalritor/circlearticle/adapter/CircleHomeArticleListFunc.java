/*
 * Holds binding logic for the circle home article list, split out of CircleHomeArticleListAdapter
 * and handling only item type 40. onCreateViewHolder adds a page listener to the image banner once
 * per holder. initHolderView then fills the holder for each article, reading colors, search text,
 * width and activity from the adapter. The page listener takes the image count from the list
 * stored as the banner's tag, while initHolderView presets the counter as "1/N".
 */
package cn.dalritor.circlearticle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleUtil;
import cn.dalritor.circlearticle.model.HomeCircleHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class CircleHomeArticleListFunc {
    /**
     * Source of the activity, colors, search text and text width used while binding.
     */
    CircleHomeArticleListAdapter circleHomeArticleListAdapter;
    /**
     * Stored at construction and not read by any method here.
     */
    LifecycleOwner lifecycleOwner;

    CircleHomeArticleListFunc(CircleHomeArticleListAdapter circleHomeArticleListAdapter, LifecycleOwner lifecycleOwner) {
        this.circleHomeArticleListAdapter = circleHomeArticleListAdapter;
        this.lifecycleOwner = lifecycleOwner;
    }


    /**
     * Runs when a holder is created, so the listener is added once per view rather than on every
     * bind.
     */
    public void onCreateViewHolder(BaseViewHolder baseViewHolder, int viewType) {
        // 40: home article item type
        if (viewType == 40) {
            Banner scaleBanner = baseViewHolder.getView(R.id.banner);
            // The banner is looked up defensively, and no listener is added when the layout has no
            // banner view.
            if (scaleBanner != null) {
                scaleBanner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Example: selecting page index 0 when the tag holds three entries sets
                        // the label to "1/3".
                        TextView indexLabel = baseViewHolder.getView(R.id.indexLabel);
                        // The image list is read from the banner's tag at selection time, so the
                        // label follows whatever list the tag holds then.
                        List<BannerBean> bannerBeans = (List<BannerBean>) scaleBanner.getTag();
                        if (bannerBeans != null && bannerBeans.size() >= 1) {
                            indexLabel.setText((position + 1) + "/" + bannerBeans.size());
                        }else{
                            // With no tag or an empty list the counter text is cleared.
                            indexLabel.setText("");
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }


    /**
     * Fills a type-40 holder from the article, and any other item type is left untouched.
     */
    public void initHolderView(final BaseViewHolder holder, HomeCircleHolder item) {
        if (item.getItemType() == 40) {
            final FragmentActivity activity = circleHomeArticleListAdapter.getActivity();
            final int textViewWidth = circleHomeArticleListAdapter.getTextViewWidth();
            final Article book = item.article;
            // Counting views goes through the adapter's static helper, using the row root view.
            CircleHomeArticleListAdapter.initViewCount(book, holder.getView(R.id.itemRoot));
            // Distance, avatar and the later banner views use getViewOrNull, so layouts without
            // them do not throw here.
            LocationAndMapUtil.showDistanceWithFormat(book.distance, holder.getViewOrNull(R.id.distance));
            ComUtil.showImgCircle(activity, book.avatar, holder.getViewOrNull(R.id.avatar));
            holder.setText(R.id.name, book.nickName);
            // Compared with equals(1), so a null online flag or any other value picks the offline
            // name color.
            if (book.isOnline != null && book.isOnline.equals(1)) {
                holder.setTextColor(R.id.name, circleHomeArticleListAdapter.onlineNameColor);
            } else {
                holder.setTextColor(R.id.name, circleHomeArticleListAdapter.offLineNameColor);
            }


            holder.setGone(R.id.toLike, false);
            holder.setGone(R.id.toComment, false);
            // The friend marker shows only when a circle user id exists and the author is a friend
            // or the article is the current user's own.
            if (UserViewModel.getCircleUserID() != null &&
                    ((book.isFriend == 1) || UserViewModel.getCircleUserID().equals(book.userId))) {
                holder.setVisible(R.id.isFriend, true);
            } else {
                holder.setVisible(R.id.isFriend, false);
            }


            TextView textView = holder.getView(R.id.desc);
            String strContent = ArticleUtil.getxContentBrief(book);
            List<TextSpanItem> spanList = new ArrayList<>();
            // When the adapter has search text, it is added as a CommonMatch span in the search
            // color so matches in the brief are highlighted.
            if (!TextUtils.isEmpty(circleHomeArticleListAdapter.searchText)) {
                TextSpanItem textSpanItem = new TextSpanItem(TextSpanItemType.CommonMatch.name(), circleHomeArticleListAdapter.searchText,
                        0, false, null, true, circleHomeArticleListAdapter.searchTextColor, 1, null);
                spanList.add(textSpanItem);
            }

            // The brief, spans and expand settings are bundled with the row's measured text width,
            // and the expand button uses the same color for both of its color arguments.
            TextViewSpanSet textViewSpanSet = new TextViewSpanSet(textView, getClass().getSimpleName(), strContent,
                    spanList, new SpanTextExpandSet(2, false, textViewWidth,
                    circleHomeArticleListAdapter.textExpandBtnColor, circleHomeArticleListAdapter.textExpandBtnColor, false), null);
            NewFitTextSpanUtil.fitTextView(activity, textViewSpanSet);

            // A null file list is replaced on the model itself, so the counter and banner below
            // always get a list.
            if (book.fileList == null) {
                book.fileList = new ArrayList<>();
            }


            Banner banner = holder.getViewOrNull(R.id.banner);
            TextView indexLabel = holder.getViewOrNull(R.id.indexLabel);
            if (indexLabel != null) {
                // Example: an article with four files starts at "1/4", and one with none shows
                // "1/0".
                indexLabel.setText("1/" + book.fileList.size());
            }

            ComUtil.initBanner(activity, banner, null, BannerBean.getList(book.fileList), false, 8,
                    true, true, new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Tapping any banner image opens the article detail route with this
                            // article's id, whatever the position.
                            ARouter.getInstance().build("/circleArticle/detail_article_activity")
                                    .withLong("id", book.id)
                                    .navigation();
                        }
                    });

            holder.setText(R.id.createTime, DateUtil.getMyData(book.gmtModified));


            // The filled like icon is used when Article.getSelfLike finds a result, and the gray
            // outline when it returns null.
            holder.setImageResource(R.id.toLike_Img, Article.getSelfLike(book) != null ? R.drawable.love_green_on : R.drawable.love_stroke_gray_off);

        }
    }
}
