/*
 * A ChatFriend subtype that adds no fields or behaviour.
 */
package com.ixrerio.modulemain.video;

import com.ixrerio.modulecommon.chat.model.ChatFriend;

public class VideoUserFriend extends ChatFriend {
}
