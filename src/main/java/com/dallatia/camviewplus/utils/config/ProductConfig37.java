/*
 * Overrides AppConfig for one product with a feedback address and a privacy URL, and returns null
 * in place of an older database path name.
 */
package com.dallatia.camviewplus.utils.config;

public class ProductConfig37 extends AppConfig {
  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"support@oem-alpha.example"};
  }


  @Override
  public String getPrivacyPolicyUrl() {
    return "https://www.oem-alpha.example/privacy-policy";
  }

  @Override
  public String getOldDbPath() {
    return null;
  }
}
