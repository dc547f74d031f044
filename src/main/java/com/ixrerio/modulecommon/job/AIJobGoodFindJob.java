package com.ixrerio.modulecommon.job;

/**
 * 求职道具
 */
public class AIJobGoodFindJob {
    /**
     * 道具名称
     */    public String goodsName;
    /**
     * 道具类型code
     */    public String optType;
    /**
     * 道具id
     */    public int goodsId;
    /**
     * 价格
     */    public float price;
    /**
     * 加速时间 小时数
     */
    public String spendTime;
    /**
     * 在原来结束时间上增加的求职次数
     */
    public int findJobCount;
}
