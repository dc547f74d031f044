/*
 * List row for a course entry with id, name, sort key, free flag and payment URL; it always
 * reports item type 1.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TrainCourseItem implements MultiItemEntity {
    public long id  ;
    public String name  ;
    public String sort  ;
    public int free ;
    public String payUrl;
    @Override
    public int getItemType() {
        return 1;
    }
}
