/*
 * Defines the three search modes, each with a display description, and looks a description up by
 * constant name.
 */
package com.ixrerio.modulejob.jobEnum;

import java.util.Objects;

public enum JobSearchModelEnum {

    JOB("工种"),
    MAJOR("专业"),
    NAME("公司名称");

    private String desc;

    public String getDesc() {
        return this.desc;
    }

    JobSearchModelEnum(String desc){
        this.desc = desc;
    }

    /**
     * Uses Objects.equals, so a null or unknown name yields an empty string instead of throwing.
     */
    public static String getDescByName(String name){
        for (JobSearchModelEnum item : JobSearchModelEnum.values()) {
            if (Objects.equals(item.name(), name)) {
                return item.getDesc();
            }
        }
        return "";
    }

}
