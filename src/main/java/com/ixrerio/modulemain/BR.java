/*
 * Data-binding id table holding only _all, the id that stands for every bindable field.
 */
package com.ixrerio.modulemain;

public class BR {
  public static final int _all = 0;

}
