package com.ixrerio.modulecommon.net;

/** The kind of the current default network. */
public enum NetworkType {
    NONE, WIFI, MOBILE, ETHERNET, OTHER
}
