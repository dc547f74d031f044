package com.ixrerio.moduleedu.bean;

public class FamilyMemberInfo {
 public String   id;
 public String   memberName;
 public String   appellation;
 public String   age;
 public String   politicalOutlook;
 public String   workingUnit;
 public String   contactPhone;

    /**
     * Also replaces null fields with defaults as a side effect. Because three defaults are "1", an
     * all-null member joins to "111" (length 3) and counts as not empty.
     */
    public boolean isEmpty(){
        if(appellation==null) appellation="1";
        if(memberName==null) memberName="";
        if(age==null) age="";
        if(politicalOutlook==null) politicalOutlook="";
        if(workingUnit==null) workingUnit="1";
        if(contactPhone==null) contactPhone="1";
        return (appellation +memberName+age+politicalOutlook+workingUnit+contactPhone).length()<2;
    }
}
