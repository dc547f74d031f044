// Stand-in for the Aliyun player SDK SourceBase: title, cover and quality setting of a play source.
package com.aliyun.player.source;

public class SourceBase {
    private String title;
    private String coverPath;
    private boolean forceQuality;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public boolean isForceQuality() {
        return forceQuality;
    }

    public void setForceQuality(boolean forceQuality) {
        this.forceQuality = forceQuality;
    }
}
