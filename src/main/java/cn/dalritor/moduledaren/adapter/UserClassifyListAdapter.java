/*
 * Shows user categories as tag labels, with an optional veto before each selection change. A tap
 * first asks canSelectCall. Only when that callback is absent or returns true does the handler
 * flip the entry, clear the others in single-select mode, redraw and report the entry to
 * comCallBack. reSet clears every flag and reports null, and getSelected and getSelectValues read
 * flags and ids back from the list given to the constructor. The row layout comes from the caller.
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

public class UserClassifyListAdapter extends BaseQuickAdapter<ServiceClassify, BaseViewHolder> {


    List<ServiceClassify> source;

    public List<ServiceClassify> getSelected() {
        List<ServiceClassify> values = new ArrayList<>();
        for (ServiceClassify classify : source) {
            if (classify.isSelect()) {
                values.add(classify);
            }
        }
        return values;
    }

    /**
     * Returns the ids, not the labels, of the selected entries, skipping empty ids, so the result
     * can be shorter than getSelected().
     */
    public List<String> getSelectValues() {
        List<ServiceClassify> selected = getSelected();
        List<String> values = new ArrayList<>();
        for (ServiceClassify classify : selected) {
            if (!TextUtils.isEmpty(classify.getId())) {
                values.add(classify.getId());
            }
        }
        return values;
    }

    boolean singleSelect;

    ComCallBack<ServiceClassify> comCallBack;
    /**
     * Consulted before every tap takes effect; its boolean result decides whether anything
     * changes.
     */
    ComCallBack<ServiceClassify> canSelectCall;

    public UserClassifyListAdapter(List<ServiceClassify> source, boolean singleSelect, ComCallBack<ServiceClassify> canSelectCall, ComCallBack<ServiceClassify> comCallBack, int layoutId) {
        super(layoutId, source);
        this.comCallBack = comCallBack;
        this.canSelectCall = canSelectCall;
        this.source = source;
        this.singleSelect = singleSelect;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceClassify classify = getItem(position);
                // When the veto returns false, nothing happens: no flag change, no refresh and no
                // comCallBack call. The veto sees the entry before its flag is flipped.
                if (canSelectCall == null || canSelectCall.onComBackForResult(true, classify)) {
                    classify.setSelected(!classify.isSelect());
                    // Single-select still toggles, so tapping the chosen entry deselects it and
                    // leaves nothing selected. Other entries are cleared only when the tap turned
                    // this one on. Example: from {B}, tap C gives {C}, and tapping C again gives
                    // {}.
                    if (singleSelect) {
                        if (classify.isSelect()) {
                            for (ServiceClassify datum : getData()) {
                                if (datum != classify) {
                                    datum.setSelected(false);
                                }
                            }
                        }
                    }
                    notifyDataSetChanged();
                    if (comCallBack != null) {
                        comCallBack.onComBackForResult(true, classify);
                    }
                }
            }
        });
    }

    /**
     * Clears all flags in the source list without consulting canSelectCall, then calls comCallBack
     * with a null item, which callbacks must handle.
     */
    public void reSet() {

        for (ServiceClassify datum : source) {
            datum.setSelected(false);
        }
        notifyDataSetChanged();
        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceClassify item) {

        RoundTextView label = helper.getView(R.id.label);
        if (item.isSelect()) {
            label.setTextColor(Color.parseColor("#FFFFFF"));
            label.getDelegate().setBackgroundColor(Color.parseColor("#8FAA3E"));
        } else {
            label.setTextColor(Color.parseColor("#888888"));
            label.getDelegate().setBackgroundColor(Color.parseColor("#F9F9F9"));
        }
        // Selected rows get white text on a green background and unselected rows gray text on a
        // light background; the text is the entry's label.
        helper.setText(R.id.label, item.getLabel());

    }
}
