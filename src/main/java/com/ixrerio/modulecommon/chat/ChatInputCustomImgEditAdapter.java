/*
 * Binds a grid of custom emoji images, shows an add tile for any item whose emoticonUrl is empty,
 * and in edit mode lets the user pick images and reorder them by drag. The picks live in
 * selectList, an ordered list whose positions become the numbers shown on each picked image.
 * setEditMode clears that list and toggleSelect adds or removes one entry; both then redraw every
 * row. initDrag turns on dragging, and each finished drag is passed to the SwapSort callback given
 * to the constructor.
 */
package com.ixrerio.modulecommon.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.model.CustomImg;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义图片编辑功能
 */
public class ChatInputCustomImgEditAdapter extends BaseQuickAdapter<CustomImg, BaseViewHolder> implements DraggableModule {

    public List<CustomImg> getSelectList() {
        return selectList;
    }

    /**
     * Kept in tap order, so removing an entry shifts the numbers of every image picked after it on
     * the next redraw.
     */
    List<CustomImg> selectList = new ArrayList<>();
    public boolean editMode;

    public ChatInputCustomImgEditAdapter(List<CustomImg> data, boolean editMode, ChatInputCustomImgEditAdapter.SwapSort swapSortCall) {
        super(R.layout.item_chat_custom_emoji_manage_list, data);
        this.editMode = editMode;
        this.swapSortCall = swapSortCall;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Clearing on every mode switch means re-entering edit mode always starts with nothing
        // picked.
        selectList.clear();
        this.notifyDataSetChanged();
    }

    public void toggleSelect(CustomImg customImg) {
        // Membership and removal go by CustomImg equals, so a second tap on the same image unpicks
        // it.
        if (selectList.contains(customImg)) {
            selectList.remove(customImg);
        } else {
            selectList.add(customImg);
        }
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomImg item) {
        if (item == null) {
            return;
        }
        TextView textView = helper.getView(R.id.delIndex);

        ImageView imageView = helper.getView(R.id.icon);

        View ivBg = helper.getView(R.id.container);

        // An empty or null URL marks the add tile: no shadow, no delete overlay, a hidden badge,
        // and a return before any image is loaded.
        if (TextUtils.isEmpty(item.emoticonUrl)) {
            //+ 图标
            ivBg.setElevation(0);
            imageView.setImageResource(R.drawable.plus_box_grey);
            helper.setVisible(R.id.delLayer, false);
            textView.setVisibility(View.INVISIBLE);
            return;
        } else {
            ivBg.setElevation(getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
        }
        ComUtil.showImage(getContext(), item.emoticonUrl, helper.getView(R.id.icon));
        if (editMode) {
            textView.setVisibility(View.VISIBLE);
            if (selectList.contains(item)) {
                helper.setVisible(R.id.delLayer, true);
                textView.setActivated(true);
                // indexOf is zero-based, so the plus one makes the first pick show 1 and the third
                // show 3.
                textView.setText(selectList.indexOf(item) + 1 + "");
            } else {
                helper.setVisible(R.id.delLayer, false);
                textView.setActivated(false);
                textView.setText("");
            }
        } else {
            // Outside edit mode the overlay and badge stay hidden even if selectList still holds
            // entries.
            helper.setVisible(R.id.delLayer, false);
            textView.setVisibility(View.INVISIBLE);
        }
    }

    SwapSort swapSortCall;

    public void initDrag(RecyclerView recyclerView) {
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                int fromIndex = viewHolder.getBindingAdapterPosition();
                if (swapSortCall != null) {
                    // Sends the item at the holder's current adapter position together with the
                    // drop position; nothing is sent when no callback was supplied.
                    swapSortCall.onSwapSort(getData().get(fromIndex), pos);
                }
            }
        };
        // Swipe is turned off so rows can only be moved by dragging.
        getDraggableModule().setSwipeEnabled(false);
        getDraggableModule().setDragEnabled(true);
        getDraggableModule().setOnItemDragListener(listener);
        getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(48);
    }


    public interface SwapSort {

        void onSwapSort(CustomImg customImg, int to);
    }
}
