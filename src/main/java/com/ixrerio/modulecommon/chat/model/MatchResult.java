/*
 * Value object for a two-sided personality match, with checks on which personality codes are
 * filled in and a field-by-field copy.
 */
package com.ixrerio.modulecommon.chat.model;

import android.text.TextUtils;

/**
 * Personality match between the initiator (f*) and the receiver (t*), carried as a chat record's data.
 */
public class MatchResult implements Cloneable {
    public Long fUserId;
    public String fAvatar;
    public String fSex;
    public String fPersonalityCode;
    public Long tUser;
    public String tAvatar;
    public String tSex;
    public String tPersonalityCode;
    public String matchDesc;
    public String matchHtmlDesc;

    /**
     * Success needs both codes. When only one code is filled in, this method and isEmpty both
     * return false.
     */
    public boolean isMatchSuccess() {
        return !TextUtils.isEmpty(fPersonalityCode) && !TextUtils.isEmpty(tPersonalityCode);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(fPersonalityCode) && TextUtils.isEmpty(tPersonalityCode);
    }

    /**
     * Shallow copy. The fields are Long and String, which are immutable, so reassigning a field on
     * the copy leaves the original unchanged. The catch cannot run because the class implements
     * Cloneable.
     */
    @Override
    public MatchResult clone() {
        try {
            return (MatchResult) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
