/*
 * Input filter for text fields that accepts typed or pasted text only when every character in it
 * is a letter, digit, underscore or CJK ideograph.
 */
package com.ixrerio.modulecommon.job;

import android.text.InputFilter;
import android.text.Spanned;

public class LetterNumberChineseFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 限制只能输入字母、数字、下划线和中文
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && !isChineseCharacter(c) && c != '_') {
                // Returning an empty string drops the whole inserted chunk, so pasting "ab!c"
                // inserts nothing; returning null below keeps the input unchanged.
                return "";
            }
        }
        return null;
    }

    // 判断字符是否是中文
    private boolean isChineseCharacter(char c) {
        // The range is the CJK Unified Ideographs block, U+4E00 to U+9FFF.
        return c >= 0x4E00 && c <= 0x9FFF;
    }
}
