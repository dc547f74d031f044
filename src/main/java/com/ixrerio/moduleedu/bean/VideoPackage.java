/*
 * Carries a video package or resource record as public fields: ids and parent links, names, sort
 * and paging values, upload counts, ali ids and URLs, section data, duration and watch time. No
 * methods act on it, and boxed fields stay null until they are set.
 */
package com.ixrerio.moduleedu.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 视频包
 */

public class VideoPackage {
    public static final long serialVersionUID = 1L;

    public Long id;

    public Long parentId;

    public String videoName;

    public String stationName;

    public String courseName;

    public String videoPackName;

    public String isAsc ;

    public Integer videoSort;

    /**
     * pageNum and pageSize sit beside the record fields, so one object can carry paging values as
     * well as data.
     */
    public Integer pageNum;

    public Integer pageSize;

    public Integer videoCount;

    public Integer successCount;

    public Long schoolId;

    public Long groupId;

    /**
     * groupIds, idList and parentIds hold several ids next to the single groupId, id and parentId
     * fields.
     */
    public List<Long> groupIds;
    public List<Long> idList;
    public List<Long> parentIds;


    public String aliId;

    public String coverUrl;
    public String resourceUrl;

    public Long videoId;

    public String aliUrl;

    public String gmtCreate;

    public String gmtModified;

    public Integer delFlag;

    public String resourcePackageName;

    public String resourceStatus;

    public String sectionType;

    public Integer sectionSort;

    /**
     * duration and videoWatchTime are BigDecimal, so compare them with compareTo, because equals
     * also compares scale (1.0 versus 1.00).
     */
    public BigDecimal duration;

    public BigDecimal videoWatchTime;

    public String resourceStatusLabel ;
    public String uploadPath ;
}
