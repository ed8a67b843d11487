package com.bradavan.Appeal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradavan.Appeal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1063;
  public static final String VERSION_NAME = "1.0.6.3";
}
