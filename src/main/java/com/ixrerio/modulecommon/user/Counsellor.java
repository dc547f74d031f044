/*
 * Plain data holder for a counsellor record: IDs, user and contact names, a head-teacher flag kept
 * as a string, the station ID and name, a deletion flag and creation and modification times, all
 * public and mutable.
 */
package com.ixrerio.modulecommon.user;

import java.util.Date;

/**
 * [实体]辅导员
 */
public class Counsellor {
    public static final long serialVersionUID = 1L;

    /**
     * 主键
     */

    public Long id;

    /**
     * 用户 ID
     */

    public Long userId;

    public String userName;

    public String counsellorName;

    public String counsellorPhone;


    /**
     * 是否班主任
     */

    public String isHead;

    /**
     * 工作站 ID
     */

    public Long teachStationId;

    /**
     * 工作站名称
     */

    public String stationName;

    /**
     * 是否删除
     */

    public Integer delFlag;

    /**
     * 创建时间
     */

    public Date gmtCreate;

    /**
     * 修改时间
     */

    public Date gmtModified;


}
