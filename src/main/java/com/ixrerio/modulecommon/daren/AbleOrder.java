/*
 * Order record that also carries the ordered service's details, buyer and shopkeeper ids and
 * names, status fields and display data. The static isBuyer decides the buyer side from roleName
 * or, failing that, from the service.
 */
package com.ixrerio.modulecommon.daren;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 这个对象既是订单，也是订单对应的商品信息
 */
public class AbleOrder {
    public Long id;

    public Long orderNo;

    public Long serviceId;

    public String serviceName;

    public DemandMsg ableDemand;

    /**
     * 订单价格（实际成交价格
     */
    public BigDecimal orderPrice;

    /**
     * 可用商品信息
     */
    public SimpleServiceGood ableService;
    /**
     * 购买人id
     */
    public Long buyerId;
    /**
     * 关联的需求id
     */
    public Long demandId;
    public String demandName;

    /**
     * 店铺ID
     */
    public Long shopkeeperId;

    /**
     * 接收工单的用户，可以是用户或这接单方
     */
    public List<Long> allowShopKeeperList;
    /**
     * 下单人
     */
    public List<Long> allowBuyerList;
    public String buyerNickName;
    public String buyerUserName;

    public String shopkeeperNickName;
    public String shopkeeperUserName;
    /**
     * 修改时间
     */
    public String gmtModified;

    /**
     * 当前订单是否用户订单，还是接单订单
     */
    public Integer isBuyer;
    //订单状态
    public String orderStatus;
    /**
     * 订单类型
     */
    public String orderType;
    /**
     * 展示的订单状态名
     */
    public String showName;
    /**
     * 角色名
     */
    public String roleName;

    public ViewShowValue view;

    /**
     * Returns false for a null order or missing ableService, even when roleName is "buyer". A
     * non-empty roleName then decides alone, true only for exactly "buyer"; otherwise the result
     * negates ServiceGoodBaseInfo.isMine for the service. The Integer isBuyer field is not read
     * here.
     */
    public static boolean isBuyer(AbleOrder customOrder) {
        if (customOrder == null || customOrder.ableService == null) {
            return false;
        }
        if (!TextUtils.isEmpty(customOrder.roleName)) {
            if (customOrder.roleName.equals("buyer")) {
                return true;
            } else {
                return false;
            }
        }
        return !ServiceGoodBaseInfo.isMine(customOrder.ableService);
    }

}
