/*
 * Holds the package-qualified permission name strings used for push and cloud message delivery.
 */
package net.duohuo.magapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="net.duohuo.magapp.lbwxy.permission.C2D_MESSAGE";
    public static final String MESSAGE="net.duohuo.magapp.lbwxy.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="net.duohuo.magapp.lbwxy.permission.MIPUSH_RECEIVE";
  }
}
