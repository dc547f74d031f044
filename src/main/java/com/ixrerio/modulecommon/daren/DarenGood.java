package com.ixrerio.modulecommon.daren;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A platform service good offered in the shop. xSortList holds the tab types it is listed
 * under; isChose is the local selection.
 */
public class DarenGood {
    public String id;
    public String serviceName;
    public String serviceCover;
    public String serviceType;
    public String explain;
    public BigDecimal servicePrice;
    public Boolean isRecommended;
    public List<String> xSortList = new ArrayList<>();
    public boolean isChose;
}
