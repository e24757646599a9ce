package com.dallatia.camviewplus.utils.config;

/**
 * Config for "com.dallatia.qsee". The skin and the old database path share the same "qsee" value.
 */
public class ProductConfig45 extends AppConfig {
  @Override
  public String getPrivacyPolicyUrl() {
    return "http://www.oem-delta.example/Home/Index/detail/id/60.html";
  }

  @Override
  public String getSkin() {
    return "qsee";
  }

  @Override
  public String getOldDbPath() {
    return "qsee";
  }
}
