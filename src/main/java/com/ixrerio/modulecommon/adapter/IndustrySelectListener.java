/*
 * A callback that receives the Set3IndustryAdapter whose selection was made.
 */
package com.ixrerio.modulecommon.adapter;

public interface IndustrySelectListener {

    void onSelected(Set3IndustryAdapter set3IndustryAdapter);
}
