/*
 * Carries a key string together with the full text shown when expanded and the shortened text
 * shown when collapsed.
 */
package com.ixrerio.modulecommon.util.textspan;

public class SpanTextExpandResult {

    public SpanTextExpandResult(String expandKeyStr, String expandString, String shrinkString) {
        this.expandKeyStr = expandKeyStr;
        this.expandString = expandString;
        this.shrinkString = shrinkString;
    }

    public String expandKeyStr;
    /**
     * 展开后的文本
     */
    public String expandString;
    /**
     * 收起后的文本
     */
    public String shrinkString;

}
