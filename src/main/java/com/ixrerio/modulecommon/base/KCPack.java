/*
 * Plain data holder pairing an id with a name.
 */
package com.ixrerio.modulecommon.base;

public class KCPack {
    public String id;

    public String name;
}
