/*
 * Supplies one product's settings by overriding AppConfig hooks. It picks a privacy policy URL by
 * device locale, sets an app-rating flag, switches on sharing, card devices, casting and smart
 * home, and names an older database path. Each method is stateless, so callers may query them in
 * any order.
 */
package com.dallatia.camviewplus.utils.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.LanguageUtils;

public class ProductConfig0 extends AppConfig {
  @Override
  public String getPrivacyPolicyUrl() {
    // Tags are compared exactly: "de-DE" gets the German page, "zh-CN" or "zh-TW" the Chinese one,
    // and any other tag, such as "de-AT" or "en-US", the English page.
    String language = LanguageUtils.getLocaleLanguage();
    if (language.equals("de-DE")) {
      return "http://policy.oem-echo.example/app/DE/privacy_policy.html";
    } else if (language.equals("zh-CN") || language.equals("zh-TW")) {
      return "http://privacy-policy.oem-echo.example/app/CN/privacy_policy.html";
    }
    return "http://privacy-policy.oem-echo.example/app/EN/privacy_policy.html";
  }

  @Override
  public boolean enableEvaluateAppScore() {
    // Distribution channel and store package are fixed at build time.
    if ("Google".equalsIgnoreCase("Google")) {
      return true;
    }

    return !TextUtils.isEmpty("com.android.vending") && AppStoreUtils.isAppStoreInstalled(Utils.getApp()
        .getApplicationContext(), "com.android.vending");
  }

  @Override
  public boolean enableShareApp() {
    return true;
  }

  @Override
  public boolean isUseCardDevice() {
    return true;
  }

  @Override
  public String getOldDbPath() {
    return "rxcamview";
  }

  @Override
  public boolean isEnableCast() {
    return true;
  }

  @Override
  public boolean isEnableSmartHome() {
    return true;
  }
}
