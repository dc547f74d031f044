/*
 * Shows a single-select list of location names, painting the chosen row with the selected
 * background and green text. selectedPosition is the one piece of shared state. Row clicks and
 * setSelectedPosition both move it and redraw only the old and new rows, so convert runs again and
 * repaints them. Only a row click calls the registered OnItemClickListener, and getSelectedItem
 * reads the same index back from the current data.
 */
package com.ixrerio.modulejob.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.LocationItem;
import com.ixrerio.modulejob.R;

import java.util.List;

public class LocationItemAdapter extends BaseQuickAdapter<LocationItem, BaseViewHolder> {
    /**
     * Index into getData() of the highlighted row; -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    private int defaultBackgroundColor = Color.WHITE;
    private int selectedBackgroundColor = Color.parseColor("#F5F5F5");
    private OnItemClickListener itemClickListener;

    public LocationItemAdapter(int layoutResId, List<LocationItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocationItem locationItem) {
        // The row index is looked up from the item itself, so the highlight check and the click
        // handler both compare data indexes with selectedPosition.
        int position = getItemPosition(locationItem);
        baseViewHolder.setText(R.id.name, locationItem.getName());

        View view = baseViewHolder.getView(R.id.location_container);
        if (position == selectedPosition) {
            view.setBackgroundColor(selectedBackgroundColor);
            baseViewHolder.setTextColor(R.id.name, Color.parseColor("#8FAA3E"));
        } else {
            view.setBackgroundColor(defaultBackgroundColor);
            baseViewHolder.setTextColor(R.id.name, Color.parseColor("#1C1C1C"));
        }

        view.setOnClickListener(v -> {
            // Clicking the row that is already selected does nothing, so the listener fires only
            // when the selection changes.
            if (position != selectedPosition) {
                int oldPosition = selectedPosition;
                selectedPosition = position;

                // 更新UI
                if (oldPosition != -1) {
                    // The old row is redrawn so it goes back to the default colors; -1 means there
                    // is no old row.
                    notifyItemChanged(oldPosition);
                }
                notifyItemChanged(selectedPosition);

                // 回调
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(locationItem, position);
                }
            }
        });
    }

    public void setDefaultBackgroundColor(int color) {
        this.defaultBackgroundColor = color;
        // Every bound row uses this color, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public void setSelectedBackgroundColor(int color) {
        this.selectedBackgroundColor = color;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight without calling the click listener, and -1 clears it; for example,
     * moving from 2 to 5 redraws rows 2 and 5.
     */
    public void setSelectedPosition(int position) {
        if (position != selectedPosition) {
            int oldPosition = selectedPosition;
            selectedPosition = position;

            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
        }
    }

    public LocationItem getSelectedItem() {
        // Returns null when nothing is selected or the index is past the end of the current data,
        // for example after a shorter list was loaded.
        if (selectedPosition != -1 && !getData().isEmpty() && selectedPosition < getData().size()) {
            return getData().get(selectedPosition);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(LocationItem item, int position);
    }

    /**
     * Replaces the contents of the adapter's own list in place and redraws everything;
     * selectedPosition is left unchanged, so the same index stays highlighted.
     */
    public void setAdapterList(List<LocationItem> allList) {
        getData().clear();
        getData().addAll(allList);
        notifyDataSetChanged();
    }


    public List<LocationItem> getList() {
        return getData();
    }
}
