/*
 * Holds an account id and its balance as a BigDecimal.
 */
package com.ixrerio.modulecommon.model;

import java.math.BigDecimal;

public class MallBalance {

    public Long id;
    public BigDecimal balance; //余额（元）
}
