/*
 * One course inside a course unit, with prices, agent rate, sales and study counts, and its time
 * window. Prices and the rate are BigDecimal, so they keep exact decimal values. It appears as
 * item type 1 in a selectable multi-type list next to SpreadCourseClass rows of type 0.
 */
package com.ixrerio.modulecommon.train;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.math.BigDecimal;

public class SpreadCourseItem implements MultiItemEntity, SelectEnable {
    //    课程ID
    public Long id;
//    课程名字
    public String courseName;
//    课程封面
    public String courseLogo;
//    课程简介
    public String introduce;
//    简介ID
    public Long introduceId;
//    课程分类ID
    public Long categoryId;
//    主讲老师
    public String teacherRealName;
//    课程定价
    public BigDecimal courseOriginal;
//    营销价格
    public BigDecimal courseDiscount;
//    所属课程单元ID
    public Long classId;
//    主讲老师编号
    public Long lecturerUserNo;
//    普通用户能否看
    public Integer isFree;
//    课程视频总数
    public Long periodTotal;
//    课程内课程排序
    public Long courseSort;
//    累计购买人数
    public Long countBuy;
//    累计学习人数
    public Long countStudy;
//    删除标记
    public Integer delFlag;
    public String gmtCreate;
    public String gmtModified;
    public Integer auditStatus;
//    开始时间
    public String beginTime;
//    结束时间
    public String endTime;
//    代理销售利润比
    public BigDecimal agentRate;

    /**
     * These flags are primitive ints, so they read 0 when the response leaves them out.
     */
    public int isPutaway;
    public int isBuy;

    public float promoteStudentRate;//卡片项的展示

    /**
     * Holds the selection state for SelectEnable; it starts false.
     */
    public boolean selected;

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Type 1 keeps course rows apart from the type 0 unit rows in the same list.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * No label is supplied.
     */
    @Override
    public String getLabel() {
        return null;
    }
}
