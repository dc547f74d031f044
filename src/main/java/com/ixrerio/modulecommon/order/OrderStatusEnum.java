/*
 * Enumerates the payment and refund states of an order, each with a numeric code, a string key and
 * a description. byCode and byKey both match the given Integer against code and return null when
 * nothing matches, so callers must handle null.
 */
package com.ixrerio.modulecommon.order;

import java.util.Objects;

public enum OrderStatusEnum {
    WAIT(1, "WAIT", "待支付"),
    PAYMENT(2, "PAYMENT", "支付中"),
    SUCCESS(3, "SUCCESS", "支付成功"),
    FAIL(4, "FAIL", "支付失败"),
    CLOSE(5, "CLOSE", "已关闭"),
    WANT_REFUND(6, "WANT_REFUND", "退款中"),
    REFUNDED_SUCCESS(7, "REFUNDED_SUCCESS", "退款通过"),
    REFUNDED_FAIL(8, "REFUNDED_FAIL", "退款驳回"),
    ;
    public final Integer code;
    public final String key;
    public final String desc;

    private OrderStatusEnum(Integer code, String key, String desc) {
        this.code = code;
        this.key = key;
        this.desc = desc;
    }

    /**
     * Example: byCode(6) gives WANT_REFUND, and byCode(0) or byCode(null) gives null.
     */
    public static OrderStatusEnum byCode(Integer status) {
        for (OrderStatusEnum ose : OrderStatusEnum.values()) {
            if (Objects.equals(ose.code, status)) {
                return ose;
            }
        }

        return null;
    }

    public static OrderStatusEnum byKey(Integer status) {
        for (OrderStatusEnum ose : OrderStatusEnum.values()) {
            if (Objects.equals(ose.code, status)) {
                return ose;
            }
        }

        return null;
    }


}
