/*
 * Maps each notification target page to a fixed description, and getDesc turns a constant name
 * back into that description.
 */
package com.ixrerio.modulecommon.jpush;

import java.util.Objects;

/**
 * 跳转的页面的类型
 * 接口返回页面的文本描述，本枚举类可以对应上文本即可
 */
public enum JumpPageTypeEnum {

    // 班级课程详情页
    CLASS_COURSE_DETAIL("班级课程详情页"),

    // 班级成绩详情页
    CLASS_SCORE_DETAIL("班级成绩详情页"),

    // 班级主页
    CLASS_INDEX("班级主页"),

    // 班级列表
    CLASS_LIST("班级列表"),

    // 文章详情
    CIRCLE_INFO_DETAIL("文章详情"),

    // 学历班级主页
    DIPLOMA_CLASS_INDEX("学历班级主页"),

    // 附近会话列表页
    CIRCLE_SESSION_LIST("附近会话列表页"),

    // 招聘会话列表页
    RECRUIT_SESSION_LIST("招聘会话列表页"),

    // 达能会话列表，我的页
    ABLE_SESSION_MY_LIST("达能会话列表，我的页"),

    // 班级证书详情页
    CLASS_CERTIFICATE_DETAIL("班级证书详情页"),

    // 班级证书订单详情页
    CLASS_CERTIFICATE_ORDER_DETAIL("班级证书订单详情页"),

    //招聘模块
    JOBS_NEAR_LIST("附近工作列表页"),
    /**
     * These two and JOBS_NEAR_LIST are the recruiting module's job list targets.
     */
    JOBS_RECOMMEND_LIST("推荐工作列表页"),
    JOBS_NEW_LIST("最新工作列表页"),

    MESSAGE_CENTER_LIST("动态消息中心"),

    // 跳转到公司详情页
    JOBS_RECRUIT_DETAIL("公司信息页"),

    // 跳转到公司HR页
    JOBS_HR_DETAIL("公司HR页面"),

    // 跳转到职位详情页
    JOBS_INFO_DETAIL("职位详情页"),

    // 达能模块的服务列表附近
    ABLE_SERVICE_LIST("达能服务附近列表"),

    //达能模块店铺详情
    ABLE_STORE_INFO_DETAIL("达能店铺详情"),

    //达能模块服务详情
    ABLE_SERVICE_INFO_DETAIL("达能服务详情"),

    /*******************************************
     ** 以下type是招聘者招聘版APP中使用到 *
     *******************************************/

    // 谁查看了我的职位
    RECRUIT_BROWSE_JOB("谁查看了我的职位"),

    // 招聘者浏览简历
    HR_BROWSE_RESUME("招聘者浏览简历"),

    // 招聘者去和用户沟通带简历
    HR_TALKING_USER_WITH_RESUME("招聘者去和用户沟通带简历"),

    // 招聘者去和用户沟通不带简历
    HR_TALKING_USER_WITHOUT_RESUME("招聘者去和用户沟通不带简历"),

    // 添加简历页
    RESUME_ADD_LIST("添加简历页"),

    // 会话
    Circle_Chat_Page("附近模块尝试打开聊天页面");

    /**
     * Fixed per constant and read only through getDesc.
     */
    private final String desc;

    /**
     * 构造方法
     *
     * @param desc
     */
    JumpPageTypeEnum(String desc) {
        this.desc = desc;
    }

    /**
     * 根据类型的名称，返回类型的中文描述信息
     *
     * @return
     */
    public static String getDesc(String name) {
        // Scans every constant for an exact, case-sensitive name match. An unknown or null name
        // returns an empty string, since name() is never null. For example, getDesc("CLASS_LIST")
        // returns the CLASS_LIST description.
        String makeDesc = "";
        JumpPageTypeEnum[] values = JumpPageTypeEnum.values();
        for (JumpPageTypeEnum value : values) {
            if (Objects.equals(value.name(), name)) {
                makeDesc = value.desc;
            }
        }
        return makeDesc;
    }
}
