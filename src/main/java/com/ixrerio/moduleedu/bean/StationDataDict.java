/*
 * Describes one resource item with its course and chapter placement, sort keys, duration and watch
 * figures; two static helpers read the video flag and the progress.
 */
package com.ixrerio.moduleedu.bean;

import java.math.BigDecimal;

public class StationDataDict {
    public Long videoId;
    public Long stationId;
    public String stationName;
    public String videoName;
    public Long courseId;
    public String courseName;
    public String aliId;
    public String aliUrl;
    public Long chapterId;
    public String chapterName;
    public Integer chapterSort;
    public Integer videoSort;
    public String videoPackName;
    /**
     * Defaults to true, so an item whose flag is never set counts as a video in isVideoStation.
     */
    public Boolean isVideo = true; // 是否是视频
    public String uploadPath ;

    public Long parentId;

    public String gmtCreate;

    public String gmtModified;

    public Integer delFlag;


    public String resourceStatus;
    public String sectionType;
    public Integer sectionSort;
    public BigDecimal duration;
    public Long groupId;

    public BigDecimal watchTime ;
    public BigDecimal watchRate ;

    /**
     * Returns true only when the item is non-null and isVideo is true; a null item or a null flag
     * gives false without throwing.
     */
    public static boolean isVideoStation(StationDataDict stationDataDict) {
        return stationDataDict != null && stationDataDict.isVideo != null && stationDataDict.isVideo == true;
    }

    /**
     * BigDecimal.intValue drops the fraction, so a watchRate of 87.9 gives 87. The item and its
     * watchRate must be non-null, or this throws NullPointerException.
     */
    public static int getProgress(StationDataDict stationDataDict) {
        return stationDataDict.watchRate.intValue();
    }
}
