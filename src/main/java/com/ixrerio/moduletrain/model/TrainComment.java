/*
 * Comment row for a multi-type list whose view type comes from xType, so one class can render as
 * several row kinds. Replies nest as further TrainComment objects in courseReviewInter. Id fields
 * are boxed and may be null, while the flag fields are primitive ints that default to 0.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TrainComment implements MultiItemEntity {


    public Long id ;
    public Long userId ;
    public String nickName ;
    public String headImgUrl ;
    public Long replyParentReviewId ;
    public Long replyReviewId ;
    public Integer goodsType ;
    public String reviewContent ;
    public Long goodsId ;
    public String gmtCreate ;
    public String gmtModified ;
    public int delFlag ;
    public int isTeacher ;
    public int xType ;
    public int xIsTeacher ;
    public Long xUserId ;
    public String xReplayName ;
    public String xHeadImgUrl ;

    public int xForWardMode = 0 ;

    public List<TrainComment> courseReviewInter ;

    @Override
    public int getItemType() {
        // xType defaults to 0 when never set, so the adapter needs a layout for every value xType
        // can take, including 0.
        return xType;
    }
}
