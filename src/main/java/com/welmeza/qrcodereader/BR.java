/*
 * Holds the binding variable ids; only _all, with value zero, exists.
 */
package com.welmeza.qrcodereader;

public class BR {
  public static final int _all = 0;
}
