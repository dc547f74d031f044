/*
 * Lists the stages an application passes through, each with a numeric code, a string key, a
 * back-office description and a shorter label for the app. Several stages share one label, such as
 * 审核中 for APPLIED, AGENT_PASS and FINANCIAL_PASS. byCode and byKey fall back to UN_KNOW, so
 * neither ever returns null.
 */
package com.ixrerio.modulecommon.order;

import java.util.Objects;

public enum ApplyStatusEnum {
    CREATED(1, "CREATED", "已生成", "未申请"),
    APPLIED(2, "APPLIED", "已申请", "审核中"),
    AUTH_PASS(3, "AUTH_PASS", "教务审核通过", "审核通过"),
    AUTH_FAIL(4, "AUTH_FAIL", "教务审核驳回", "审核驳回"),
    SHIPPED(5, "SHIPPED", "已发货", "已发货"),
    SIGN(6, "SIGN", "已签收", "已签收"),
    AGENT_PASS(7, "AGENT_PASS", "推广商审核通过", "审核中"),
    AGENT_NOT_PASS(8, "AGENT_NOT_PASS", "推广商审核驳回", "审核驳回"),
    FINANCIAL_PASS(9, "FINANCIAL_PASS", "财务审核通过", "审核中"),
    FINANCIAL_NOT_PASS(10, "FINANCIAL_NOT_PASS", "财务审核驳回", "审核驳回"),
    UN_KNOW(99, "UN_KNOW", "未知", "进行中");
    public final Integer code;
    public final String key;
    public final String desc;//数据库描述
    public final String appLabel;//数据库描述(用于app显示步骤)


    ApplyStatusEnum(Integer code, String key, String desc, String appLabel) {
        this.code = code;
        this.key = key;
        this.desc = desc;
        this.appLabel = appLabel;
    }

    /**
     * Objects.equals lets a null status be compared without error: byCode(7) gives AGENT_PASS,
     * while byCode(42) or byCode(null) gives UN_KNOW.
     */
    public static ApplyStatusEnum byCode(Integer status) {
        for (ApplyStatusEnum ase : ApplyStatusEnum.values()) {
            if (Objects.equals(ase.code, status)) {
                return ase;
            }
        }

        return UN_KNOW;
    }

    public static ApplyStatusEnum byKey(String status) {
        for (ApplyStatusEnum ase : ApplyStatusEnum.values()) {
            if (Objects.equals(ase.key, status)) {
                return ase;
            }
        }

        return UN_KNOW;
    }


}
