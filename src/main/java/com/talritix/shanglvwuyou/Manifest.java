/*
 * Holds the custom JPUSH_MESSAGE permission name as a compile-time string constant.
 */
package com.talritix.shanglvwuyou;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE="com.talritix.shanglvwuyou.permission.JPUSH_MESSAGE";
  }
}
