/*
 * Overrides a few AppConfig values for one product: a locale-dependent privacy URL, one feedback
 * address, an OEM type and an older database path name.
 */
package com.dallatia.camviewplus.utils.config;

import com.dallatia.camviewplus.utils.LanguageUtils;

public class ProductConfig12 extends AppConfig {

  @Override
  public String getPrivacyPolicyUrl() {
    String language = LanguageUtils.getLocaleLanguage();
    // Only the exact tag "tr-TR" selects the Turkish-language page; every other locale gets the
    // default path.
    if (language.equals("tr-TR")) {
      return "http://oem-foxtrot.example/gizlilik-politikasi";
    } else {
      return "http://oem-foxtrot.example/privacy-policy";
    }
  }

  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"info@oem-golf.example"};
  }

  @Override
  public String getOemType() {
    return "raydin";
  }

  @Override
  public String getOldDbPath() {
    return "raydinview";
  }
}
