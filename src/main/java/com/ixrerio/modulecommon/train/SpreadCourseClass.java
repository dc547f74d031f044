/*
 * A course unit row in a selectable multi-type list, carrying its nested course items. It reports
 * item type 0 and SpreadCourseItem reports 1, so one adapter list can hold both kinds and give
 * each its own layout.
 */
package com.ixrerio.modulecommon.train;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.ArrayList;
import java.util.List;

public class SpreadCourseClass implements MultiItemEntity, SelectEnable {
    //    课程单元ID
    public Long id;
//    用户ID
    public Long userId;
//    课程单元名称
    public String className;
//    课程单元封面
    public String classCover;
//    是否是普通产品
    public int isSpecial;
    public int isPutaway;
//    课程单元介绍
    public String classIntroduce;
//    是否开启课程单元考试
    public String testSwitch;
//    是否开启实操考试
    public String practiceSwitch;
//    课程单元是否支持颁发证书
    public String certificateSwitch;
//    课程单元排序
    public Long sort;
//    逻辑删除
    public Integer delFlag;
    public String gmtCreate;
    public String gmtModified;
    public Integer auditStatus;
    public Integer statusId;

    /**
     * 当前单元是否在推广期间
     */
    public boolean isSpread;

//    包含的具体课程信息列表
    public List<SpreadCourseItem> items = new ArrayList<>();

    /**
     * Holds the selection state behind isSelect and setSelected; it starts false.
     */
    public boolean selected;

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean select) {
        selected = select;
    }

    /**
     * Type 0 marks this as a unit row and must stay different from SpreadCourseItem's 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * No label is supplied.
     */
    @Override
    public String getLabel() {
        return null;
    }
}
