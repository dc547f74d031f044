package com.ixrerio.modulemain;

/**
 * 底部的   mainfragment   时候的回调
 */
public interface BottomNavClick {
    /**
     * Called on every bottom tab click, including a reselect of the current tab.
     */
    void onClick(MainTabEnum tabEnum);
}
