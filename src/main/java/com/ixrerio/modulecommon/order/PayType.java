package com.ixrerio.modulecommon.order;

import java.io.Serializable;

/**
 * One payment row as rendered by CertificatePayTypeAdapter. Flags use 1 for yes.
 */
public class PayType implements Serializable {
    public Long agentId;
    public String payTypeName;
    public int isChose;//1 是 0不是
    public int payTypeCode;//1 微信支付  2 支付宝支付 3余额支付
    public int canChose;//1 可选 其他 不可选(置灰显示)
    public String payTypeCover;//支付图标
}
