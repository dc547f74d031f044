package com.ixrerio.modulecommon.nearlove;

import java.util.List;

/**
 * One poll result: unread counts per module, a pending love ball, the other user's online state
 * and the recent visitors ("crystal") shown by the ask-me dialog.
 */
public class TimingMsgSource {
    public List<String> userAvatarList;
    public Integer circleUnReadCount;
    public Long choseCircleId;
    public Integer friendUnReadCount;
    public Integer nearUnReadCount;
    public Integer ableUnReadCount;
    public Integer recruitUnReadCount;
    public NearLove loveBall;
    public Boolean isOnline;
    public Boolean isTest;
    public List<String> crystalAvatarList;
    public List<String> crystalIdList;
    public String firstVisitNickName;

    /**
     * The first visitor's nickname, or "" when there is none.
     */
    public static String getCrystalNickName(TimingMsgSource source) {
        if (source == null || source.firstVisitNickName == null) {
            return "";
        }
        return source.firstVisitNickName;
    }
}
