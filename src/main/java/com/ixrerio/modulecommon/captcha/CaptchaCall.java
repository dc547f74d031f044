/*
 * Callbacks a captcha dialog uses to report a pass or a failure.
 */
package com.ixrerio.modulecommon.captcha;

public interface CaptchaCall {
    /**
     * 成功
     */
    void ok();

    /**
     * 失败
     */
    void fail(int operateType);
}
