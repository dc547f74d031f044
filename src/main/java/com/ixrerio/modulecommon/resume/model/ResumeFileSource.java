/*
 * Bundles a list of resume files with a maxCount that defaults to 10.
 */
package com.ixrerio.modulecommon.resume.model;

import java.util.List;

public class ResumeFileSource {
    public int maxCount = 10;
    public List<ResumeFile> resumeFiles;
}
