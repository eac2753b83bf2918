package com.draranex.tipcalculus;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.draranex.tipcalculus";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "V4_03262022";
  public static final int VERSION_CODE = 4;
}
