// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog.DialogConfig): the global dialog style setting.
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    private static int dialogStyle;

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
