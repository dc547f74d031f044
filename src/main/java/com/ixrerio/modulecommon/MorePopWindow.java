/*
 * Popup menu offering article complaint and friend-request actions. The constructor inflates
 * pop_article_menu, shows or hides each entry from its two flags, and routes taps to onClick,
 * which reports the matching label string to the callback and closes the popup. The static helpers
 * build label lists for these actions from a friendship flag.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixrerio.modulecommon.base.ComCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多菜单弹窗
 */
public class MorePopWindow extends PopupWindow implements View.OnClickListener {

    public static final String applyFriend = "申请好友";
    public static final String blackFriend = "拉黑好友";
    public static final String editFriendRemark = "修改备注";
    public static final String articleComplaint = "文章投诉";

    /**
     * Complaint always comes first; the friend request is added only when the two users are not
     * yet friends.
     */
    public static List<String> getMenusForArticle(boolean hadFriend) {
        List<String> list = new ArrayList<>();
        list.add(articleComplaint);
        if (!hadFriend) list.add(applyFriend);
        return list;
    }

    /**
     * Friends get edit-remark then block; non-friends get only the friend request.
     */
    public static List<String> getMenuForUser(boolean hadFriend) {
        List<String> list = new ArrayList<>();
        if (hadFriend) {
            list.add(editFriendRemark);
            list.add(blackFriend);
        } else {
            list.add(applyFriend);
        }
        return list;
    }

    ComCallBack<String> callBack;

    public MorePopWindow(Activity context, ComCallBack<String> callBack, boolean inArticle, boolean showApplyFreind) {
        this.callBack = callBack;
        LayoutInflater infater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = infater.inflate(R.layout.pop_article_menu, null);
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(view);
        // Wraps content in both directions and is focusable and outside-touchable, so a touch
        // outside the popup dismisses it; the background drawable is transparent.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        if (inArticle) {
            view.findViewById(R.id.complaint).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.complaint).setVisibility(View.GONE);

        }
        if (showApplyFreind) {
            view.findViewById(R.id.applyFriend).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.applyFriend).setVisibility(View.GONE);

        }
        // The divider is made visible only when both entries show; otherwise it keeps whatever
        // visibility the layout gives it.
        if (showApplyFreind && inArticle) {
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.applyFriend).setOnClickListener(this);
        view.findViewById(R.id.complaint).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tap passes the constant label, so callers compare against applyFriend or
        // articleComplaint; the popup closes after any click, even without a callback.
        if (v.getId() == R.id.applyFriend) {
            if (callBack != null) callBack.onComBackForResult(true, applyFriend);
        } else if (v.getId() == R.id.complaint) {
            if (callBack != null) callBack.onComBackForResult(true, articleComplaint);
        }
        dismiss();
    }


}
