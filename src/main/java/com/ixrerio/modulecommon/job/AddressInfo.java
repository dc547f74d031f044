package com.ixrerio.modulecommon.job;

/**
 * 地址
 */
public class AddressInfo {
    /**
     * 格式地址
     */
    public String address;

    /**
     * 省市县 省市 直辖市的名字 如北京
     * 具体街道 小区 门牌号
     */
    public String locality;
    public String addressDetail;
    /**
     *是否为默认地址
     */
    public Integer isDefault;
    /**
     * Boxed types, so a missing id or isDefault stays null instead of 0.
     */
    public Long id;
    /**
     * 地址前缀
     */
    public String addressPrefix;
    /**
     * 地址后缀
     */
    public String addressSuffix;
}
