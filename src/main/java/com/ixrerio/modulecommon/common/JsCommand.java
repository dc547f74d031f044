package com.ixrerio.modulecommon.common;

import java.util.List;

/** A command a web page sends to the app through the JS bridge, with the arguments it may carry. */
public class JsCommand {
    public String code;
    public String saveKey;
    public String saveValue;
    public List<String> previewImgs;
    public int preViewImgPosition;
    public String downLoadUrl;
    public String toastMsg;
    public String startBrowserUrl;
}
