/*
 * Maps numeric payment type codes to a key and a description. Codes are not in declaration order
 * and 4 is absent, so lookups go by code, never by ordinal. byCode and byKey both compare the
 * Integer argument with code and return null when none matches.
 */
package com.ixrerio.modulecommon.order;

import java.util.Objects;

public enum PayTypeEnum {
    WEIXIN(1, "WEIXIN", "微信支付"),
    ALIPAY(2, "ALIPAY", "支付宝支付"),
    ALIPAY_EDUSchool(7, "ALIPAY_EDUSchool", "学历学校缴费支付"),

    BALANCE(3, "BALANCE", "余额支付"),
    AGENT(5, "AGENT", "线下支付"),
    HDPay(6, "AGENT", "河大支付"),

    ;


    public final Integer code;
    public final String key;
    public final String desc;//数据库描述

    private PayTypeEnum(Integer code, String key, String desc) {
        this.code = code;
        this.key = key;
        this.desc = desc;
    }

    /**
     * Example: byCode(7) gives ALIPAY_EDUSchool, and byCode(4) gives null.
     */
    public static PayTypeEnum byCode(Integer status) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (Objects.equals(pte.code, status)) {
                return pte;
            }
        }

        return null;
    }

    public static PayTypeEnum byKey(Integer status) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (Objects.equals(pte.code, status)) {
                return pte;
            }
        }

        return null;
    }


}
