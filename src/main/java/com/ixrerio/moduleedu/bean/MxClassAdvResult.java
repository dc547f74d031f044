/*
 * Plain record linking a student to a class advertisement, with creation time, phone and delete
 * flag.
 */
package com.ixrerio.moduleedu.bean;

public class MxClassAdvResult {

    public Long id;
    public String mxStudentId;
    public String classAdvId;
    public String createTime;
    public Integer delFlag;
    public String phone;
}
