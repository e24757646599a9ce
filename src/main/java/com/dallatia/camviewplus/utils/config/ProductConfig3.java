/*
 * Configures one product by overriding AppConfig with constants plus two computed values: the
 * app-rating flag and a JSON string of relay server settings. It turns off the live resolution
 * setting and hides offline live channels. It turns on the sound switch, sharing and card devices.
 * Every method is stateless, so results do not depend on call order.
 */
package com.dallatia.camviewplus.utils.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.AppStoreUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductConfig3 extends AppConfig {
  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"tech@oem-lima.example"};
  }

  @Override
  public String getPrivacyPolicyUrl() {
    return "https://oem-lima.example/blog/tekhnologii/app/";
  }

  @Override
  public String getSkin() {
    return "satvisionmobilepro";
  }

  @Override
  public String getLgPack() {
    return "stavision";
  }

  @Override
  public boolean isUseCardDevice() {
    return true;
  }

  @Override
  public boolean enableShareApp() {
    return true;
  }

  @Override
  public boolean isSupportLiveResolutionSetting() {
    return false;
  }

  @Override
  public boolean isOpenSoundSwitch() {
    return true;
  }

  @Override
  public int getCustomer() {
    return 122;
  }

  @Override
  public boolean hideOfflineLiveChannel() {
    return true;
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
  public String getOldDbPath() {
    return "satvision";
  }

  @Override
  public String getP2PServerParam() {
    // Builds a flat object holding main and sub relay addresses and ports. Ports go in as ints, so
    // they serialize unquoted, e.g. "vv main server port":8000.
    JSONObject jo = new JSONObject();
    try {
      jo.put("vv main server addr", "p2p2.relay.example");
      jo.put("vv main server port", 8000);
      jo.put("vv sub server addr", "p2p.relay.example");
      jo.put("vv sub server port", 8000);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jo.toString();
  }
}
