/*
 * Plain holder for a homework's id, course id, title and type code.
 */
package com.ixrerio.moduleedu.bean;

public class HWTitleMap {

    public String id;
    public String course_id;
    public String hw_title;
    public int hw_type;
}
