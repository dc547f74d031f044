// Stand-in for the Aliyun player SDK MediaInfo: what the player knows of the prepared media.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
