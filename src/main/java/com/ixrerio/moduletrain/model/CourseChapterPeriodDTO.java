/*
 * List entry describing a lesson period, with original and discount prices, video and document
 * details, and purchase and study counts.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseChapterPeriodDTO implements MultiItemEntity {

    public String periodName;
    public String periodDesc;
    public int statusId;
    public float periodOriginal;   //原价
    public float periodDiscount;   //折扣价
    public Long id;
    public Long chapterId;
    public Long courseId;
    public String videoUrl;
    public String videoVid;
    public String videoOasId;
    public String videoName;
    public String videoLength;
    public int isVideo;
    public int isDoc;
    public int isFree;
    public String docUrl;
    public String docName;
    public Long videoNo;
    public int countBuy;  //购买人数
    public int countStudy;  //学习人数


    /**
     * Reports type 1, which sits between chapters at 0 and sections at 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
