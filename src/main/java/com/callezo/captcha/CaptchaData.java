/*
 * Mutable captcha settings: box size, block size, hint flag, strategy steps, and a failure counter
 * starting at one.
 */
package com.callezo.captcha;

import java.util.ArrayList;
import java.util.List;

public class CaptchaData {
    //认证失败次数
    public int failCount = 1;
    //验证框和背景的宽度
    public int w;
    //验证框和背景的高度
    public int h;
    //是否显示验证码文本提示
    public boolean showVerificationCode;
    //验证框和背景的长宽值
    public int blockSize;
    public List<StrategyStep> list = new ArrayList<>();
}
