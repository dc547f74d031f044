/*
 * Plain holder grouping a DemandMsg, a ServiceGoodBaseInfo, a text and an isDaren flag. Its fields
 * are set by the four-argument constructor or left empty by the no-argument one.
 */
package com.ixrerio.modulecommon.chat;

import com.ixrerio.modulecommon.daren.DemandMsg;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;

public class ChatStartGreet {
    public DemandMsg demandMsg;
    public ServiceGoodBaseInfo goodBaseInfo;

    public String text;

    /**
     * Package-private, unlike the other fields, so it is only reachable from this package.
     */
    boolean isDaren;

    public ChatStartGreet(){};

    public ChatStartGreet(DemandMsg demandMsg, ServiceGoodBaseInfo goodBaseInfo, String text, boolean isDaren) {
        this.demandMsg = demandMsg;
        this.goodBaseInfo = goodBaseInfo;
        this.text = text;
        this.isDaren = isDaren;
    }

}
