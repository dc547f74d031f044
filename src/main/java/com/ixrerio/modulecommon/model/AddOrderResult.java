/*
 * Result of creating an order; orderNo holds -1 until a value is assigned.
 */
package com.ixrerio.modulecommon.model;

public class AddOrderResult {
    public long orderNo=-1;
    public String orderStatus;
    public Long ableServiceId;
    public String chatTalkMsg;
}
