/*
 * Declares one integer constant, _all, fixed at 0.
 */
package com.ixrerio.moduletrain;

public class BR {
  public static final int _all = 0;
}
