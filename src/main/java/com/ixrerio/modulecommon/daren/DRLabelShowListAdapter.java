/*
 * BaseAdapter for a grid of labels that reuses row views and recolours each row from its label.
 * The layout's own text colours are stored on the view as a tag when it is inflated. Every bind
 * first restores those colours, then applies the label's colour if it parses.
 */
package com.ixrerio.modulecommon.daren;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrerio.modulecommon.R;

import java.util.List;

/**
 * Grid adapter showing each label's text, in the label's own colour when it has a valid one.
 */
public class DRLabelShowListAdapter extends BaseAdapter {
    List<DRLabel> labels;

    public DRLabelShowListAdapter(List<DRLabel> labels) {
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public DRLabel getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with a label when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_label, parent, false);
            // Stores the inflated text colours once per view, keyed by the label view's id, for
            // the reset below.
            convertView.setTag(R.id.label, ((TextView) convertView.findViewById(R.id.label)).getTextColors());
        }
        DRLabel label = getItem(position);
        TextView text = convertView.findViewById(R.id.label);
        text.setText(label.labelText);
        // The reset matters for recycled views: without it, a label with no colour would keep the
        // previous row's colour.
        text.setTextColor((ColorStateList) convertView.getTag(R.id.label));
        if (!TextUtils.isEmpty(label.labelColor)) {
            try {
                text.setTextColor(Color.parseColor(label.labelColor));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }
}
