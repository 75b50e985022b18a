package com.dalvorio.sdjandroid;

public final class Manifest {

  public static final class permission {
    /**
     * Prefixed with the application id com.gallavik.topspeed, matching
     * BuildConfig.APPLICATION_ID.
     */
    public static final String JPUSH_MESSAGE = "com.gallavik.topspeed.permission.JPUSH_MESSAGE";
  }
}
