/*
 * Server response wrapper holding a status code, message, token, paging total and a payload in
 * rows, result or data. The result and data fields mirror each other: setData fills both, and each
 * getter falls back to the other when its own is null, caching that value. isSuccess treats code
 * 200 or 0 as success.
 */
package com.ixrerio.modulecommon.base;

public class BaseResult<T> {

    private int code;

    private String msg;
    private String token;
    private T rows;
    private T result;
    private T data;

    public Integer total;

    public String xExt;

    public static final String RESULT_SUCCESS = "00000000";

    /**
     * 是否通过
     */
    public boolean pass = false;

    private boolean showMsg = true;

    public BaseResult() {
    }


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public String getMsg() {
        // The message is returned only while showMsg is true, which is its starting value;
        // otherwise the empty string is returned.
        return showMsg ? msg : "";
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public void setData(T data) {
        this.result = data;
        this.data = data;
    }

    public T getData() {
        // For example, after setResult(x) with data null, getData returns x and stores it in data.
        if (data == null) {
            data = result;
        }
        return data;
    }

    public T getResult() {
        if (result == null) {
            result = data;
        }
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }


    public boolean isSuccess() {
        // Any other code, such as 500, counts as failure.
        return 200 == code || 0 == code;
    }


    @Override
    public String toString() {
        return "BaseResult{" +
                ", result=" + result +
                '}';
    }
}
