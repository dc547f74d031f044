/*
 * Lists a user's own articles as a timeline with year header rows between article rows. gettype
 * sorts each article into one of four layouts by whether it has an id and how many files it has.
 * That same value drives getDefItemViewType and the branches in convert. Article rows show day and
 * month, up to three images and a divider that is hidden between entries on the same calendar day.
 */
package cn.dalritor.circlearticle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.util.ComUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserArticleListAdapter extends BaseMultiItemQuickAdapter<Article, BaseViewHolder> {
    /**
     * The formatters are instance fields shared by every bind on this adapter, and fmt's
     * day-precision pattern is used only to compare two dates.
     */
    SimpleDateFormat mothDateFormat = new SimpleDateFormat("MM月");
    SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd");
    SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy");
    SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");

    public UserArticleListAdapter(List<Article> data) {
        super(data);
        addItemType(0, R.layout.item_articlelist_usertitle);
        addItemType(1, R.layout.item_articlelist_user0);
        addItemType(2, R.layout.item_articlelist_user1);
        addItemType(3, R.layout.item_articlelist_user2);
        // The three image views are registered as child click targets so the adapter's child click
        // listener receives taps on them.
        addChildClickViewIds(R.id.image0, R.id.image1, R.id.image2);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Article item) {
        Date date = item.getGmtCreateForDate();
        // A header row shows only the year of its creation date.
        if (gettype(item) == 0) {
            holder.setText(R.id.title, yearDateFormat.format(date));
        } else {
            holder.setText(R.id.desc, ArticleUtil.getContent(getContext(), holder.findView(R.id.desc), item,
                    "", getContext().getColor(R.color.button_enble)));
            // Each image is bound only when the list has enough entries, so a one-file article
            // sets image0 alone.
            if (item.fileList != null) {
                if (item.fileList.size() > 0) {
                    ComUtil.showImage(getContext(), item.fileList.get(0), holder.getView(R.id.image0));
                }
                if (item.fileList.size() > 1) {
                    ComUtil.showImage(getContext(), item.fileList.get(1), holder.getView(R.id.image1));
                }
                if (item.fileList.size() > 2) {
                    ComUtil.showImage(getContext(), item.fileList.get(2), holder.getView(R.id.image2));
                }
            }
            holder.setText(R.id.day, dayDateFormat.format(date));
            holder.setText(R.id.month, mothDateFormat.format(date));

            // The previous item is found by position in the data list, one before where indexOf
            // locates this item, and -1 means it is the first row.
            int index = getData().indexOf(item) - 1;
            if (index > -1) {
                Article beforeItem = getData().get(index);
                // No divider is drawn directly below a header row.
                if (gettype(beforeItem) == 0 || gettype(item) == 0) {
                    holder.setGone(R.id.divider, true);
                } else {
                    // Same-day articles share one date label group, so the divider shows only when
                    // the yyyyMMdd strings differ, for example when two articles were created on
                    // different days.
                    if (fmt.format(item.getGmtCreateForDate()).equals(fmt.format(beforeItem.getGmtCreateForDate()))) {
                        holder.setGone(R.id.divider, true);
                    } else {
                        holder.setGone(R.id.divider, false);
                    }
                }
            } else {
                holder.setGone(R.id.divider, true);

            }
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // A null entry falls back to the base adapter's view type instead of calling gettype.
        Article book = getData().get(position);
        if (book != null) {
            return gettype(book);
        }
        return super.getDefItemViewType(position);
    }

    /**
     * Type 0 is a header, marked by a null or zero id, and type 1 covers a null or empty file
     * list. Type 2 is one file, and type 3 is two or more files; the binder uses only the first
     * three.
     */
    int gettype(Article item) {
        if (item.id == null || item.id == 0) {
            return 0;
        }
        if (item.fileList == null) {
            return 1;
        }
        return item.fileList.size() == 0 ? 1 : (item.fileList.size() == 1) ? 2 : 3;
    }
}
