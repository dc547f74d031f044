/*
 * Adds the student and class ids a request carries to the advertisement fields. Both ids are
 * public fields and also have plain getters and setters.
 */
package com.ixrerio.moduleedu.bean;

public class MxClassAdvReq extends MxClassAdv {

    public String mxStudentId;

    public String mxClassId;

    public String getMxStudentId() {
        return mxStudentId;
    }

    public void setMxStudentId(String mxStudentId) {
        this.mxStudentId = mxStudentId;
    }

    public String getMxClassId() {
        return mxClassId;
    }

    public void setMxClassId(String mxClassId) {
        this.mxClassId = mxClassId;
    }
}
