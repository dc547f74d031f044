/*
 * Constants for chat request states, conversation states and business-topic tags, each with a code
 * string and display text; numeric codes can be read back as Integer or Long.
 */
package com.ixrerio.modulecommon.chat;

import java.io.Serializable;

public enum ChatEnum implements Serializable {


    /**
     * 聊天请求
     */
    APPLY_POST("1", "发送"),
    APPLY_AGREED("2", "同意"),
    APPLY_DISAGREED("3", "拒绝"),

    /**
     * 会话状态
     */
    GROUP_BLACK("BLACK", "黑名单"),
    GROUP_DEFAULT("DEFAULT", "默认"),
    GROUP_DELETED("DELETED", "已删除"),


    //********************以下是业务模块的自定义，方便区分单聊话题内容
    ABOUT_SERVICE("达能服务话题", "达能服务话题"), //关于达能服务咨询
    ABOUT_STORE("达能店铺话题", "达能店铺话题"), //关于闲置物品购买、转让咨询
    ABOUT_SERVICE_ORDER("达能订单话题", "达能订单话题"), //关于达能服务订单咨询
    ABOUT_LOVE_BALL("ABOUT_LOVE_BALL", "附近抛绣球"),//附近抛绣球
    ABOUT_JOBS("ABOUT_JOBS", "求职话题");//招聘与求职大板块


    public String code;
    public String desc;

    ChatEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null instead of throwing when the code is not numeric: APPLY_AGREED gives 2,
     * GROUP_BLACK gives null.
     */
    public Integer getIntCode(){
        try {
            return Integer.parseInt(this.code);
        }catch (Exception e){
            return null;
        }
    }

    public Long getLongCode(){
        try {
            return Long.parseLong(this.code);
        }catch (Exception e){
            return null;
        }
    }
}
