package co.dormerex.ebike;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.dormerex.ebike";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Prod";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "2.5";
  public static final String BASE_URL = "https://apigw.ebike.example/";
  public static final String RZP_KEY = "RAZORPAY_KEY_PLACEHOLDER";
}
