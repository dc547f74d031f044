/*
 * Search request: the listing fields act as filters, alongside a page number, page size, labels,
 * ordering and price-range strings.
 */
package com.ixrerio.modulecommon.daren;

public class ServiceGoodQuery extends ServiceGoodBaseInfo {
    //当前页码
    public int pageNum;

    //每页记录数
    public int pageSize;

    //全部参数条件集合
    public String choseLabel;
    public String orderByLabel;

    public String minServicePrice;

    public String maxServicePrice;


}
