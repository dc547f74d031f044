/*
 * Holds the data-binding id table, whose one entry is _all, 0.
 */
package com.ixrerio.aps;

public class BR {
  public static final int _all = 0;
}
