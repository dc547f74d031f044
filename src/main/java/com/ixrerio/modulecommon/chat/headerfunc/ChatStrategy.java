/*
 * Describes whether and how the user may chat: a content type (all content, text only or none), an
 * input hint and an init flag. The static factories build each case. canTalk requires the strategy
 * to be initialized and not NONE, and canSupportOptItem decides for each input option, showing a
 * toast when a text-only chat blocks the "更多" or "表情" option.
 */
package com.ixrerio.modulecommon.chat.headerfunc;

import android.text.TextUtils;

import com.ixrerio.modulecommon.util.ToastUtils;

/**
 * 能不能聊天的类，类型
 */
public class ChatStrategy {
    public static final String inputHintTipsDefault = "请输入内容";
    public static String jobOverdueInputTips = "职位已经过期";

    private ChatStrategy() {

    }

    private boolean isInited = false;
    private String chatInputHintTips = inputHintTipsDefault;
    private ChatStrategyType chatStrategyType;

    private ChatStrategy(boolean isInited, ChatStrategyType canTalkContentType, String chatInputHintTips) {
        this.isInited = isInited;
        this.chatStrategyType = canTalkContentType;
        // A null or empty hint falls back to the default text.
        this.chatInputHintTips = TextUtils.isEmpty(chatInputHintTips) ? inputHintTipsDefault : chatInputHintTips;
    }

    public boolean isInited() {
        return isInited;
    }

    public void setInited(boolean inited) {
        isInited = inited;
    }

    public String getChatInputHintTips() {
        return chatInputHintTips;
    }

    public ChatStrategyType getChatStrategyType() {
        return chatStrategyType;
    }

    /**
     * Built as text-only but marked not initialized, so canTalk returns false until
     * setInited(true) is called, while canSupportOptItem already applies the text-only rules.
     */
    public static ChatStrategy newDefaultForLoading() {
        ChatStrategy chatStrategy = newForOnlyText(inputHintTipsDefault);
        chatStrategy.isInited = false;
        return chatStrategy;
    }

    public static ChatStrategy newDefaultForCanTalk() {
        return new ChatStrategy(true, ChatStrategyType.ALL, inputHintTipsDefault);
    }


    public static ChatStrategy newForOnlyText(String chatInputHintTips) {
        return new ChatStrategy(true, ChatStrategyType.ONLYText, chatInputHintTips);
    }

    public static ChatStrategy newCantTalk(String chatInputHintTips) {
        return new ChatStrategy(true, ChatStrategyType.NONE, chatInputHintTips);
    }


    public static boolean canSupportOptItem(ChatStrategy chatStrategy, String desc) {
        // chatStrategy must not be null. For ONLYText, desc must not be null either; any label
        // other than the two blocked ones falls through to true.
        if (ChatStrategyType.NONE == chatStrategy.chatStrategyType) {
            return false;
        }

        if (ChatStrategyType.ALL == chatStrategy.chatStrategyType) {
            return true;
        }

        if (ChatStrategyType.ONLYText == chatStrategy.chatStrategyType) {
            if (desc.equals("更多")) {
                ToastUtils.showToast("当前聊天只支持文字！");
                return false;
            }
            if (desc.equals("表情")) {
                ToastUtils.showToast("当前聊天只支持文字！");
                return false;
            }
        }

        return true;
    }

    /**
     * 初始化过
     * 且可以聊天
     */
    public static boolean canTalk(ChatStrategy chatStrategy) {
        return chatStrategy.isInited && ChatStrategyType.NONE != chatStrategy.getChatStrategyType();
    }

}
