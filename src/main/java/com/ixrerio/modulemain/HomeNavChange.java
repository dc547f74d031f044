/*
 * Callback whose single method, onClick, receives a list of StringTab items.
 */
package com.ixrerio.modulemain;

import com.ixrerio.modulecommon.daren.StringTab;

import java.util.List;

public interface HomeNavChange {
    void onClick(List<StringTab> stringTab);
}
