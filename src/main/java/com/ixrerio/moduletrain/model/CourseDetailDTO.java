/*
 * Course detail record, plus static rules that decide whether a section may play and how the
 * player is set up. checkCanPlay is the permission test. getCantPlayLabel builds on checkCanPlay
 * to pick a message. videoCanSeek turns the drag setting into the player's seek flag.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.moduletrain.exam.model.ExamBetweenClass;

import java.math.BigDecimal;
import java.util.List;

public class CourseDetailDTO implements MultiItemEntity {

    public Long classId;
    /**
     *    课程id
     */
    public Long id;
    /**
     *    课程介绍id
     */
    public Long introduceId;
    /**
     *    课程名称
     */
    public String courseName;
    /**
     *    课程类型id
     */
    public Long categoryId;
    /**
     *    课程logo
     */
    public String courseLogo;
    /**
     *    课程原价
     */
    public BigDecimal courseOriginal = new BigDecimal(0);
    /**
     *    课程折扣价
     */
    public BigDecimal courseDiscount = new BigDecimal(0);
    /**
     *    课程是否免费：0:不免费，1:免费
     */
    public int isFree;
    /**
     *    课程生效时间
     */
    public String beginTime;
    /**
     *    课程失效时间
     */
    public String endTime;
    /**
     *    课程排序
     */
    public Long courseSort;
    /**
     *    是否上架 : 0:下架，1:上架
     */
    public int isPutaway;
    /**
     *    是否显示: 0:隐藏，1显示
     */
    public int isShow;
    /**
     *    学习人数
     */
    public Long countStudy;
    /**
     *    购买人数
     */
    public Long countBuy;


    /**
     *    课程rtf文件上传后返回的地址
     */
    public String htmlUrl;

    /**
     *    课程对应讲师用户编号
     */
    public Long lecturerUserNo;

    /**
     * 讲师老师信息
     */
    public LecturerDTO courseTeacher;

    /**
     *    是否启用随机试题：0不启用  1启用
     */
    public String testSwitch;

    /**
     *    是否启用随机练习：0不启用  1启用
     */
    public String practiceSwitch;
    /**
     *    人脸识别开关：0不启用  1启用  存储表
     */
    public int faceSwitch;
    /**
     * 单次进度播放配置。
     * [1]可拖动播放进度
     * [0]不可拖动播放进度
     */
    public Integer canSeek;

    /**
     * 课程介绍
     */
    public String introduce;

    /**
     * 是否在沙箱开关关闭时依旧可访问课程
     */
    public int canOnlineBuy;

    public String courseType;

    public VideoProgressRecord videoUserRecord;

    /**
     *    拖拽设置：0、不可拖拽，1、可拖拽
     */
    public Integer canDragSeek = 1;

    public List<CourseChapterDTO> chapterList;

    public Long courseLogId;

    public String cantEnterDesc;
    /**
     * 代理返佣比例
     */
    public BigDecimal agentRate;
    /**
     * A value of 1 means the course is purchased; checkCanPlay and getCantPlayLabel compare only
     * against 1.
     */
    public int isBuy;

    public Integer auditStatus;

    public String courseMessage;

    public Integer delFlag;

    public String gmtCreate;

    public String gmtModified;

    public Long periodTotal;

    //==============================================

    public static boolean checkCanPlay(CourseDetailDTO courseDetailDTO, CourseChapterItemDTO playingItem) {
        /**
         * 管理员访问
         */
        BaseViewModel.getUserData();
        // The admin check comes first and returns before either argument is read.
        if (BaseViewModel.isAdmin()) {
            return true;
        }
        /**
         * 免费章节
         */
        if (playingItem.isFree == 1 && playingItem.canWatch) {
            // A free section still needs canWatch. For example, isFree 1 with canWatch false falls
            // through to the purchase check, which also needs canWatch, so the section is refused.
            return true;
        }
        /**
         * 购买
         */
        return courseDetailDTO.isBuy == 1 && playingItem.canWatch;
    }

    /**
     * Returns an empty string when playback is allowed. Otherwise a purchased course, or a section
     * without canWatch, gets the used-up-views message, and an unpurchased course whose section
     * has canWatch gets the must-buy message. Each message has one %s for the section name.
     */
    public static String getCantPlayLabel(CourseDetailDTO courseDetailDTO, CourseChapterItemDTO playingItem) {
        if ((checkCanPlay(courseDetailDTO, playingItem))) {
            return "";
        }

        /**
         * 购买
         */
        if (courseDetailDTO.isBuy == 1) {
            return "章节 [%s] 观看次数已使用完！";
        }
        /**
         * 收费
         */
        if (playingItem.canWatch) {
            return "章节 [%s] 为收费章节，需要去购买课程！";
        }
        /**
         * 观看次数已用完
         */
        return "章节 [%s] 观看次数已使用完！";
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * True only when canDragSeek is exactly 1; null or any other value disables seeking. The field
     * defaults to 1, and the separate canSeek field is not consulted.
     */
    public static boolean videoCanSeek(CourseDetailDTO detailDTO) {
        return detailDTO.canDragSeek != null && 1 == detailDTO.canDragSeek;
    }

    public List<ExamBetweenClass> examList;

    public int chapterTimeDifferent;
    /**
     * 是否提示用户：
     * 0:不提示
     * 1：提示
     */
    public Integer haveTip;
    /**
     * 提示文本
     */
    public String tipText;

    public String layerImgUrl = "https://cdn.example/course/app/app_have_free_time.png";
}
