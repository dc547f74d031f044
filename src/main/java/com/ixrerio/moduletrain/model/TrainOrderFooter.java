/*
 * Footer row for an order list, always reporting item type 2 and holding name, date, total amount
 * and status text alongside a TrainOrder reference.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.order.TrainOrder;

import java.math.BigDecimal;

public class TrainOrderFooter implements MultiItemEntity {

    public String name;
    public String date_time;
    public BigDecimal totalAmount;
    public String orderStatus;
    public TrainOrder trainOrder ;

    @Override
    public int getItemType() {
        return 2;
    }
}
