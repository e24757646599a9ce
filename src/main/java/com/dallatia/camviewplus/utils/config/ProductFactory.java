/*
 * Chooses the AppConfig subclass for the build and keeps it in a public static field that other
 * code can read. The field stays null until initProduct runs. After the first call it keeps its
 * instance, because later calls skip the selection.
 */
package com.dallatia.camviewplus.utils.config;

public class ProductFactory {

  public static AppConfig current;

  public static void initProduct() {
    // Guarding on null makes initProduct idempotent, so a config already set is never replaced.
    if (current == null) {
      // The application id is fixed at build time.
      switch ("com.provue.client") {
        case "com.client.rxcamview":
          current = new ProductConfig0();
          break;
        case "com.client.satvision":
          current = new ProductConfig3();
          break;
        case "com.cd.cdqdlbs":
          current = new ProductConfig8();
          break;
        case "com.client.rcammonitor":
          current = new ProductConfig10();
          break;
        case "com.raydin.client":
          current = new ProductConfig12();
          break;
        case "com.redlinecloud.client":
          current = new ProductConfig22();
          break;
        case "com.provue.client":
          current = new ProductConfig37();
          break;
        case "com.client.qrview":
          current = new ProductConfig40();
          break;
        case "com.avycon.spxmobile":
          current = new ProductConfig41();
          break;
        case "com.dallatia.qsee":
          current = new ProductConfig45();
          break;
        case "com.client.smartguardian":
          current = new ProductConfig71();
          break;
        default:
          current = new DefaultConfig();
          break;
      }
    }

  }

}
