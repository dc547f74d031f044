/*
 * Comment row for a multi-type list, shaped like TrainComment but keyed to teacherId instead of
 * goodsId and without the teacher flag fields. Its view type is xType, and replies nest in
 * courseReviewInter as further TrainTeacherComment objects.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TrainTeacherComment implements MultiItemEntity {

    public Long id;
    public Long userId;
    public String nickName;
    public String headImgUrl;
    public Long replyParentReviewId;
    public Long replyReviewId;
    public Integer goodsType;
    public String reviewContent;
    public Long teacherId;
    public String gmtCreate;
    public String gmtModified;
    public int delFlag;
    public int xType;
    public Long xUserId;
    public String xReplayName;
    public String xHeadImgUrl;

    public int xForWardMode = 0;

    public List<TrainTeacherComment> courseReviewInter;

    @Override
    public int getItemType() {
        // xType defaults to 0 if never assigned, so a layout for 0 must exist.
        return xType;
    }
}
