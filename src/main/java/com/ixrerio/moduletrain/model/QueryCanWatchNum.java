/*
 * Result of the watch-count query; its canWatch value is copied onto the section before the play
 * check.
 */
package com.ixrerio.moduletrain.model;

public class QueryCanWatchNum {

    public boolean canWatch;

    public long watchNum;

}
