/*
 * Result of pulling a live room's chat: the message list plus one audience record.
 */
package com.ixrerio.modulecommon.train;

import java.util.List;

public class LiveTalkInfo {
    public List<LiveTalk> talkList;
    public LiveAudience liveAudience;
}
