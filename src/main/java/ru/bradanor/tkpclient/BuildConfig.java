/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.bradanor.tkpclient;

public final class BuildConfig {
  public static final String APPLICATION_ID = "ru.bradanor.tkpclient";
  public static final int VERSION_CODE = 91;
  public static final String VERSION_NAME = "1.0.91";
  // Field from default config.
  public static final boolean TICKETS_ENABLED = true;
}
