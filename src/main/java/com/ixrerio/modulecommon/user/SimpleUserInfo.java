/*
 * Compact user copy: the factory derives age from birthday and keeps the id, sex, nickname, avatar
 * and coordinates.
 */
package com.ixrerio.modulecommon.user;

import com.ixrerio.modulecommon.util.DateUtil;

public class SimpleUserInfo extends UserInfo {
    public Integer age;

    public SimpleUserInfo(Long id,String sex, String nickName,String avarta,Integer age,Float lon,Float lat){
        this.userId = id;
        this.sex = sex;
        this.nickName = nickName;
        this.avatar = avarta;
        this.age = age;
        this.lon = lon;
        this.lat = lat;
    }

    public static SimpleUserInfo newUserInfo(UserInfo userInfo) {
        // Age comes from DateUtil.getAge on the birthday and is passed to the constructor, which
        // stores it alongside the copied fields.
        int age = DateUtil.getAge(userInfo.birthday);
        SimpleUserInfo simpleUserInfo = new SimpleUserInfo(userInfo.userId,userInfo.sex,userInfo.nickName,userInfo.avatar,age,userInfo.lon,userInfo.lat);
        return simpleUserInfo;
    }
}
