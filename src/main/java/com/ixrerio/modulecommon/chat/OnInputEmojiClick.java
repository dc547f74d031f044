/*
 * Callback that passes a chosen EmojiItem to its handler.
 */
package com.ixrerio.modulecommon.chat;

import com.ixrerio.modulecommon.chat.model.EmojiItem;

public interface OnInputEmojiClick {
    void onInputEmojiClick(EmojiItem item);
}
