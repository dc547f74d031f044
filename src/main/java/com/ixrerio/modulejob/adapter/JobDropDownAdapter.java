/*
 * A ListView-style adapter for job-name suggestions that keeps the full list in originalData and
 * the shown subset in filteredData. Its Filter narrows the list by case-insensitive substring, and
 * each row colours every occurrence of the trimmed query. getView recycles rows through a
 * ViewHolder held in the view tag, and the holder's bind method does the colouring. updateData
 * resets both lists to the new data, and clearData empties them.
 */
package com.ixrerio.modulejob.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.List;

public class JobDropDownAdapter extends BaseAdapter implements Filterable {
    private List<String> originalData;
    private List<String> filteredData;
    private String highlightText = "";
    private LayoutInflater inflater;
    private Context context;

    public JobDropDownAdapter(Context context, List<String> data) {
        this.context = context;
        // Both lists are copies, so the caller's list can change without affecting the adapter.
        this.originalData = new ArrayList<>(data);
        this.filteredData = new ArrayList<>(data);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() { return filteredData.size(); }

    @Override
    public String getItem(int position) { return filteredData.get(position); }

    /**
     * Ids are positions, so an id names a slot in the current filtered list, not a particular
     * string.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row; otherwise the ViewHolder stored as its tag is
        // reused, so findViewById runs once per row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_job_dropdown, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position), highlightText);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<String> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(originalData);

                } else {
                    // Example: the query " Dev " becomes "dev", which keeps "Android Developer"
                    // but not "Tester".
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (String item : originalData) {
                        if (item.toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.values != null) {
                    // The highlight and the list change together on the UI thread, and then every
                    // row rebinds with the new colouring.
                    highlightText = constraint == null ? "" : constraint.toString().trim();
                    filteredData = (List<String>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    public void updateData(List<String> newData) {
        originalData = new ArrayList<>(newData);
        filteredData = new ArrayList<>(newData);
        notifyDataSetChanged();
    }

    public void clearData() {
        originalData = new ArrayList<>();
        // filteredData is emptied in place, while originalData gets a new list; either way no rows
        // are shown.
        filteredData.clear();
        notifyDataSetChanged();
    }

    public void setHighlightText(String text) {
        // Only changes the colouring; the shown list stays as it was filtered.
        this.highlightText = text;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        private final TextView textView;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.may_need_item);
        }

        void bind(String item, String highlight) {
            // A null or empty highlight shows the plain item.
            if (TextUtils.isEmpty(highlight)) {
                textView.setText(item);
                return;
            }

            SpannableString spannable = new SpannableString(item);
            String lowerHighlight = highlight.toLowerCase();
            String lowerItem = item.toLowerCase();

            // 查找所有匹配位置
            int start = 0;
            // Matches never overlap: in "dev devdev" with "dev", spans land at 0, 4 and 7, and
            // each search resumes just past the previous match.
            while (start < lowerItem.length()) {
                int index = lowerItem.indexOf(lowerHighlight, start);
                if (index == -1) break;

                // 高亮当前匹配项
                spannable.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#8FAA3E")),
                        index,
                        index + lowerHighlight.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // 移动起始位置，继续查找下一个
                start = index + lowerHighlight.length();
            }

            textView.setText(spannable);

        }
    }
}
