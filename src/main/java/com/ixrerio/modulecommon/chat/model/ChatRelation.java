/*
 * Serializable model of a user's membership in a chat group, with display details such as
 * nickname, avatar, roles, and the online and pinned flags.
 */
package com.ixrerio.modulecommon.chat.model;

import java.io.Serializable;
import java.util.List;

public class ChatRelation implements Serializable {


    /**
     * A fixed version id keeps serialized instances readable across compatible class changes.
     */
    public static final long serialVersionUID = 1L;
    public Long id;
    public Long groupId;//群组id, 相互有关系的两个用户,这些用户都共有这一个groupId
                                    //如果是官方群(如组队群，话题讨论室等)，那么groupId为系统群组id,userId为自己的userId
    public Long userId;
    public List<Long> userIdList;//用于群组增加成员

    public String relationRole;
    public Long relationSort;
    public String customNickName;
    public String avatar;
    public String groupRole;
    public String groupType;//用于区分是否是官方群,有两类 system  custom

    public Integer isOnline;//1在线，0 不在线
    public Integer isTop;//0 不置顶 1 置顶

    public String chatModule;

}
