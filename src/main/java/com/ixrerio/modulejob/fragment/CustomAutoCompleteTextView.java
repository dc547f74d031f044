/*
 * An edit text that shows a suggestion list in a popup below itself while the user types. Each
 * user edit runs the adapter's filter, sizes the popup for the keyboard state, shows it for
 * non-empty text or hides it for empty text, then passes the text to the TextListener. Picking a
 * row writes it into the field without refiltering, hides the keyboard and reports the pick.
 * KeyboardInsetsWatcher drives onKeyboardOpened and onKeyboardClosed, which switch the height
 * rule. setAdapter and setTextListener are needed before the first edit, and addKeyBoardListener
 * needs an Activity context.
 */
package com.ixrerio.modulejob.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.location.lite.common.util.CollectionsUtils;
import com.ixrerio.modulejob.adapter.AutoCompleteAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomAutoCompleteTextView extends AppCompatEditText implements KeyboardInsetsWatcher.KeyboardListener {
    private final KeyboardInsetsWatcher keyboardWatcher = new KeyboardInsetsWatcher();
    private static String TAG = "CustomAutoCompleteTextView";
    private PopupWindow popupWindow;
    private AutoCompleteAdapter adapter;
    private RecyclerView recyclerView;
    private TextListener textListener;
    /**
     * Display height in pixels, read once in each constructor; with the keyboard closed the popup
     * takes half of it, e.g. a 2400 px display gives 1200.
     */
    private final int maxPopupHeight; // 最大弹窗高度
    /**
     * True only while a picked row is being written by setText, so the TextWatcher skips filtering
     * and the listener call for that change.
     */
    private boolean isSettingText = false;
    /**
     * Chooses the height rule used by filter; set by onKeyboardOpened and cleared by
     * onKeyboardClosed, unless that close came from a pick.
     */
    private boolean isKeyBoardOpen = false;
    /**
     * Set when a pick hides the keyboard, so the next onKeyboardClosed returns at once without
     * resizing or reshowing the popup; isKeyBoardOpen stays true in that case.
     */
    private boolean isHidingKeyBoard = false;

    public CustomAutoCompleteTextView(@NonNull Context context) {
        super(context);
        maxPopupHeight = getResources().getDisplayMetrics().heightPixels;
        init();
    }

    public CustomAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxPopupHeight = getResources().getDisplayMetrics().heightPixels;
        init();
    }

    public CustomAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxPopupHeight = getResources().getDisplayMetrics().heightPixels;
        init();

    }

    /**
     * Every constructor calls this after maxPopupHeight is fixed, so each instance gets its own
     * list and popup.
     */
    private void init() {
        // 初始化 RecyclerView 和 PopupWindow
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list is the popup's content; the match-parent width is replaced by the field's own
        // width when showPopup first shows it.
        popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With the popup unfocusable, focus and typing stay in the field while the list is open;
        // touches outside the popup dismiss it.
        popupWindow.setFocusable(false); // 禁止 PopupWindow 获取焦点
        popupWindow.setOutsideTouchable(true);

        // 设置输入框的软键盘模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 监听文本变化
        addTextChangedListener(new TextWatcher() {
            String beforeChangeText;
            String onChangeText;
            String afterChangeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeChangeText = s.toString();
                Log.d(TAG, "beforeTextChanged: " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onChangeText = s.toString();
                Log.d(TAG, "onTextChanged: " + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterChangeText = s.toString();
                Log.d(TAG, "afterTextChanged: " + s.toString());
                // Skips changes made by a pick, and changes that leave the text equal, e.g.
                // replacing "ab" with "ab", where the before and after strings are both "ab".
                if (isSettingText || Objects.equals(beforeChangeText, afterChangeText))
                    return;
                filter(s.toString());
                textListener.textChange(s.toString());
            }
        });

    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    /**
     * Calls unwatch before watch so that a repeated call restarts watching; the cast throws
     * ClassCastException unless the view was created with an Activity context.
     */
    public void addKeyBoardListener() {
        if (keyboardWatcher != null) {
            keyboardWatcher.unwatch();
            keyboardWatcher.watch((Activity) getContext(), this);
        }
    }

    /**
     * Stops keyboard callbacks and closes any open list.
     */
    public void endWatchKeyBoard() {
        if (keyboardWatcher != null) {
            keyboardWatcher.unwatch();
            dismissPopup();
        }
    }

    /**
     * Sizes the popup for the current keyboard state before showing it, so a new popup opens at
     * the right height; the 50 px offset passed to showPopup matches the amount
     * setKeyBoardOpenHeight subtracts.
     */
    private void filter(String query) {
        // 过滤并显示下拉框
        adapter.getFilter().filter(query); // 调用 adapter 的过滤方法
        if (isKeyBoardOpen) {
            setKeyBoardOpenHeight();
        } else {
            setKeyBoardClosedHeight();
        }


        if (!TextUtils.isEmpty(query)){
            Log.d(TAG, "filter: ");
            showPopup(50);
        }else {
            dismissPopup();
        }
    }

    private void showPopup(int verticalOffset) {
        Log.d(TAG, "showPopup: ");
        // Shows only for non-empty text and only when not already showing, so a showing popup
        // keeps its width and position; its height is changed separately through update.
        if (!TextUtils.isEmpty(getText().toString())) {
            if (!popupWindow.isShowing()) {
                popupWindow.setWidth(getWidth()); // 让下拉框宽度和文本框一致
                popupWindow.showAsDropDown(this, 0, verticalOffset); // 显示下拉框
            }
        }
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss(); // 隐藏下拉框
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * When CollectionsUtils.isEmpty reports the list empty, a new empty ArrayList is handed to the
     * adapter in its place.
     */
    public void setData(List<String> data) {
        List<String> mData = data;
        if (CollectionsUtils.isEmpty(data)) {
            mData = new ArrayList<>();
        }
        adapter.setAllData(mData); // 设置数据到 RecyclerView 的 Adapter
    }

    public void setAdapter(AutoCompleteAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Order matters: isSettingText brackets setText so the watcher ignores it, the cursor
        // moves to the end, isHidingKeyBoard is raised before the keyboard hides so
        // onKeyboardClosed does not reopen the list, and the listener gets the picked text once
        // before the popup closes.
        this.adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The item is cast to String, so every row item must be a String.
            String selectedItem = (String) adapter1.getItem(position);
            isSettingText = true;
            setText(selectedItem); // 设置输入框内容
            setSelection(selectedItem.length()); // 设置光标到选择后文本的末尾
            isSettingText = false;
            if (isKeyBoardOpen) {
                isHidingKeyBoard = true;
                hideKeyboard(); // 隐藏键盘
            }
            textListener.textChange(selectedItem);
            dismissPopup(); // 选中后隐藏下拉框
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(TAG, "视图被添加到窗口");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes the popup when the view leaves its window.
        super.onDetachedFromWindow();
        setKeyBoardOpenHeight();
        dismissPopup();
    }

    /**
     * Height with the keyboard up: the space from the field's bottom to the visible frame's
     * bottom, e.g. frame bottom 1500 and field bottom 600 give 900, then 850 after the offset.
     */
    private void setKeyBoardOpenHeight() {
        // Reduced by the 50 px drop-down offset used by showPopup.
        int distance = getDistanceToVisibleScreenBottom(this) - 50;
        popupWindow.setHeight(distance);
        // setHeight applies to the next show, while update resizes a popup that is already
        // showing, anchored to this view.
        popupWindow.update(this, popupWindow.getWidth(), distance);
        recyclerView.requestLayout();

    }

    private void setKeyBoardClosedHeight() {
        // 当键盘收起时，将高度设置为键盘收起高度
        int height = (int) (maxPopupHeight * 0.5);
        popupWindow.setHeight(height);
        popupWindow.update(this, popupWindow.getWidth(), height);
        recyclerView.requestLayout();
    }

    @Override
    public void onKeyboardOpened(int keyboardHeight) {
        isKeyBoardOpen = true;
        setKeyBoardOpenHeight();
        Log.d("Keyboard", "键盘升起，高度: " + keyboardHeight + "px");


    }

    @Override
    public void onKeyboardClosed() {
        // Returns early once after a pick hid the keyboard, clearing the flag.
        if (isHidingKeyBoard) {
            isHidingKeyBoard = false;
            return;
        }
        isKeyBoardOpen = false;
        // 当键盘收起时，将高度设置为键盘收起高度
        setKeyBoardClosedHeight();
        // Dismissing first lets showPopup show the list again at the new height, since it does
        // nothing while the popup is showing; the list reappears only if the field holds text.
        dismissPopup();
        Log.d("Keyboard", "键盘收起");
        showPopup(50);
        isHidingKeyBoard = false;
    }

    /**
     * Both values are in screen coordinates: the bottom of the root view's visible display frame,
     * minus the view's top on screen plus its height.
     */
    public int getDistanceToVisibleScreenBottom(View view) {
        Rect visibleFrame = new Rect();
        view.getRootView().getWindowVisibleDisplayFrame(visibleFrame); // 可见区域（屏幕）

        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取 View 在屏幕上的位置
        int viewAbsoluteBottom = location[1] + view.getHeight(); // View 底部的绝对位置

        return visibleFrame.bottom - viewAbsoluteBottom; // 差值
    }

    /**
     * Receives the typed text after each filtered edit and the picked text after a row is chosen.
     */
    public interface TextListener {
        void textChange(String s);

    }
}
