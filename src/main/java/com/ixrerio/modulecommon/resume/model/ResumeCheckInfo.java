/*
 * Plain holder grouping ids, a ResumeDetail and a list of ResumeInfoOpt options; the option list
 * starts empty rather than null.
 */
package com.ixrerio.modulecommon.resume.model;

import java.util.ArrayList;
import java.util.List;

public class ResumeCheckInfo {
    public Long id;
    public Long resumeCode;
    public List<Long> idList;
    public ArrayList<ResumeInfoOpt> collectionWhichFieldsMap = new ArrayList<>();
    public ResumeDetail resumeDetail;
}
