/*
 * Holds a queried account id and its status, where only status 1 means online.
 */
package com.ixrerio.modulecommon;

/**
 * 判断用户是否在线使用这个实体类保存相关数据
 */
public class UserOnlin {
    public Long To_Account; //所查询用户id
    public Integer status; //1在线，其它离线

    public boolean isOnLine() {
        // A null status counts as offline rather than throwing on unboxing.
        if (status != null && 1 == status)
            return true;
        else
            return false;
    }

    public UserOnlin(Long to_Account, Integer status) {
        To_Account = to_Account;
        this.status = status;
    }

}
