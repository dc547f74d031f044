/*
 * Public holder pairing a store ID and a recruit ID with an integer flag.
 */
package com.ixrerio.modulecommon.user;

public class Daren2Job {
    public Long storeId;
    public Long recruitId;
    public Integer isMyAbleStore;


}
