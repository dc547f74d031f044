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
     * Also replaces null fields with defaults as a side effect. Only appellation defaults to "1",
     * so a member with nothing but a one-character appellation counts as empty.
     */
    public boolean isEmpty(){
        if(appellation==null) appellation="1";
        if(memberName==null) memberName="";
        if(age==null) age="";
        if(politicalOutlook==null) politicalOutlook="";
        if(workingUnit==null) workingUnit="";
        if(contactPhone==null) contactPhone="";
        return (appellation +memberName+age+politicalOutlook+workingUnit+contactPhone).length()<2;
    }
}
