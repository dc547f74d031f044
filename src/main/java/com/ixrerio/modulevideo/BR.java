/*
 * Declares the only binding-variable id, _all, numbered 0, which the mapper reads back.
 */
package com.ixrerio.modulevideo;

public class BR {
  public static final int _all = 0;
}
