/*
 * Plain data holder for a class unit's name, cover, introduction, audit and status codes,
 * timestamps, sort key and user id; every field is boxed and may be null.
 */
package com.ixrerio.moduletrain.model;

public class TrainUnitDetail {
    public Long id;
    public String className;
    public String classCover;
    public String classIntroduce;
    public Integer auditStatus;
    public Integer delFlag;
    public String gmtCreate;
    public String gmtModified;
    public Long sort;
    public Integer statusId;
    public Long userId;
}
