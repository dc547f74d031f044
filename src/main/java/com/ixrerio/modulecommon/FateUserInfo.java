/*
 * Serializable record of a room member, holding profile fields, a ready flag and local timestamps
 * used to judge activity. newUser builds one from a UserInfo by a JSON round-trip, so only fields
 * with matching names carry over. Equality and hashing use id plus timeStamp, so one user with two
 * timestamps counts as two entries in sets or maps.
 */
package com.ixrerio.modulecommon;

import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

//    headImgUrl;//头像
//    nickName;//昵称
//    sex;//性别
//    age;//年龄

public class FateUserInfo implements Serializable {

    public String headImgUrl;
    public String nickName;
    public Long id;
    public Integer sex;
    public Integer age;
    public Long timeStamp;
    public int ready;

    public long updateStamp;
    public AtomicBoolean xStatus = null;
    public boolean hot;

    public boolean active() {
        // True when updateStamp is less than 8000 ms old; e.g. updated 5000 ms ago gives true,
        // 8000 ms ago gives false.
        long d = System.currentTimeMillis() - updateStamp;
        return d < 8000;
    }

    public String fateMsg;


    public String getFateMsg() {
        return fateMsg;
    }

    public void setFateMsg(String fateMsg) {
        this.fateMsg = fateMsg;
    }

    public static FateUserInfo newUser(UserInfo userInfo) {
        FateUserInfo newUser = GsonUtils.parseObject(GsonUtils.javaObject2String(userInfo), FateUserInfo.class);
        return newUser;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FateUserInfo fateUserInfo = (FateUserInfo) o;
        return Objects.equals(id, fateUserInfo.id) && Objects.equals(timeStamp, fateUserInfo.timeStamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, timeStamp);
    }
}
