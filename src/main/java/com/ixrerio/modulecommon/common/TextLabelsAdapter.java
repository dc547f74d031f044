/*
 * Shows TextLabel items as RecyclerView rows, each inflated from layout_label_text_icon with its
 * text and color set from the item. It keeps its own copy of the list and reports a tapped row's
 * TextLabel through the ComCallBack, passing true.
 */
package com.ixrerio.modulecommon.common;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.util.ArrayList;
import java.util.List;

public class TextLabelsAdapter extends RecyclerView.Adapter<TextLabelsAdapter.SelectViewHolder> {
    ArrayList<TextLabel> data;
    Activity activity;
    ComCallBack<TextLabel> callBack;

    /**
     * Copies into a new list, so later changes to the caller's list are not seen, though TextLabel
     * objects are shared; a null list throws.
     */
    public TextLabelsAdapter(Activity activity, List<TextLabel> data, ComCallBack<TextLabel> callBack) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * Returns the adapter's own list; after changing it, call a notify method so the view redraws.
     */
    public ArrayList<TextLabel> getData() {
        return data;
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_label_text_icon,parent,false);
        return new SelectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, int position) {
        TextLabel item = data.get(position);
        holder.name.setText(item.label);
        // A textColor of 0 means "no color given", so the inflated color is restored.
        if (item.textColor!=0){
            holder.name.setTextColor(item.textColor);
        } else {
            holder.name.setTextColor(holder.defaultTextColors);
        }
        // A listener is set on each bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.onComBackForResult(true,item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView selectedIcon;
        ColorStateList defaultTextColors;
        public SelectViewHolder(View view) {
            super(view);
            name = (TextView) itemView.findViewById(R.id.name);
            // Read right after inflation, before any setTextColor, so recycled rows can get the
            // layout's color back.
            defaultTextColors = name.getTextColors();
            selectedIcon = (ImageView) itemView.findViewById(R.id.selected_icon);
        }
    }
}
