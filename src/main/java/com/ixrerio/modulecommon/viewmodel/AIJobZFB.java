package com.ixrerio.modulecommon.viewmodel;

/**
 * Alipay order payload of an AI job message: the order to pay and the service it opens.
 */
public class AIJobZFB {
    public String orderNo;
    public String ableServiceId;
}
