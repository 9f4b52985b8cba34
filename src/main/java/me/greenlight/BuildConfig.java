package me.greenlight;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "me.greenlight";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 5258;
  public static final String VERSION_NAME = "4.9.0";
  public static final String GOOGLE_MAPS_API_KEY = "";
  public static final String GOOGLE_PLACES_API_KEY = "YOUR_GOOGLE_PLACES_API_KEY";
  public static final String RADAR_API_KEY = "";
  public static final String ZENDRIVE_SDK_KEY = "YOUR_ZENDRIVE_SDK_KEY";
  public static final String DRIVING_INSIGHTS_DB_ENCRYPTION_KEY = "driving-insights";
  public static final String PROVISIONING_API_VERSION = "1";
  public static final String WEB_REG_URL = "https://app2.service.example/registration";
  public static final String DIRECT_DEPOSIT_FORM_PDF_URL = "https://app2.service.example/direct-deposit-form.pdf";
  public static final String CONTACTLESS_CARD_FISERV_URL = "https://cards.service.example/";
}
