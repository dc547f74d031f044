/*
 * Plain data pair of a voucher code and a course id, both held as strings.
 */
package com.ixrerio.moduletrain.model;

public class VoucherItem {
    public String code ;
    public String courseId;
}
