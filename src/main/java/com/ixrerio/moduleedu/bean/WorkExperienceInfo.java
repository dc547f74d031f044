/*
 * Holds one school or work history entry as string fields, with a check for a blank school or work
 * unit.
 */
package com.ixrerio.moduleedu.bean;

public class WorkExperienceInfo {
    public  String id;
    public  String studentId;
    public  String experienceType;
    public  String period;
    public  String schoolOrWorkUnit;
    public  String reterence;
    public  String createDate;
    public  String updateDate;

    /**
     * Writes "" back into a null schoolOrWorkUnit, so calling it changes the object; only zero
     * length counts as empty.
     */
    public boolean isEmpty() {
        if (schoolOrWorkUnit == null) {
            schoolOrWorkUnit = "";
        }
        return schoolOrWorkUnit.length() < 1 ;
    }
}
