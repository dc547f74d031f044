package com.ixrerio.modulecommon.chat.model;

/**
 * A run of plain text typed between tags, with its start position in the input.
 */
public class InputStr {
    public int position;
    public String inputKey;

    public InputStr(int position, String inputKey) {
        this.position = position;
        this.inputKey = inputKey;
    }
}
