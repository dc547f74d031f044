/*
 * Holds binding-resource ids; _all is the only one and it is zero.
 */
package com.ixrerio.modulecommon;

public class BR {
  public static final int _all = 0;
}
