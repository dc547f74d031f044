/*
 * Serializable response wrapper carrying a list of user message records.
 */
package com.ixrerio.modulecommon.model;

import com.ixrerio.modulecommon.msg.UserMessageRecord;

import java.io.Serializable;
import java.util.List;

public class AddOperateLogResult implements Serializable {
    public List<UserMessageRecord> fateFeverList;
}
