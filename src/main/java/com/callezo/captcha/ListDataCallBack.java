/*
 * Callback taking any number of arguments and returning a boolean.
 */
package com.callezo.captcha;

public interface ListDataCallBack {
    boolean onBack(Object... args);
}
