/*
 * Holds one live room audience record. Two records are equal when every field except id matches,
 * compared null-safely with Objects.equals.
 */
package com.ixrerio.modulecommon.train;

import java.util.Objects;

/**
 * 听众信息
 */
public class LiveAudience {

    public Long id;
    public Long audienceId;
    public Long roomId;
    public Integer audienceStatus;
    public String audienceIp;
    public Integer audienceWay;
    public String roomName;
    public String audienceName;
    public Integer delFlag;

    /**
     * Compares the eight fields other than id, so records that differ only in id are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiveAudience liveAudience = (LiveAudience) o;
        return Objects.equals(delFlag, liveAudience.delFlag) &&
                Objects.equals(audienceId, liveAudience.audienceId) &&
                Objects.equals(roomId, liveAudience.roomId) &&
                Objects.equals(audienceStatus, liveAudience.audienceStatus) &&
                Objects.equals(audienceIp, liveAudience.audienceIp) &&
                Objects.equals(audienceWay, liveAudience.audienceWay) &&
                Objects.equals(roomName, liveAudience.roomName) &&
                Objects.equals(audienceName, liveAudience.audienceName);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal records share a hash code and
        // behave as set or map keys.
        return Objects.hash(delFlag, audienceId, roomId, audienceStatus, audienceIp, audienceWay, roomName, audienceName);
    }
}
