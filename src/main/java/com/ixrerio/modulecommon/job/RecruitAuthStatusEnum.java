/*
 * Enumerates the review states of a recruiter company, each pairing a numeric code with a display
 * label.
 */
package com.ixrerio.modulecommon.job;

/**
 * 招聘单位认证状态
 */
public enum RecruitAuthStatusEnum {


        /**
         * 待审核
         */
        NOT_AUTH(1,"待审核"),

        /**
         * 培训部审核通过
         */
        EDU_PASS(2,"培训部通过"),

        /**
         * 财务部通过
         */
        FINANCIAL_PASS(3,"财务部通过"),

        /**
         * 运营部通过
         */
        ADMINISTRATIVE_PASS(4,"运营部通过"),

        /**
         * 未通过
         */
        NOT_PASS(5,"未通过"),

        /**
         * 市场部通过
         */
        ADMISSIONS_PASS(6,"市场部通过");

        /**
         * Each code currently equals ordinal plus one, but nothing here maps a code back to a
         * constant; reordering the constants leaves the codes unchanged.
         */
        public final Integer code;
        public final String desc;
        RecruitAuthStatusEnum(Integer code, String desc) {
                this.code = code;
                this.desc = desc;
        }

}
