package me.greenlight.learn;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "me.greenlight.learn";

  public static final String BUILD_TYPE = "release";

  public static final String API_BASE_URL = "https://dev.api.example/api/v1/";

  public static final String SUPPORT_PHONE_NUMBER = "+15555550100";
}
