/*
 * Serializable data holder for a user's test record: ids, type, date strings and a delete flag.
 */
package com.ixrerio.modulecommon;

import java.io.Serializable;

public class TestRecord implements Serializable {

    public static final long serialVersionUID = 0L;

    public Long id;
    public String testRecord;
    public Integer type;
    public String createDate;
    public String updateDate;
    public Integer delFlag;
    public Long userId;

}
