/*
 * Holds one public integer constant, _all, set to zero, and nothing else.
 */
package com.priridex.col.sipremopm;

public class BR {
  public static final int _all = 0;
}
