/*
 * Overrides AppConfig for one product with a feedback address, a privacy URL, and one name used
 * both as the skin and as the older database path.
 */
package com.dallatia.camviewplus.utils.config;

public class ProductConfig41 extends AppConfig {
  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"info@oem-kilo.example"};
  }

  @Override
  public String getPrivacyPolicyUrl() {
    return "https://oem-kilo.example/privacy-policy/";
  }

  @Override
  public String getSkin() {
    return "spxmobile";
  }

  @Override
  public String getOldDbPath() {
    return "spxmobile";
  }
}
