/*
 * Lists the user behaviours. Each one carries a numeric code, a description, a push type and three
 * flags that decide whether it is added to push messages, whether it is pushed, and whether it
 * needs front-end handling. Static lookups find a constant by code or by push type, and the
 * instance checks group codes into personal, friend-only and public visibility. In every constant
 * shown, the push type equals the code, so both lookups return the same constant for the same
 * number.
 */
package com.ixrerio.modulecommon.msg;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户行为枚举
 */

public enum UserOperateEnum {

    Regist(1, "注册并登录", 1, true, true, true),
    Login(2, "登录上线", 2, true, true, true),
    Study(12, "进班学习啦", 12, true, false, false),

    /**
     * 自己触发
     */
    ArticleAdd(4, "发表文章", 4, true, false, false),
    PushFate(5, "FATE上发表话题", 5, true, false, false),
    /**
     * 招呼
     */
    Greet(11, "向你打招呼问候", 11, true, false, false),
    /**
     * 打卡点
     */
    LocationClock(13, "定位打卡！", 13, false, false, false),
    /**
     * 对我友好
     * 跟我们操作无关
     */
    AskArticle(3, "访问了你的文章", 3, true, false, true),
    AskHome(6, "访问了你的主页", 6, true, false, true),
    ArticleComment(7, "评论了你的文章", 7, true, false, true),
    ArticleReply(8, "回复了你的评论", 8, true, false, true),
    ArticleLike(9, "点赞了你的文章", 9, true, false, true),
    ArticlePF(10, "认同你的文章专业度", 10, true, false, true),

    //代表我操作的 获取：对方
    FateGet(14, "有人对你发出FATE倾慕！", 14, true, true, true),
    FateFever(15, "有人FATE发烧！", 15, true, true, true),
    ;
    public Integer code;
    public String desc;
    public boolean needFrontTreated;//需要前面处理后展示在未读消息出
    public Integer pushType;
    public boolean insertPushMsg;//添加到息哦推送信息 jobPushMsg
    public boolean needPush;//需要推送

    /**
     * The arguments come in a different order from the field declarations: the flags go
     * insertPushMsg, then needPush, then needFrontTreated.
     */
    UserOperateEnum(int code, String desc, int pushType, boolean insertPushMsg, boolean needPush, boolean needFrontTreated) {
        this.code = code;
        this.desc = desc;
        this.pushType = pushType;
        this.insertPushMsg = insertPushMsg;
        this.needPush = needPush;
        this.needFrontTreated = needFrontTreated;
    }


    /**
     * Scans every constant in declaration order; the Integer code is unboxed for the comparison,
     * and an unknown code returns null.
     */
    public static UserOperateEnum getEnum(int code) {
        for (UserOperateEnum userDataEnum : values()) {
            if (code == userDataEnum.code) return userDataEnum;
        }
        return null;
    }

    public static UserOperateEnum getEnumByPushMsgType(int pushMsgType) {
        for (UserOperateEnum userDataEnum : values()) {
            if (pushMsgType == userDataEnum.pushType) return userDataEnum;
        }
        return null;
    }

    /**
     * Returns the six visit, comment, reply, like and professional-approval codes as strings: "3",
     * "6", "7", "8", "9", "10".
     */
    public static List<String> getAskMeTypes() {
        List<String> list = new ArrayList<>();
        list.add(AskArticle.code + "");
        list.add(AskHome.code + "");
        list.add(ArticleComment.code + "");
        list.add(ArticleReply.code + "");
        list.add(ArticleLike.code + "");
        list.add(ArticlePF.code + "");
        return list;
    }

    public boolean isPesonal() {
        // Codes 3 and 6 to 11 count as personal, so Greet (11) is included, but ArticleAdd (4) and
        // PushFate (5) are not.
        return 3 == code || 6 == code || 7 == code || 8 == code || 9 == code || 10 == code || 11 == code;
    }

    public boolean isShow2Friend() {
        return 4 == code;
    }


    /**
     * Anything neither personal nor code 4 is public; for example, Login (2) gives true and
     * ArticleAdd (4) gives false.
     */
    public boolean isShow2All() {
        return !isPesonal() && !isShow2Friend();
    }
}
