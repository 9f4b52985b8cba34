package me.greenlight.credit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "me.greenlight.credit";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.example/";
}
