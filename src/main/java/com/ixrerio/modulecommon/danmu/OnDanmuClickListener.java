/*
 * Callback receiving the bound position and bean when a label is released.
 */
package com.ixrerio.modulecommon.danmu;

public interface OnDanmuClickListener {
    void onClickDanmuItem(int position, DanmuBean danmuBean);
}
