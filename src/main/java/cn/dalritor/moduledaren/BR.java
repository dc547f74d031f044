/*
 * Holds a single binding id constant, _all, fixed at zero.
 */
package cn.dalritor.moduledaren;

public class BR {
  public static final int _all = 0;
}
