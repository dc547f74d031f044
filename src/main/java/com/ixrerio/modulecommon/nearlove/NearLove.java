package com.ixrerio.modulecommon.nearlove;

/**
 * A love ball between a man and a woman; ballType holds a LoveEnum name. isTest marks a locally
 * made test ball.
 */
public class NearLove {
    public Long id;
    public String ballType;
    public Long manId;
    public String manNickName;
    public String manAvatar;
    public Integer manAge;
    public Float manLon;
    public Float manLat;
    public Long womanId;
    public String womanNickName;
    public String womanAvatar;
    public Integer womanAge;
    public Float womanLon;
    public Float womanLat;
    public boolean isTest;
}
