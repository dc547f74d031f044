/*
 * Lecturer profile for a multi-type list: user id, introduction, honours, real name and photo.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LecturerDTO implements MultiItemEntity {

    /**
     *    用户编号
     */
    public Long userId;
    /**
     *    教师介绍
     */
    public String teacherIntroduce;
    /**
     *    教师荣誉
     */
    public String teacherHonor;
    /**
     *    真实姓名
     */
    public String teacherRealName;
    /**
     *    真实头像
     */
    public String teacherRealPhoto;

    /**
     * Reports item type 2 to the list adapter.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
