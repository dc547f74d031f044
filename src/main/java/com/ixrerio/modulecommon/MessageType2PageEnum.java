/*
 * Maps message types to the page each client should open, each constant carrying one page label
 * per client plus a Chinese description, and getItemByDesc finds a constant from a string.
 */
package com.ixrerio.modulecommon;

/**
 * 消息类型跳转页面
 */
public enum MessageType2PageEnum {

    RECRUIT_POST_JOBS_RESUME("HR详情", "", "", "", "hr发职位"),
    RECRUIT_USER_LOOK_JOBS("职位详情", "职位详情", "", "", "求职者看职位"),

    RECRUIT_HR_LOOK_RESUME("HR详情", "", "", "", "hr看简历"),
    RECRUIT_USER_TALK_JOBS("", "简历详情", "", "", "求职者交流职位"),
    RECRUIT_HR_TALK_USER("HR详情", "", "", "", "hr与求职者交流"),

    RECRUIT_COLLECT_RESUME("", "", "", "", "HR收藏简历"),
    RECRUIT_COLLECT_FOLDER("", "", "", "", "HR收藏夹"),

    RECRUIT_IS_LIKE_JOB("", "简历详情", "", "", "求职者收藏职位"),
    RECRUIT_NOT_LIKE_JOB("", "简历详情", "", "", "求职者取消收藏职位"),
    RECRUIT_IS_LIKE_RECRUIT("", "简历详情", "", "", "求职者收藏公司"),
    RECRUIT_NOT_LIKE_RECRUIT("", "简历详情", "", "", "求职者取消收藏公司"),

    RECRUIT_SMART_RECOMMEND_JOB("", "", "", "", "智能求职职位"),
    RECRUIT_SEND_RESUME("", "简历详情", "", "", "投递简历"),
    RECRUIT_SEARCH_LIST("", "", "", "", "搜索列表"),
    RECRUIT_NEAR_LIST("", "", "", "", "附近列表"),
    RECRUIT_NOT_INTERESTED("", "", "", "", "不感兴趣"),
    RECRUIT_FOCUS_POST("", "", "", "", "关注工种"),
    RECRUIT_FOCUS_POST_ITEM("", "", "", "", "关注工种展示的每个简历"),


    CIRCLE_USER_ACCESS_CIRCLE("文章详情", "", "", "", "访问文章详情"),
    CIRCLE_USER_ACCESS_INDEX("用户主页", "", "", "", "访问用户主页"),


    ABLE_USER_VIEW_SERVICE("服务详情", "", "", "", "访问达能服务"),
    ABLE_USER_VIEW_STORE("店铺详情", "", "", "", "访问达能店铺");


    public final String androidJump;
    public final String iosJump;
    public final String webJump;
    public final String pcJump;
    public final String desc;


    /**
     * Argument order differs from field order: the second argument fills webJump and the fourth
     * fills iosJump, so RECRUIT_USER_LOOK_JOBS ends up with webJump "职位详情" and an empty iosJump.
     */
    MessageType2PageEnum(String androidJump, String webJump, String pcJump, String iosJump, String desc) {
        this.androidJump = androidJump;
        this.iosJump = iosJump;
        this.webJump = webJump;
        this.pcJump = pcJump;
        this.desc = desc;
    }

    /**
     * Compares the argument with each constant's name() rather than its desc field:
     * "RECRUIT_SEND_RESUME" finds a constant while "投递简历" returns null, as does null input.
     */
    public static MessageType2PageEnum getItemByDesc(String desc) {
        for (MessageType2PageEnum messageType2PageEnum : MessageType2PageEnum.values()) {
            if (messageType2PageEnum.name().equals(desc)) return messageType2PageEnum;
        }
        return null;
    }
}
