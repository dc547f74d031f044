/*
 * Generic callback carrying a finish flag and a typed payload.
 */
package com.ixrerio.modulecommon.base;

/**
 * 通用回调, 返回值由调用方自行解释
 */
public interface ComCallBack<T> {

    boolean onComBackForResult(boolean finish, T env);
}
