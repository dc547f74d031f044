/*
 * Holds the label and spacer views found in the item layout, plus the bean the adapter last bound
 * to this holder.
 */
package com.ixrerio.modulecommon.danmu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;

public class DanmuViewHolder extends RecyclerView.ViewHolder {

    RoundTextView label;
    View randomLT;
    public DanmuBean danmuBean;

    public DanmuViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.label);
        randomLT = itemView.findViewById(R.id.randomLT);

    }
}
