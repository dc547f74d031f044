/*
 * Public field bag that BaseViewModel.newGetMapping converts to JSON and sends.
 */
package com.ixrerio.modulecommon.base;

public class LessonStation {

    /*** 序列化 版本号 */
    public static final long serialVersionUID = 1L;

    public Long id;
    public Long parentId;
    public String stationName;

    public String stationType;

    public Long stationSort;

    public String resourceStatus;

    public String aliUrl;

    public Integer delFlag;
    public String aliId;
}
