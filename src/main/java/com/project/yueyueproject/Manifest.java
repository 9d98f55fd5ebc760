/*
 * App-specific permission names, each prefixed with the application package.
 */
package com.project.yueyueproject;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.project.yueyueproject.C2D_MESSAGE";
    public static final String MESSAGE = "com.project.yueyueproject.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.project.yueyueproject.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG = "com.project.yueyueproject.permission.RECEIVE_MSG";
  }
}
