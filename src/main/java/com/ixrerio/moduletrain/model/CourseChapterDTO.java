/*
 * Chapter entry for a multi-type list, holding its name, sort text, id and the section items
 * listed under it.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CourseChapterDTO implements MultiItemEntity {
    public String chapterName;

    public String chapterSort;
    public Long id;
    public List<CourseChapterItemDTO> courseSectionList;


    /**
     * Chapters report type 0, periods report 1 and sections report 2.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
