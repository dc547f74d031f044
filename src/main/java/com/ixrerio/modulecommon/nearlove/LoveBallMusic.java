/*
 * Holds one music option as JSON-saved data: the scene key, the display name, the asset path and
 * an "OK" selection flag.
 */
package com.ixrerio.modulecommon.nearlove;

public class LoveBallMusic {
    public String scene;//场景
    public String name;//音乐名称
    public String path;//地址
    public String flag;//标记

    public LoveBallMusic() {
    }

    public LoveBallMusic(String scene, String name, String path, String flag) {
        this.scene = scene;
        this.name = name;
        this.path = path;
        this.flag = flag;
    }
}
