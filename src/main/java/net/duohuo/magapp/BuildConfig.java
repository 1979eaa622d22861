package net.duohuo.magapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.duohuo.magapp.lbwxy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavor";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "4.6.84";
  public static final Boolean circleIndexFind = false;
  public static final Boolean foreignMarket = false;
  public static final String appUrlBase = "https://app.forum.example/";
  public static final String applicationId = "net.duohuo.magapp.lbwxy";
}
