/*
 * Extends the article model with public course and video fields, such as prices, buyer and learner
 * counts, chapter list, lecturer and status flags, and renders the whole object as text through
 * GsonUtils.javaObject2String.
 */
package com.aliyun.auiplayerserver.bean;

import cn.dalritor.circlearticle.model.Article;

import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.LecturerDTO;

import java.math.BigDecimal;
import java.util.List;

public class VideoInfo extends Article {
    public String coverUrl;
    public Long countBuy;
    public Long countStudy; // 课程学习人数
    public List<CourseChapterDTO> chapterList;
    public BigDecimal courseDiscount; // 课程优惠价
    public BigDecimal courseOriginal; // 课程原价
    public LecturerDTO courseTeacher; // 讲师信息
    /**
     * The Integer flags in this class use 0 for no and 1 for yes; being boxed, they are null until
     * assigned.
     */
    public Integer courseOpen; // 课程是否公开 0:否 1:是
    public Integer haveTip; // 是否有付费提醒 0:否 1:是
    public Integer isBuy; // 是否已购买 0:否 1:是
    public Integer isPutaway; // 是否上架 0:否 1:是
    public String tipText;
    public int videoDuration;
    public String videoRandomUUID;


    @Override
    public String toString() {
        return GsonUtils.javaObject2String(this);
    }
}
