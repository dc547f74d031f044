/*
 * Defines a flat set of constants, each pairing a string code with a Chinese description, grouped
 * by name prefix into identity-check, store, comment, log, service, report, ban and order states.
 * Callers resolve a constant from its declared name with byName. They read code either as text or
 * as a number through getIntCode and getLongCode, which only succeed for the purely numeric codes.
 */
package com.ixrerio.modulecommon.order;

public enum AbleEnum {
    AUTH_CREATE("", "新创建"),
    AUTH_FACE_PASS("", "人脸通过"),
    AUTH_FACE_UN_PASS("", "人脸未通过"),
    AUTH_REAL_PASS("", "真实身份审核通过"),
    AUTH_REAL_UN_PASS("", "真实身份审核未通过"),
    STORE_TYPE_PERSONAL("1", "个人"),
    STORE_TYPE_COMPANY("2", "公司"),

    COMMENT_USER_TYPE_SHOPPER_TOURISTS("shopper_tourists", "游客"),
    COMMENT_USER_TYPE_SHOPPER_BOUGHT("shopper_bought", "购买过"),
    COMMENT_USER_TYPE_STORE_PERSONAL("store_personal", "个人商户"),
    COMMENT_USER_TYPE_STORE_COMPANY("store_company", "公司商户"),
    ORDER_STATUS_WAIT_COMMENT("wait_comment", "等待评论"),
    ORDER_STATUS_ALREADY_COMMENT("already_comment", "已评论"),

    STORE_STATUS_CREATE("1", "新创建"),
    STORE_STATUS_OPEN("2", "营业中"),
    STORE_STATUS_CLOSE("3", "已打烊"),
    STORE_STATUS_HOLIDAY("4", "歇业中"),
    STORE_STATUS_THINK("5", "注销冷静期"),
    STORE_STATUS_CANCELLATION("6", "已注销"),


    LOG_SEARCH_ADD_CLASS("search_add_class", "搜索时添加的分类"),
    LOG_ILLEGAL_ADD_HONOR("illegal_add_honor", "违法添加荣誉"),
    LOG_LIKE_COMMENT("like_comment", "点赞评论"),
    LOG_DISLIKE_COMMENT("dislike_comment", "点踩评论"),
    LOG_GRAB_ABLE_DEMAND("grab_able_demand", "达能抢单"),
    LOG_GRAB_TAKE_DEMAND("take_able_demand", "达能定单"),
    LOG_COMMENT_SERVICE("comment_service", "评论服务"),

    SERVICE_STATUS_CREATE("", "新创建"),
    SERVICE_STATUS_NEED_AUTH("", "需审核"),
    SERVICE_STATUS_AUTH_SUCCESS("", "审核通过"),
    SERVICE_STATUS_AUTH_FAIL("", "审核驳回"),
    SERVICE_STATUS_PAYED("", "已支付"),
    SERVICE_STATUS_OUT_DATE("", "已过期"),
    SERVICE_STATUS_BANNED("", "被封禁"),

    COMMENT_NEW("1", "正常"),
    COMMENT_STORE_DELETE("2", "商家删除"),
    COMMENT_USER_DELETE("3", "用户删除"),
    COMMENT_MANAGER_DELETE("4", "平台删除"),
    COMMENT_FOLDING("5", "被折叠"),

    ORDER_STATUS_GRAB_DEMAND("order_status_grab_demand", "达能抢单"),
    ORDER_STATUS_SURE_DEMAND("order_status_sure_demand", "达能询单后定单"),


    REPORT_STATUS_CREATE("create", "新创建投诉"),
    REPORT_STATUS_AUTH("auth", "投诉已处理"),


    BANNED_ALL_STORE("banned_all_store", "封禁店铺"),
    BANNED_POST_SERVICE("banned_post_service", "封禁发布服务"),
    BANNED_POST_DEMAND("banned_post_demand", "封禁发布达能"),


    ORDER_STATUS_SERVICE_CREATE("", "新建单"),
    ORDER_STATUS_SERVICE_CUT_TIME("", "已扣除次数(可以聊天)"),
    ORDER_STATUS_SERVICE_WANT_LUCK("", "发出锁单请求"),
    ORDER_STATUS_SERVICE_AGREE_LUCK("", "同意锁单"),
    ORDER_STATUS_SERVICE_WAIT_COMMENTS("", "待评论"),
    ORDER_STATUS_SERVICE_DONE("", "此单结束"),
    ;


    /**
     * Code and desc are public and not final, so any caller can reassign them, and the change is
     * then seen by every user of that constant.
     */
    public String code;
    public String desc;


    /**
     * Linear scan over values() comparing the exact, case-sensitive constant name. Unlike
     * Enum.valueOf, it returns null instead of throwing for an unknown or null name, so callers
     * must null-check the result.
     */
    public static AbleEnum byName(String name) {
        for (AbleEnum ae : AbleEnum.values()) {
            if (ae.name().equals(name)) {
                return ae;
            }
        }
        return null;
    }

    AbleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Parses code as a decimal int and turns any parse failure into null rather than an exception:
     * STORE_STATUS_OPEN gives 2, while COMMENT_USER_TYPE_SHOPPER_TOURISTS ("shopper_tourists")
     * gives null.
     */
    public Integer getIntCode() {
        try {
            return Integer.parseInt(code);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same rule as getIntCode but for long: COMMENT_FOLDING gives 5L, while REPORT_STATUS_CREATE
     * ("create") gives null.
     */
    public Long getLongCode() {
        try {
            return Long.parseLong(code);
        } catch (Exception e) {
            return null;
        }
    }


}
