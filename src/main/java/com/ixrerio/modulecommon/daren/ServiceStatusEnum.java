/*
 * Lists eight service states, each with a numeric code, a key equal to its constant name, a
 * description and a separate app label. byCode and byKey scan values() in order and return the
 * first match.
 */
package com.ixrerio.modulecommon.daren;

import java.util.Objects;

public enum ServiceStatusEnum {
    /**
     * SERVICE_STATUS_CREATE and SERVICE_STATUS_AUTH_SUCCESS share the app label 立即开放, and
     * showWSJWarn treats these two states alike.
     */
    SERVICE_STATUS_CREATE(1, "SERVICE_STATUS_CREATE", "新创建", "立即开放"),
    SERVICE_STATUS_NEED_AUTH(2, "SERVICE_STATUS_NEED_AUTH", "需审核", "审核中"),
    SERVICE_STATUS_AUTH_SUCCESS(3, "SERVICE_STATUS_AUTH_SUCCESS", "审核通过", "立即开放"),
    SERVICE_STATUS_AUTH_FAIL(4, "SERVICE_STATUS_AUTH_FAIL", "审核驳回", "未通过审核"),
    SERVICE_STATUS_PAYED(5, "SERVICE_STATUS_PAYED", "已支付", "已开放"),
    SERVICE_STATUS_OUT_DATE(6, "SERVICE_STATUS_OUT_DATE", "已过期", "已过期"),
    SERVICE_STATUS_BANNED(7, "SERVICE_STATUS_BANNED", "被封禁", "被封禁"),
    SERVICE_STATUS_BE_LISTED(8, "SERVICE_STATUS_BE_LISTED", "被下架", "被下架"),
    ;


    ServiceStatusEnum(Integer code, String key, String desc, String app_desc) {
        this.code = code;
        this.key = key;
        this.desc = desc;
        this.appLabel = app_desc;
    }

    //编码
    public final Integer code;
    //键
    public final String key;
    //值
    public final String desc;
    //值
    public final String appLabel;

    /**
     * Returns null when no code matches, including for a null code.
     */
    public static ServiceStatusEnum byCode(Integer code) {
        for (ServiceStatusEnum statusEnum : values()) {
            if (Objects.equals(statusEnum.code, code)) {
                return statusEnum;
            }
        }
        return null;
    }

    /**
     * showWSJWarn uses this to map serviceStatus. A null or unknown key gives null, so callers
     * must handle that case.
     */
    public static ServiceStatusEnum byKey(String key) {
        for (ServiceStatusEnum statusEnum : values()) {
            if (Objects.equals(statusEnum.key, key)) {
                return statusEnum;
            }
        }
        return null;
    }

}
