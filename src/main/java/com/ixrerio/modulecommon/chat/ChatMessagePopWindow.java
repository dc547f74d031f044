/*
 * Shows a small message action menu next to a tapped chat view. showPop measures where the anchor
 * sits on screen and picks a vertical position above or below it. It then builds the window with
 * matching arrow flags and shows it at that absolute position. The constructor inflates the menu,
 * makes it non-focusable and dismissible by outside touch, then calls initArrow to show one arrow
 * and align the content left or right. It then calls initListener to wire the action buttons and
 * hide those not requested.
 */
package com.ixrerio.modulecommon.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.DeviceUtils;

import java.util.List;

public class ChatMessagePopWindow extends PopupWindow {
    ComCallBack<String> callBack;
    Activity activity;

    public static int getHeight(Activity activity) {
        return (int) activity.getResources().getDimension(R.dimen.dp_80);
    }

    public static int getGap(Activity activity) {
        return (int) activity.getResources().getDimension(R.dimen.dp_0);
    }

    /**
     * itemList holds the labels of the actions to show, and the chosen action's label comes back
     * through callBack. arrowLeft only picks the content alignment, because the window spans the
     * full width and is always placed at x = 0.
     */
    public static void showPop(Activity context, List<String> itemList, ComCallBack<String> callBack, View anchor, boolean arrowLeft) {
        boolean arrowUp;
        int[] location = new int[2];
        // 获取anchor的绝对位置(相对于屏幕的位置)(anchor已经被显示了出来)
        anchor.getLocationOnScreen(location);  //得到view在屏幕中的坐标  X,Y
        int y;
        // anchor位于屏幕下方时弹窗显示在其上方，否则显示在其下方
        if (location[1] > DeviceUtils.getScreenHeightWithoutStatusBarAndNavbar(context) * 0.6f) {
            // Uses the fixed dp_80 height, not a measured one, so the menu only ends flush with
            // the anchor if the layout really is that tall.
            y = location[1] - getHeight(context) - getGap(context);
            arrowUp = false;
        } else {
            // Below the anchor, the menu starts at the anchor's bottom edge plus the gap. The
            // arrow then points up at the anchor.
            y = location[1] + anchor.getHeight() + getGap(context);
            arrowUp = true;
        }

        ChatMessagePopWindow window = new ChatMessagePopWindow(context, itemList, callBack, arrowLeft, arrowUp);
        // With TOP | LEFT gravity, y is an absolute screen coordinate, matching the
        // getLocationOnScreen value used above.
        window.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, 0, y);

    }

    @SuppressLint("InflateParams")
    public ChatMessagePopWindow(Activity context, List<String> itemList, ComCallBack<String> callBack, boolean arrowLeft, boolean arrowUp) {
        this.callBack = callBack;
        activity = context;
        // 加载布局
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout params are not applied; the width and
        // height set just below take their place.
        LinearLayout conentView = (LinearLayout) inflater.inflate(R.layout.pop_chat_menu, null);
        // 设置PopupWindow的View
        setContentView(conentView);
        // 设置PopupWindow的宽度为屏幕宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的高度为自适应
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 不获取焦点
        setFocusable(false);
        // 点击外部可关闭
        setOutsideTouchable(true);
        setElevation(2);

        // 更新PopupWindow的状态
        update();

        // 设置背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initArrow(conentView, arrowLeft, arrowUp);

        initListener(itemList, conentView);

    }

    /**
     * Exactly one arrow is visible. The other stays INVISIBLE rather than GONE, so it still takes
     * up its space and the menu height does not change between the two cases.
     */
    void initArrow(LinearLayout conentView, boolean arrowLeft, boolean arrowUp){

        View upArrowView = conentView.findViewById(R.id.upArrow);
        View downArrowView = conentView.findViewById(R.id.downArrow);

        if(arrowUp){
            upArrowView.setVisibility(View.VISIBLE);
            downArrowView.setVisibility(View.INVISIBLE);
        }else {
            upArrowView.setVisibility(View.INVISIBLE);
            downArrowView.setVisibility(View.VISIBLE);
        }

        if(arrowLeft){
            conentView.setGravity(Gravity.LEFT);
        }else {
            conentView.setGravity(Gravity.RIGHT);
        }
    }

    private void initListener(List<String> itemList, View conentView){
        // 设置按钮点击事件
        conentView.setOnClickListener(v -> dismiss());
        // Each action dismisses first and then reports its label with success = true. These labels
        // are the same strings that itemList is matched against below.
        conentView.findViewById(R.id.copy).setOnClickListener(v -> {dismiss(); callBack.onComBackForResult(true,"复制");});
        conentView.findViewById(R.id.revocation).setOnClickListener(v -> {dismiss(); callBack.onComBackForResult(true,"撤回");});
        conentView.findViewById(R.id.del).setOnClickListener(v -> {dismiss();callBack.onComBackForResult(true,"删除");});

        // Matching is exact string containment. GONE removes a hidden action's space, and an empty
        // itemList hides all three.
        if(itemList.contains("复制")) conentView.findViewById(R.id.copy).setVisibility(View.VISIBLE);
        else conentView.findViewById(R.id.copy).setVisibility(View.GONE);

        if(itemList.contains("撤回")) conentView.findViewById(R.id.revocation).setVisibility(View.VISIBLE);
        else conentView.findViewById(R.id.revocation).setVisibility(View.GONE);

        if(itemList.contains("删除")) conentView.findViewById(R.id.del).setVisibility(View.VISIBLE);
        else conentView.findViewById(R.id.del).setVisibility(View.GONE);
    }

}
