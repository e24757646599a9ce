/*
 * Overrides AppConfig for one product. It turns on casting and smart home, gives one feedback
 * address and a privacy URL, and uses one name for both the skin and the older database path. It
 * also builds a JSON string of relay server settings.
 */
package com.dallatia.camviewplus.utils.config;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductConfig40 extends AppConfig {
  @Override
  public String[] getFeedbackEmail() {
    return new String[]{"store@oem-delta.example"};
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
  public String getP2PServerParam() {
    // The main relay address is specific to this product, while the sub address and both ports
    // equal those in ProductConfig3. Ints serialize unquoted, e.g. "vv sub server port":8000.
    JSONObject jo = new JSONObject();
    try {
      jo.put("vv main server addr", "p2p-main.oem-delta.example");
      jo.put("vv main server port", 8000);
      jo.put("vv sub server addr", "p2p.relay.example");
      jo.put("vv sub server port", 8000);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jo.toString();
  }

  @Override
  public String getSkin() {
    return "qseeqrview";
  }

  @Override
  public String getPrivacyPolicyUrl() {
    return "https://oem-delta.example/pages/privacy-policy";
  }

  @Override
  public String getOldDbPath() {
    return "qseeqrview";
  }
}
