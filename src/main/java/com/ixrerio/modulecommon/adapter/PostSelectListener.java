/*
 * Callback that receives the Set3PostAdapter after its selection changes.
 */
package com.ixrerio.modulecommon.adapter;

public interface PostSelectListener {
    public void onSelected(Set3PostAdapter adapter);
}
