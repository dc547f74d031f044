/*
 * Wraps a list of rows with a total count, a status code and a message, and can be
 * Java-serialized.
 */
package com.ixrerio.modulecommon.model;

import java.io.Serializable;
import java.util.List;

/**
 * 列表数据
 *
 */
public class TableData<T> implements Serializable {

    public long total;
    public List<T> rows;

    public int code;
    public String msg;

    public TableData() {
    }

    /**
     * The int total widens to long, and code and msg keep their default values.
     */
    public TableData(List<T> list, int total) {
        this.rows = list;
        this.total = total;
    }






}
