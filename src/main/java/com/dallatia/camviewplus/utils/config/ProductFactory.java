package com.dallatia.camviewplus.utils.config;

/**
 * Chooses one AppConfig subclass for the whole process from the application id, and keeps it in a
 * static field.
 */
public class ProductFactory {

  /**
   * Stays null until initProduct runs, so every reader must run after it. Nothing here makes the
   * write visible across threads or guards against two threads creating configs at once.
   */
  public static AppConfig current;

  /**
   * Idempotent: once current is set, later calls return without changing it, so the first call
   * decides the config for the life of the process.
   */
  public static void initProduct() {
    // A non-null current, even one assigned directly by other code, is kept and never replaced.
    if (current == null) {
      // The application id is fixed at build time.
      switch ("com.provue.client") {
        // Cases are exact, case-sensitive string matches on the whole id. A near miss such as a
        // different letter case falls to the default branch.
        case "com.client.rxcamview":
          current = new ProductConfig0();
          break;
        case "com.client.balandi":
          current = new ProductConfig1();
          break;
        case "com.homeguardsafe.client":
          current = new ProductConfig2();
          break;
        case "com.client.satvision":
          current = new ProductConfig3();
          break;
        case "com.dallatia.smeye":
          current = new ProductConfig4();
          break;
        case "com.dallatia.bascom":
          current = new ProductConfig5();
          break;
        case "com.client.concord":
          current = new ProductConfig6();
          break;
        case "com.client.dayzip":
          current = new ProductConfig7();
          break;
        case "com.cd.cdqdlbs":
          current = new ProductConfig8();
          break;
        case "com.everfocus.epro":
          current = new ProductConfig9();
          break;
        case "com.client.rcammonitor":
          current = new ProductConfig10();
          break;
        case "com.client.mobilecmssafe":
          current = new ProductConfig11();
          break;
        case "com.raydin.client":
          current = new ProductConfig12();
          break;
        case "com.maxxone.client":
          current = new ProductConfig13();
          break;
        case "com.hdpromobile.client":
          current = new ProductConfig14();
          break;
        case "com.client.uhdpro":
          current = new ProductConfig15();
          break;
        case "com.client.lgipsoluteahd":
          current = new ProductConfig16();
          break;
        case "com.nivianconnect.client":
          current = new ProductConfig17();
          break;
        case "com.dallatia.bolidenew":
          current = new ProductConfig18();
          break;
        case "com.iuvspro.client":
          current = new ProductConfig19();
          break;
        case "com.ggmview.client":
          current = new ProductConfig20();
          break;
        case "com.livezon.client":
          current = new ProductConfig21();
          break;
        case "com.redlinecloud.client":
          current = new ProductConfig22();
          break;
        case "com.client.hyicam":
          current = new ProductConfig23();
          break;
        case "com.optivamobileviewer2.client":
          current = new ProductConfig24();
          break;
        case "com.client.taiwanboss":
          current = new ProductConfig25();
          break;
        case "com.cdoublespro.client":
          current = new ProductConfig26();
          break;
        case "com.gtec.serage":
          current = new ProductConfig27();
          break;
        case "com.challenger.facina":
          current = new ProductConfig28();
          break;
        case "com.dynosecurity.dynolive":
          current = new ProductConfig29();
          break;
        case "com.client.infiviewcam":
          current = new ProductConfig30();
          break;
        case "com.unitedsecurity.alte":
          current = new ProductConfig31();
          break;
        case "com.dallatia.hiviewhd":
          current = new ProductConfig32();
          break;
        case "com.hdvision.client":
          current = new ProductConfig33();
          break;
        case "com.espipview.client":
          current = new ProductConfig34();
          break;
        case "com.client.espview":
          current = new ProductConfig35();
          break;
        case "com.client.digitusrecorder":
          current = new ProductConfig36();
          break;
        // This is the case the switch expression matches, so ProductConfig37 is the one built.
        // Every other case is unreachable with this literal.
        case "com.provue.client":
          current = new ProductConfig37();
          break;
        case "com.hstviewer.client":
          current = new ProductConfig38();
          break;
        case "com.vc.viewpro":
          current = new ProductConfig39();
          break;
        case "com.client.qrview":
          current = new ProductConfig40();
          break;
        case "com.avycon.spxmobile":
          current = new ProductConfig41();
          break;
        case "com.client.eyecam":
          current = new ProductConfig42();
          break;
        case "com.client.wtw.view10":
          current = new ProductConfig43();
          break;
        case "com.gwcamview.client":
          current = new ProductConfig44();
          break;
        case "com.dallatia.qsee":
          current = new ProductConfig45();
          break;
        case "com.kguard.KViewPro":
          current = new ProductConfig46();
          break;
        case "com.optimusview.client":
          current = new ProductConfig47();
          break;
        case "com.cdmsmobile.client":
          current = new ProductConfig48();
          break;
        case "com.hdpro.client":
          current = new ProductConfig49();
          break;
        case "com.client.impulse":
          current = new ProductConfig50();
          break;
        case "com.panda.client":
          current = new ProductConfig51();
          break;
        case "com.vestacloudplus.client":
          current = new ProductConfig52();
          break;
        case "com.novicamsmart.client":
          current = new ProductConfig53();
          break;
        case "com.client.cdoublespro":
          current = new ProductConfig54();
          break;
        case "com.mobileconnect.client":
          current = new ProductConfig55();
          break;
        case "com.vantechpro.client":
          current = new ProductConfig56();
          break;
        case "com.ismartvideo2.client":
          current = new ProductConfig57();
          break;
        case "com.client.golmarview":
          current = new ProductConfig58();
          break;
        case "com.bosvision.client":
          current = new ProductConfig59();
          break;
        case "com.specotech.specogray":
          current = new ProductConfig60();
          break;
        case "com.hilocctv.client":
          current = new ProductConfig61();
          break;
        case "com.zipvision.client":
          current = new ProductConfig62();
          break;
        case "com.isiwiplus.client":
          current = new ProductConfig63();
          break;
        case "com.xiqcms":
          current = new ProductConfig64();
          break;
        case "com.cortexiq.client":
          current = new ProductConfig65();
          break;
        case "com.ivsecx.client":
          current = new ProductConfig66();
          break;
        case "com.camiusview.client":
          current = new ProductConfig67();
          break;
        case "com.homeguardsafepro.client":
          current = new ProductConfig68();
          break;
        case "com.videosmart2.client":
          current = new ProductConfig69();
          break;
        case "com.mobileaiems.client":
          current = new ProductConfig70();
          break;
        case "com.client.smartguardian":
          current = new ProductConfig71();
          break;
        case "com.gtc.eyegtc":
          current = new ProductConfig72();
          break;
        case "com.client.mtcamview":
          current = new ProductConfig73();
          break;
        // Any id not listed gets DefaultConfig, so after the first call current is never null.
        default:
          current = new DefaultConfig();
          break;
      }
    }

  }

}
