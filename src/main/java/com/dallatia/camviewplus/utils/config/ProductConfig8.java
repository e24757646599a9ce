/*
 * Overrides AppConfig for one product with a feedback address, a privacy URL, an older database
 * path name and a default stream type for the full-window view.
 */
package com.dallatia.camviewplus.utils.config;

public class ProductConfig8 extends AppConfig {
  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"cctvsales@oem-bravo.example"};
  }

  @Override
  public String getPrivacyPolicyUrl() {
    return "https://www.oem-charlie.example/privacy-policy";
  }

  @Override
  public String getOldDbPath() {
    return "cdqdlbs";
  }

  @Override
  public int getDefaultStreamTypeInFullWindow() {
    return 0;
  }
}
