/*
 * Plain record of a holiday: its day, name, greeting text and greeting type, plus gmtCreate and
 * gmtModified strings.
 */
package com.ixrerio.modulecommon.msg;

public class Holiday {

    /**
     * 节假日
     */
    public String day;

    /**
     * 祝福语
     */
    public String wish;

    /**
     * 祝福类型
     */
    public int wishType;

    /**
     * 节假日名称
     */
    public String dayName;

    public String gmtCreate;

    public String gmtModified;
}
