/*
 * Shows a small popup menu listing string items in a vertical RecyclerView. showPop builds the
 * window and places it at a gravity and x/y offset relative to an anchor view. Tapping an item
 * dismisses the popup first, then reports the tapped string to the callback with isOk true.
 * Dismissing without a tap never invokes the callback.
 */
package com.ixrerio.modulecommon.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.view.LinearItemDecoration;

import java.util.List;

public class ChatSessionPopWindow extends PopupWindow {

    RecyclerView recyclerView;
    MenuListAdapter adapter;
    ComCallBack<String> callBack;
    Activity activity;

    /**
     * context is the anchor view for showAtLocation; position is a Gravity value and xoff/yoff are
     * pixel offsets.
     */
    public static void showPop(Activity activity, List<String> items, ComCallBack<String> callBack, View context, int position, int xoff, int yoff){
        ChatSessionPopWindow menuPopWindow = new ChatSessionPopWindow(activity, items, callBack);
        menuPopWindow.showAtLocation(context, position, xoff, yoff);
    }

    public ChatSessionPopWindow(Activity context, List<String> items, ComCallBack<String> callBack) {
        this.callBack = callBack;
        activity = context;
        //加載彈出框的佈局
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_chat_session, null);
        //將要彈出的view載入
        setContentView(view);
        //設置彈出窗體的寬
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //設置彈出窗體的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //設置彈出窗體可點选
        setFocusable(true);
        // Focusable with outside touches not delivered outside, so the popup keeps input until it
        // is dismissed.
        setOutsideTouchable(false);
        setElevation(2);

        update();
        //設置透明背景
        ColorDrawable dw = new ColorDrawable(0);
        // A transparent ColorDrawable as background keeps the window itself invisible, so only the
        // inflated layout shows.
        setBackgroundDrawable(dw);

        recyclerView = view.findViewById(R.id.recycler_view);
        initListener(items);
    }

    private void initListener(List<String> items) {
        adapter = new MenuListAdapter(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The window is dismissed before the callback runs, so the callback can open other
                // UI without the popup staying on top.
                String item = (String) adapter.getItem(position);
                dismiss();
                if (callBack != null) {
                    callBack.onComBackForResult(true, item);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Draws 0.5 dp dividers in color c_eb between the menu rows.
        recyclerView.addItemDecoration(new LinearItemDecoration(false, false, activity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), activity.getResources().getColor(R.color.c_eb), 1));
        recyclerView.setAdapter(adapter);
    }
}
