package com.ixrerio.modulecommon.base;

import android.view.WindowManager;

/**
 * How a page wants its status bar and title bar: status-bar icon colour, title bar shown or not,
 * title bar background colour (-1 leaves it as it is) and the window's soft-input mode.
 */
public class StatusBarAndNavTitleBarConfig {
    private boolean sysStatusBarIconColorISDark = true;
    private boolean titleBarShow = true;
    private int titleBarBackColor = -1;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;

    public StatusBarAndNavTitleBarConfig() {
    }

    public StatusBarAndNavTitleBarConfig(boolean sysStatusBarIconColorISDark, boolean titleBarShow,
                                         int titleBarBackColor, int keyboardMode) {
        this.sysStatusBarIconColorISDark = sysStatusBarIconColorISDark;
        this.titleBarShow = titleBarShow;
        this.titleBarBackColor = titleBarBackColor;
        this.keyboardMode = keyboardMode;
    }

    public boolean isSysStatusBarIconColorISDark() {
        return sysStatusBarIconColorISDark;
    }

    public boolean isTitleBarShow() {
        return titleBarShow;
    }

    public int getTitleBarBackColor() {
        return titleBarBackColor;
    }

    public int getKeyboardMode() {
        return keyboardMode;
    }

    public void setKeyboardMode(int keyboardMode) {
        this.keyboardMode = keyboardMode;
    }
}
