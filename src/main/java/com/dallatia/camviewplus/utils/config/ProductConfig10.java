/*
 * Sets one product's options by overriding AppConfig. It turns on manual alarm, intelligence and
 * card devices, and gives fixed skin and language-pack names, one feedback address and a privacy
 * URL.
 */
package com.dallatia.camviewplus.utils.config;

public class ProductConfig10 extends AppConfig {
  @Override
  public boolean enableManualAlarm() {
    return true;
  }

  @Override
  public String getLgPack() {
    return "rcammonitor";
  }

  @Override
  public boolean isSupportIntelligence() {
    return true;
  }

  @Override
  public String getSkin() {
    return "vipaks";
  }

  @Override
  public boolean isUseCardDevice() {
    return true;
  }

  @Override
  public String getOldDbPath() {
    // No older database path name is given for this product, so null is returned.
    return null;
  }

  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"support@oem-hotel.example"};
  }

  @Override
  public String getPrivacyPolicyUrl() {
    return "https://www.oem-hotel.example/m_policy/";
  }
}
