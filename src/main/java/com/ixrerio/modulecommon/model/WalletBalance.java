/*
 * Holds one wallet row: ids, balance, delete flag and time strings, all private with no accessors.
 */
package com.ixrerio.modulecommon.model;

/**
 * 钱包
 */
public class WalletBalance {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long userId;

    /**
     * 钱包余额，单位分
     */
    private Long balance;

    private Integer delFlag;

    private String gmtCreate;

    private String gmtModified;

}
