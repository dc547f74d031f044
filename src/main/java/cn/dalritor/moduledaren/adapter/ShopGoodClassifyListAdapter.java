/*
 * Lists service categories as text labels in a multi-select scheme where entries with an empty
 * dictValue exclude the valued ones. Each tap flips the tapped entry and clears the conflicting
 * group. If nothing is left selected, it reselects every empty-valued entry, then redraws all rows
 * and passes the tapped entry to the callback. getSelected and getSelectValues read the selection
 * back from the list given to the constructor, and convert marks selection by text color alone.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.ServiceClassify;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodClassifyListAdapter extends BaseQuickAdapter<ServiceClassify, BaseViewHolder> {


    List<ServiceClassify> source;

    public List<ServiceClassify> getSelected() {
        List<ServiceClassify> values = new ArrayList<>();
        for (ServiceClassify classify : source) {
            if (classify.isSelected()) {
                values.add(classify);
            }
        }
        return values;
    }

    /**
     * Returns the dictValue of each selected entry, skipping empty ones, so a selection of only
     * empty-valued entries yields an empty list.
     */
    public List<String> getSelectValues() {
        List<ServiceClassify> selected = getSelected();
        List<String> values = new ArrayList<>();
        for (ServiceClassify classify : selected) {
            if (!TextUtils.isEmpty(classify.getDictValue())) {
                values.add(classify.getDictValue());
            }
        }
        return values;
    }

    ComCallBack<ServiceClassify> comCallBack;

    public ShopGoodClassifyListAdapter(List<ServiceClassify> source, ComCallBack<ServiceClassify> comCallBack) {
        super(R.layout.item_service_classify_list1, source);
        this.comCallBack = comCallBack;
        this.source = source;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceClassify classify = getItem(position);
                // The toggle comes first; the clearing rules below run only when this tap turned
                // the entry on.
                classify.setSelected(!classify.isSelected());
                if (classify.isSelected()) {
                    // Turning on an empty-valued entry clears every other entry, while turning on
                    // a valued one clears only the empty-valued entries, so valued entries combine
                    // freely. Example with A (empty), B and C: from {B}, tap C gives {B, C}, then
                    // tap A gives {A}.
                    if (TextUtils.isEmpty(classify.getDictValue())) {
                        for (ServiceClassify datum : getData()) {
                            if (datum != classify) {
                                datum.setSelected(false);
                            }
                        }
                    } else {
                        for (ServiceClassify datum : getData()) {
                            if (TextUtils.isEmpty(datum.getDictValue())) {
                                datum.setSelected(false);
                            }
                        }
                    }
                }
                // Turning off the last selected entry falls back to the empty-valued entries; for
                // example, {B} then a tap on B gives {A}. With no empty-valued entry, the list
                // stays unselected.
                if (getSelected().size() == 0) {
                    for (ServiceClassify datum : getData()) {
                        if (TextUtils.isEmpty(datum.getDictValue())) {
                            datum.setSelected(true);
                        }
                    }
                }
                // Whole-list refresh, because both the clearing and the fallback can touch rows
                // other than the tapped one.
                notifyDataSetChanged();
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, classify);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceClassify item) {

        RoundTextView label = helper.getView(R.id.label);
        if (item.isSelected()) {
            label.setTextColor(Color.parseColor("#FFA800"));
        } else {
            label.setTextColor(Color.parseColor("#666666"));
        }
        // The background is never set here, so the text color is the only mark of selection.
        helper.setText(R.id.label, item.getClassText());

    }
}
