/*
 * Reply holding two Long viewer counts for a course.
 */
package com.ixrerio.moduletrain.model;

public class CourseProgressStudentsAllResponseDTO {
    /**
     * 有哪些人在看
     */
    public Long whoWatchThis;

    public Long allWatchThis;
}
