package com.ixrerio.modulecommon.chat.model;

import java.util.HashMap;

/**
 * Unread message count per chat session id.
 */
public class SessionUnReadMap extends HashMap<Long, Integer> {
}
