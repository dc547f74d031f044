/*
 * Holds a student's school status record as public mutable fields with no behaviour of its own:
 * identity and contact data, school, class, major and station links, graduation dates and flags,
 * and several list fields. Boxed types such as Long, Integer and Boolean start as null, so callers
 * must null-check before unboxing them.
 */
package com.ixrerio.moduleedu.bean;

import com.ixrerio.modulecommon.user.MxClassMainInfo;

import java.util.Date;
import java.util.List;

public class SchoolStatusInfo {


    /**
     * Starts as null rather than an empty list, so code that reads it must check for null before
     * iterating or calling contains.
     */
    public List<String> cantEditFieldList = null ;

    public Long id;
    public Long userId;
    public Long schoolId;
    public Long teachingPlanId;
    public String uploadStatus;
    public String uploadResult;
    public String idNumber;
    public String idEncodeNumber;
    public String realName;
    public String email;
    public String locationProvince;
    public String locationCity;
    public String locationDistrict;
    public String locationAddress;
    public String schoolName;
    public Long classId;
    public String studentNo;
    public String studentPhone;
    public String workUnit;
    public String workJob;
    public String political;
    public String marriage;
    public String fillDate;
    public String errorReason;
    public String gender;
    public String idCardFrontPhoto;
    public String idCardBackPhoto;
    public String facePhoto;
    public String birthday;
    public String national;
    public Integer delFlag;
    public String studentStatus;
    public String beforeDegree;
    public String beforeDegreeStatus;
    public String checkBeforeDegreeResponse;
    public String threeCardVerification;
    public Long majorId;
    public String majorName;
    public String bannedStatus;
    public String userName;
    public String grade;
    public String className;
    public String level;
    public String learningForm;
    public String schoolingLength;
    public Date enrollTime;
    public Date graduateTime;
    /**
     * enrollTime and graduateTime are Date objects, while this is a separate text form; nothing in
     * this class keeps graduateTime and graduateTimeStr in step.
     */
    public String graduateTimeStr;
    public String studentUploadPhoto;
    /**
     * Boolean wrappers: null here is distinct from false, and unboxing a null value in a condition
     * throws NullPointerException.
     */
    public Boolean waitingGraduate;
    public Boolean graduateResult;
    public String studentUploadPhotoTips;
    public String userIds;
    public Long stationId;
    public String stationName;
    public String stationNo;
    public Long counsellorId;
    public String counsellorName;
    public List<String> studentStatusList;
    public List<String> idNumList;
    public List<Long> userIdList;
    public List<Long> stationIdList;
    public Boolean needDelayGraduate;
    public MxClassMainInfo classInfo;
    public String inClassResult;
    public Date preGraduateTime;
    public String outMessage;
    public String parentMajorName ;
    public String lockStudy;

    /**
     * Primitive, so it is never null and reads false until something sets it.
     */
    public boolean outMessageEduEnable = false ;
}
