/*
 * Job posting statuses, each pairing a numeric code from 1 to 4 with a Chinese label, with lookups
 * by constant name or by label.
 */
package com.ixrerio.modulecommon;

import java.io.Serializable;

/**
 * 我的职位
 */
public enum MyJobListEnum implements Serializable {

    JOBS_STATUS_WAIT(1, "待发布"),
    JOBS_STATUS_OPEN(2, "开放中"),
    JOBS_STATUS_CLOSE(3, "已关闭"),
    JOBS_STATUS_EXPIRE(4, "已过期");

    public Integer code;
    public String desc;

    MyJobListEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Both lookups scan all constants and return null for unknown or null input; for example "开放中"
     * by label gives JOBS_STATUS_OPEN.
     */
    public static MyJobListEnum getItemByName(String moduleEnum) {
        for (MyJobListEnum module : MyJobListEnum.values()) {
            if (module.name().equals(moduleEnum)) {
                return module;
            }
        }
        return null;
    }

    public static MyJobListEnum getItemByLabel(String moduleEnum) {
        for (MyJobListEnum module : MyJobListEnum.values()) {
            if (module.desc.equals(moduleEnum)) {
                return module;
            }
        }
        return null;
    }
}
