/*
 * Plain data holder for one payable service item: identifiers, service description, date range,
 * prices, counts and selection state, all as public fields with no logic.
 */
package com.ixrerio.modulecommon.user;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Wrapper types (Long, Integer, Boolean) stay null when a value is absent, so readers must
 * null-check them before unboxing.
 */
public class EduPaymentOrderInfo {


    
    public Long id;

    
    public Long parentId;

    
    public String serviceKey;

    
    public String buyerRole;

    
    public Long schoolId;

    
    public Long majorId;

    
    public String level;

    
    public String grade;

    
    public String module;

    
    public String serviceName;

    
    public String serviceOnlineOffline;
    
    public String serviceOfflineTipsLabel;

    
    public String serviceType;

    
    public String explain;

    
    public String serviceCover;

    
    public Long teachingPlanId;

    
    public Date serviceBeginDate;

    
    public Date serviceEndDate;

    
    public String schoolingLength;

    
    public String schoolingYear;

    
    /**
     * Amounts use BigDecimal, which keeps decimal values exact instead of rounding like double.
     */
    public BigDecimal servicePrice;

    
    public BigDecimal itemTotalPrice;

    
    public String salesmanRate;

    
    public String agentRate;

    
    public Integer totalNumber;

    
    public Integer buyerNumber;

    
    public Integer otherNumber;

    
    public Integer delFlag;

    public Boolean isRecommended;//是否热销

    public Boolean isChose;//是否是订单包含的

    public Integer isHidden;//是否过滤
    public String choseIds;//多选

    public Date nowBuyDate;//再次购买时间

    public Integer haveTimerTask;//是否开启定时器
    public Long timerCount;

    public String levelGradeStr;//包含层次年级文案

    public List<Long> majorIdList;

    public List<Long> idList;

    
    public String schoolingLengthLabel;//学习时长的标签

    public String minDateStr;//最小时间
    public String maxDateStr;//最大时间

    public List<String> beginAndEndDate;//开始&结束时间范围

}
