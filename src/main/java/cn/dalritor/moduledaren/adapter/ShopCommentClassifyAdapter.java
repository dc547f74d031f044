/*
 * Shows comment categories as colored tag labels and keeps their selected flags consistent on each
 * tap. The constructor installs a click handler that flips the tapped entry and applies the
 * single- or multi-select rules. If nothing is left selected, it reselects the entries whose
 * dictValue is empty, then redraws every row and reports the tapped entry to the callback.
 * getSelected and getSelectValues read the flags back from the list passed to the constructor, and
 * convert paints each row from the item's own color fields.
 */
package cn.dalritor.moduledaren.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentClassifyAdapter extends BaseQuickAdapter<CommentClassify, BaseViewHolder> {

    List<CommentClassify> source;

    /**
     * Collects the entries whose selected flag is set, in list order, and returns an empty list
     * when none is.
     */
    public List<CommentClassify> getSelected() {
        List<CommentClassify> values = new ArrayList<>();
        for (CommentClassify classify : source) {
            if (classify.selected) {
                values.add(classify);
            }
        }
        return values;
    }

    public List<String> getSelectValues() {
        List<CommentClassify> selected = getSelected();
        List<String> values = new ArrayList<>();
        for (CommentClassify classify : selected) {
            // Entries whose dictValue is empty are left out, so the result can be shorter
            // than getSelected().
            if (!TextUtils.isEmpty(classify.dictValue)) {
                values.add(classify.dictValue);
            }
        }
        return values;
    }

    boolean singleSelect;

    ComCallBack<CommentClassify> comCallBack;

    public ShopCommentClassifyAdapter(List<CommentClassify> source, boolean singleSelect, ComCallBack<CommentClassify> comCallBack) {
        super(R.layout.item_comment_classify, source);
        this.comCallBack = comCallBack;
        this.source = source;
        this.singleSelect = singleSelect;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentClassify classify = getItem(position);
                // In single-select mode the flag is forced back to true after the toggle, so
                // tapping the current choice keeps it selected instead of clearing it.
                classify.selected = !classify.selected;
                if (singleSelect) {
                    classify.selected = true;
                }
                if (classify.selected) {
                    if (singleSelect) {
                        for (CommentClassify datum : getData()) {
                            if (datum != classify) {
                                datum.selected = false;
                            }
                        }
                    } else {
                        // In multi-select mode an entry with an empty dictValue excludes all
                        // others. Turning it on clears every other entry, while turning on a
                        // valued entry clears only the empty-valued ones. Example with A (empty),
                        // B and C: from {A}, tap B gives {B}, tap C gives {B, C}, tap A gives {A}.
                        if (TextUtils.isEmpty(classify.dictValue)) {
                            for (CommentClassify datum : getData()) {
                                if (datum != classify) {
                                    datum.selected = false;
                                }
                            }
                        } else {
                            for (CommentClassify datum : getData()) {
                                if (TextUtils.isEmpty(datum.dictValue)) {
                                    datum.selected = false;
                                }
                            }
                        }
                    }
                }
                // A tap that left nothing selected reselects every empty-valued entry. For
                // example, from {B}, tapping B again gives {A}. If no entry has an empty
                // dictValue, the selection stays empty.
                if (getSelected().size() == 0) {
                    for (CommentClassify datum : getData()) {
                        if (TextUtils.isEmpty(datum.dictValue)) {
                            datum.selected = true;

                        }
                    }
                }
                // Whole-list refresh, because one tap can change flags on rows other than the
                // tapped one.
                notifyDataSetChanged();
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, classify);
                }
            }
        });
        // Fires once with a null item during construction, after source is assigned, so the
        // callback can already read getSelected(); callbacks must accept a null item.
        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentClassify item) {
        RoundTextView label = helper.getView(R.id.label);
        if (item.selected) {
            label.setTextColor(item.selectTextColor);
            label.getDelegate().setBackgroundColor(item.selectBgColor);
        } else {
            label.setTextColor(item.textColor);
            label.getDelegate().setBackgroundColor(item.bgColor);
        }
        // The shown text is label and count concatenated, with nothing between them.
        label.setText(item.label + item.count);

    }
}
