/*
 * Overrides AppConfig for one product. It turns on card devices, casting and smart home, gives one
 * feedback address and a privacy URL, and returns null in place of an older database path name.
 */
package com.dallatia.camviewplus.utils.config;

public class ProductConfig71 extends AppConfig {
  @Override
  public boolean isUseCardDevice() {
    return true;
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
  public String getPrivacyPolicyUrl() {
    return "https://www.oem-juliet.example/en/content/23-privacy-policy";
  }

  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"info@oem-juliet.example"};
  }

  @Override
  public String getOldDbPath() {
    return null;
  }
}
