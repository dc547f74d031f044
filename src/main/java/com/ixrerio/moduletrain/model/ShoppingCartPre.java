/*
 * Cart entry shape with boxed Long prices and totals, including an after-discount total, whereas
 * ShopCartItem holds its amounts as BigDecimal.
 */
package com.ixrerio.moduletrain.model;

public class ShoppingCartPre {

    public Long id;

    public Long buyerId;

    public Long goodsId;

    public Long classId;

    public Integer goodsNum;

    public Integer goodsType;

    public Long goodsPrice;

    public Long goodsTotal;

    public Long discountId;

    public Long afterDiscountTotal;

    public String gmtCreate;

    public String gmtModified;

    public Integer delFlag;
}
