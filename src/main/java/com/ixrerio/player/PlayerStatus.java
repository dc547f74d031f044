/*
 * Lists the player states, each paired with a fixed integer code.
 */
package com.ixrerio.player;

public enum PlayerStatus {
    IDLE(0),PREPARE(1),PLAYING(2),PAUSE(5),ERROR(7),COMPLETE(6);
    public int gsyPlayerStatus;
    PlayerStatus(int gsyPlayerCode) {
        this.gsyPlayerStatus = gsyPlayerCode;
    }

}
