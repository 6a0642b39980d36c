package com.welmeza.qrcodereader;

public final class Manifest {
  /**
   * Holds custom permission name constants for this package.
   */
  public static final class permission {
    /**
     * Permission used to push notifications through Google Cloud Messaging.
     */
    public static final String C2D_MESSAGE="com.welmeza.qrcodereader.permission.C2D_MESSAGE";
  }
}
