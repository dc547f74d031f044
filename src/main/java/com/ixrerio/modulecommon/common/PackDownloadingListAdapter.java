/*
 * Lists KCPackItem packages, each with a button that shows either the item's last progress text or
 * "下载". A static map from item to its currently bound button lets the static updateProgress reach
 * visible rows by download link. updateProgress also saves the text on the item, so a row bound
 * later shows it. A map entry is removed when its button detaches from the window, with the
 * button's tag used to find the key.
 */
package com.ixrerio.modulecommon.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.KCPackItem;

import java.util.HashMap;
import java.util.List;

public class PackDownloadingListAdapter extends BaseQuickAdapter<KCPackItem, BaseViewHolder> implements View.OnAttachStateChangeListener {
    public PackDownloadingListAdapter(List<KCPackItem> data) {
        super(R.layout.item_kcpackloadinglist, data);
        // Registering the id makes BaseQuickAdapter route taps on it to the
        // OnItemChildClickListener, which is the dialog.
        addChildClickViewIds(R.id.download);
    }

    /**
     * Static, so it is shared by every adapter instance and reachable from the dialog's static
     * handler.
     */
    private static HashMap<KCPackItem, RoundTextView> viewHashMap = new HashMap<>();
    int optColor;

    @Override
    protected void convert(BaseViewHolder helper, KCPackItem item) {
        TextView textView = helper.getView(R.id.name);
        if (optColor == 0) optColor = getContext().getResources().getColor(R.color.opt_c);
        textView.setText("" + item.name);
        // xLoadingMsg carries the last progress text, so a rebound row keeps showing it instead of
        // "下载".
        helper.setText(R.id.download, item.xLoadingMsg != null ? item.xLoadingMsg : "下载");
        viewHashMap.put(item, helper.getView(R.id.download));
        // The tag is the item key that onViewDetachedFromWindow uses to drop this entry.
        helper.getView(R.id.download).setTag(item);
        helper.getView(R.id.download).addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull View v) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View v) {
        try {
            // Removing a key that is absent leaves the map unchanged.
            viewHashMap.remove(v.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateProgress(String url, String progress) {
        // With nothing bound there is no view to update, and no item gets its text recorded.
        if (viewHashMap == null || viewHashMap.size() == 0) return;
        for (KCPackItem item : viewHashMap.keySet()) {
            RoundTextView view = viewHashMap.get(item);
            // Every entry whose link equals the URL is updated, so two rows sharing one link both
            // show the same progress.
            if (view != null && item.downloadLink.equals(url)) {
                item.xLoadingMsg = progress;
                view.setText(progress);
            }
        }
    }
}
