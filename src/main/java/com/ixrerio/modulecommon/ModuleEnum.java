/*
 * Lists the app's business modules, each with a Chinese label, and looks them up by constant name
 * or by that label.
 */
package com.ixrerio.modulecommon;

import java.io.Serializable;

/**
 * 模块
 */
public enum ModuleEnum implements Serializable {

    RECRUIT("招聘"),
    CIRCLE("附近"),
    COURSE("培训"),
    CERTIFICATE("证书"),
    DIPLOMA_FEES_SCHOOL("学历学费"),
    DIPLOMA_FEES_PLATFORM("学历平台费"),
    ABLE("达能");

    public String desc;

    ModuleEnum(String desc) {
        this.desc = desc;
    }

    public static ModuleEnum getItemByName(String moduleEnum) {
        for (ModuleEnum module : ModuleEnum.values()) {
            if (module.name().equals(moduleEnum)) {
                return module;
            }
        }
        return null;
    }

    /**
     * Matches the label exactly, for example "培训" returns COURSE; unknown or null input returns
     * null.
     */
    public static ModuleEnum getItemByLabel(String moduleEnum) {
        for (ModuleEnum module : ModuleEnum.values()) {
            if (module.desc.equals(moduleEnum)) {
                return module;
            }
        }
        return null;
    }
}
