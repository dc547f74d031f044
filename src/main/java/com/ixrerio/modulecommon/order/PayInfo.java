/*
 * Holds a payment type code together with a string payload; both are set by the constructor but
 * stay public and mutable.
 */
package com.ixrerio.modulecommon.order;

public class PayInfo {

    public int payType;//参见PayTypeEnum code
    public String data;


    public PayInfo(int payType, String data) {
        this.payType = payType;
        this.data = data;
    }
}
