package com.tellalin.bosesleep.common.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String CMS_AUTHORIZATION_HEADER = "YOUR_CMS_AUTHORIZATION_HEADER";

  public static final String LIBRARY_PACKAGE_NAME = "com.tellalin.bosesleep.common.base";

  public static final String BUILD_TYPE = "release";
}
