package com.ixrerio.modulecommon.job;

/**
 * 招聘者认证信息
 */
public class AuthRecruitersVo {

    /**
     * 招聘者ID(PK)
     */    private Long recruitersId;

    /**
     * 招聘者名称
     */    private String recruitersName;

    /**
     * 招聘者社会信用代码
     */    private String socialNo;

    /**
     * 招聘者手机号 暂定和注册电话挂钩 有改动在研究
     */    private String mobilePhone;

    /**
     * 审核状态 1已通过 2待审核 3未通过
     */    private Integer auditStatus;

}
