/*
 * Reports either a list of results of type T or a cancellation.
 */
package com.ixrerio.modulecommon.util.pictureselector;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();}
