/*
 * Wraps the course category list returned by the category lookup.
 */
package com.ixrerio.modulecommon.train;

import java.util.List;

public class CourseCategoryData {
    public List<CourseCategory> courseCategoryList;
}
