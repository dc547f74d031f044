// Stand-in for the Aliyun player SDK UrlSource: a source played from a URL or local path.
package com.aliyun.player.source;

public class UrlSource extends SourceBase {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
