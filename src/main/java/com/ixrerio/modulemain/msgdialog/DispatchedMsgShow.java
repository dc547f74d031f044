/*
 * Holds a public, mutable set of message id strings; repeated ids are stored once.
 */
package com.ixrerio.modulemain.msgdialog;

import java.util.HashSet;
import java.util.Set;

public class DispatchedMsgShow {
    public Set<String> msgIds = new HashSet<>();
}
