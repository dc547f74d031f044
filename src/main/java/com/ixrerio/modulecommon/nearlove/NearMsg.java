package com.ixrerio.modulecommon.nearlove;

/**
 * A nearby-user message, marked read by id.
 */
public class NearMsg {
    public Long id;
}
