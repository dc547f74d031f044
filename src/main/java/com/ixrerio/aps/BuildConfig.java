package com.ixrerio.aps;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixrerio.aps";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.4.7";
  public static final int VERSION_CODE = 347;
}
