package com.normenex;

/**
 * Permission name constants for this package.
 */
public final class Manifest {
  public static final class permission {
    /**
     * <p>This is a build-time constant in the Java language.
     */
    public static final String JPUSH_MESSAGE = "com.normenex.permission.JPUSH_MESSAGE";
  }
}
