/*
 * Carries a description with a local and a remote order number, plus a time string captured when
 * the object is created.
 */
package com.ixrerio.modulejob;

import com.ixrerio.modulecommon.util.DateUtil;

import java.util.Date;

public class AIJobEvent {
    public String desc;
    public String orderNo;
    public String localOrderNo;
    /**
     * Field initializers run before the constructor body, so time reflects the moment of
     * construction.
     */
    public String time = DateUtil.date2str(new Date(),"");
    public AIJobEvent(String desc,String localOrderNo,String orderNo){
        this.desc = desc;
        this.orderNo = orderNo;
        this.localOrderNo = localOrderNo;
    }
}
