/*
 * Values for one captcha step: background URL, gap position, block position, shape code.
 */
package com.callezo.captcha;

public class StrategyStep {
    public String checkBackgroundUrl;
    public Integer gapLeft;
    public Integer gapTop;
    public Integer top;
    public Integer left;
    public int checkKeyType;

}
