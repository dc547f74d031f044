/*
 * Holds the data-binding variable ids for this module, where only _all, value 0, is defined.
 */
package com.ixrerio.modulejob;

public class BR {
  public static final int _all = 0;
}
