package com.ixrerio.modulecommon.train;

import com.ixrerio.modulecommon.util.DictData;

import java.util.Objects;

/**
 * A course category. It is a DictData so it can be listed in the select popups, labelled by
 * categoryName.
 */
public class CourseCategory extends DictData {
    public Long id;
    public String categoryName;

    @Override
    public String getLabel() {
        return categoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseCategory that = (CourseCategory) o;
        return Objects.equals(id, that.id) && Objects.equals(categoryName, that.categoryName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, categoryName);
    }
}
