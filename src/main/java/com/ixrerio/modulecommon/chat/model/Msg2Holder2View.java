package com.ixrerio.modulecommon.chat.model;

/**
 * Maps a record type to its two adapter item types and layouts (own message / received message).
 */
public class Msg2Holder2View {
    public String msgTypeCode;
    public int fromMeHolderType;
    public int toMeHolderType;
    public int fromMeLayoutId;
    public int toMeLayoutId;

    public Msg2Holder2View(String msgTypeCode, int fromMeHolderType, int toMeHolderType, int fromMeLayoutId, int toMeLayoutId) {
        this.msgTypeCode = msgTypeCode;
        this.fromMeHolderType = fromMeHolderType;
        this.toMeHolderType = toMeHolderType;
        this.fromMeLayoutId = fromMeLayoutId;
        this.toMeLayoutId = toMeLayoutId;
    }
}
