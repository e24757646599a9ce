/*
 * Overrides AppConfig for one product with fixed values. It turns on card devices, casting and
 * smart home, and gives one feedback address, a privacy URL and a customer number. One name serves
 * as both the language pack and the older database path.
 */
package com.dallatia.camviewplus.utils.config;

public class ProductConfig22 extends AppConfig {
  @Override
  public boolean isUseCardDevice() {
    return true;
  }

  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"support@oem-india.example"};
  }

  @Override
  public String getPrivacyPolicyUrl() {
    return "http://oem-india.example/privacy_policy/";
  }

  @Override
  public String getLgPack() {
    return "redlinecloud";
  }

  @Override
  public boolean isEnableCast() {
    return true;
  }

  @Override
  public boolean isEnableSmartHome() {
    return true;
  }

  @Override
  public String getOldDbPath() {
    return "redlinecloud";
  }

  @Override
  public int getCustomer() {
    return 118;
  }
}
