/*
 * Backs a suggestion dropdown whose strings can be narrowed by case-insensitive substring
 * filtering, with matches coloured and more rows fetched page by page through a load-more
 * callback. allData holds the full list that the filter reads, while the library's displayed data
 * holds what is shown. setAllData, updateData and clearData replace both lists, but addMoreData
 * appends pages after the first to the displayed list only. A filter pass stores the trimmed query
 * as highlightText, and convert uses it to colour every match. enableLoadMore must run before
 * loadMore or refreshData, because both call the stored listener directly.
 */
package com.ixrerio.modulejob.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AutoCompleteAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements Filterable, LoadMoreModule {
    /**
     * Volatile so the filter's worker thread sees the latest list assigned on the UI thread;
     * setters swap in a new list rather than editing the old one.
     */
    private volatile List<String> allData = new ArrayList<>();
    private String highlightText = "";
    private OnLoadMoreListener loadMoreListener;
    /**
     * True from the start of a filter pass until its results are published; while it is true,
     * load-more requests complete without calling the listener.
     */
    private boolean isFiltering = false;
    private int pageSize = 20;
    private boolean isLoading = false;
    private View loadingView;
    private View emptyView; // 空数据提示视图

    public AutoCompleteAdapter() {
        super(R.layout.item_job_dropdown);
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }
    public void showLoading() {
        // Without a loading view, only the flag changes.
        isLoading = true;
        if(loadingView!=null){
            setEmptyView(loadingView);
        }
    }
    public void hideLoading() {
        isLoading = false;
        // Removes whichever empty view is currently set, including a custom one attached by
        // showEmptyView.
        removeEmptyView();
    }
    public void setAllData(List<String> data) {
        // These are two separate copies, so later changes to the shown list do not alter the
        // filter's source.
        allData = new ArrayList<>(data);
        setNewData(new ArrayList<>(data));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.may_need_item);

        if (TextUtils.isEmpty(highlightText)) {
            textView.setText(item);
            return;
        }

        SpannableString spannable = new SpannableString(item);
        String lowerHighlight = highlightText.toLowerCase();
        String lowerItem = item.toLowerCase();

        // 查找所有匹配位置
        int start = 0;
        // Spans never overlap: for item "aaa" and query "aa", the match at 0 moves start to 2, the
        // search from 2 finds nothing, and one span results.
        while (start < lowerItem.length()) {
            int index = lowerItem.indexOf(lowerHighlight, start);
            if (index == -1) break;

            // 高亮当前匹配项
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#8FAA3E")),
                    index,
                    index + highlightText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // 移动起始位置，继续查找下一个
            start = index + highlightText.length();
        }

        textView.setText(spannable);
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // performFiltering runs on the Filter's worker thread; the flag is cleared in
                // publishResults on the UI thread.
                isFiltering = true;
                FilterResults results = new FilterResults();
                List<String> filteredList = new ArrayList<>();
                // allData is read once, so the whole pass walks a single list even if a setter
                // replaces allData meanwhile.
                List<String> source = allData;

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(source);
                } else {
                    // Matching and the highlight both use the trimmed text; matching ignores case.
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    // Example: the constraint " Java " becomes "java", which keeps "JavaScript"
                    // and "java dev" but not "Kotlin".
                    for (String item : source) {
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
                isFiltering = false;
                // The highlight is set before setNewData, so the rebind triggered by the new list
                // already colours matches; a null constraint clears it.
                highlightText = constraint == null ? "" : constraint.toString().trim();
                if (results.values != null) {
                    setNewData((List<String>) results.values);
                }
            }
        };
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void enableLoadMore(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;

        this.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!isFiltering) {
                if (listener != null) {
                    // Requests the page after the one getCurrentPage derives from the displayed
                    // item count.
                    listener.onLoadMore(getCurrentPage() + 1, pageSize);
                } else {
                    getLoadMoreModule().loadMoreComplete();
                }
            } else {
                // 过滤时直接完成加载
                getLoadMoreModule().loadMoreComplete();
            }
        });

        this.getLoadMoreModule().setEnableLoadMore(true);
        this.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is not triggered while the list is shorter than a full page.
        this.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }



    public void loadMore() {
        int nextPage = getCurrentPage() + 1;
        // Needs a non-null listener stored by enableLoadMore; otherwise loadMoreListener is still
        // null at this point.
        loadMoreListener.onLoadMore(nextPage, pageSize);
    }

    public void refreshData() {
        // Restarts from page 1; when that answer is passed to addMoreData with page 1, it replaces
        // all data.
        loadMoreListener.onLoadMore(1, pageSize);
    }
    public int getCurrentPage() {
        int currentSize = getData().size();
        // Counts whole pages, floored and never below 1: 45 items give 45/20 = 2, so the next
        // request is page 3, and 0 to 19 items give 1.
        int currentPage = currentSize / pageSize;
        return currentPage == 0 ? 1 : currentPage;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int currentPage, int pageSize);
    }

    public void setHighlightText(String text) {
        // Changes the colouring without filtering and rebinds every row; a null text counts as
        // empty in convert.
        this.highlightText = text;
        notifyDataSetChanged();
    }


    public void updateData(List<String> newData) {
        allData = new ArrayList<>(newData);
        setNewData(new ArrayList<>(newData));
    }

    public void clearData() {
        allData = new ArrayList<>();
        setNewData(new ArrayList<>());

    }

    // 设置自定义空视图
    public void setCustomEmptyView(View emptyView) {
        // Only stores the view; showEmptyView attaches it.
        this.emptyView = emptyView; // 保存引用
    }

    // 显示空视图
    public void showEmptyView() {
        if (emptyView != null) {
            this.setEmptyView(emptyView);
        }
    }
    // 隐藏空视图
    public void hideEmptyView() {
        // 使用getEmptyView()检查是否有空视图设置
        if (this.getEmptyView() != null) {
            // getEmptyView returns the stored custom view, so removal happens only after
            // setCustomEmptyView has stored one.
            this.removeEmptyView();
        }
    }

    public void addMoreData(int nextPage, List<String> nextPageData) {
        // A null or empty page marks the end of data on the load-more footer and leaves the list
        // unchanged.
        if(nextPageData==null || nextPageData.isEmpty()){
            this.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Page 1 replaces both allData and the shown list; later pages only append to the shown
        // list, so filtering still searches the earlier allData.
        if(Objects.equals(nextPage, 1)){
            setAllData(nextPageData);
        }else{
            addData(nextPageData);
        }
        this.getLoadMoreModule().loadMoreComplete();
    }
    public void loadMoreFail() {
        this.getLoadMoreModule().loadMoreFail();
    }

}
