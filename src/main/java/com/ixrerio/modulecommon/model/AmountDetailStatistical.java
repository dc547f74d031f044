/*
 * Summary totals for an account's earnings and withdrawals, kept as BigDecimal so money values are
 * exact.
 */
package com.ixrerio.modulecommon.model;

import java.math.BigDecimal;

public class AmountDetailStatistical {
    /**
     * 昨日收益
     */
    public BigDecimal yesterdayTotal;

    public BigDecimal shareBenefitTotal;

    /**
     * 提现金额
     */
    public BigDecimal withdrawalTotal;
}
