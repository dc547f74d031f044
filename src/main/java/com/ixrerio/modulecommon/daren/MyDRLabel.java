package com.ixrerio.modulecommon.daren;

/**
 * Label tied to a store, with a flag saying whether it can be used.
 */
public class MyDRLabel extends DRLabel{
    public Long storeId;
    public Integer canUse;//数据库 0 不可用 1可用
}
