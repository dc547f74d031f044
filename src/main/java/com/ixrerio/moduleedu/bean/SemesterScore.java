/*
 * Pairs one semester's name with its course scores and reports item type 0 to a multi-item list
 * adapter.
 */
package com.ixrerio.moduleedu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SemesterScore implements MultiItemEntity {
    public String semesterName;
    public List<CourseScoreItem> scorelist;

    @Override
    public int getItemType() {
        return 0;
    }
}
