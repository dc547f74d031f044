package com.ixrerio.modulecommon.util;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * A mainland mobile number (11 digits starting 13-19).
     */
    static final Pattern MOBILE_PHONE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when the text contains a mobile number, which must not be shown as it is.
     */
    public static boolean needHide(String str) {
        return str != null && MOBILE_PHONE.matcher(str).find();
    }
}
