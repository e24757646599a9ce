/*
 * Supplies a default answer to every ProductConfig question, so a product's subclass overrides
 * only what differs, and DefaultConfig, which adds nothing, returns exactly these values. Text
 * settings default to empty strings and numbers to 0, except the full-window stream type, which
 * defaults to 1. Each switch has a fixed true or false. No method reads or keeps state, so every
 * instance of a class answers the same way.
 */
package com.dallatia.camviewplus.utils.config;

/**
 * The defaults every product shares; each ProductConfigN overrides what its product changes.
 */
public abstract class AppConfig implements ProductConfig {
  public String[] getFeedbackEmail() {
    // A new empty array is built on each call, so a caller gets no addresses and shares the array
    // with no other caller.
    return new String[]{};
  }

  public String getPrivacyPolicyUrl() {
    return "";
  }

  /**
   * The folder name of the database an earlier app of the product kept, carried over at start.
   */
  public String getOldDbPath() {
    // This is the only text default that is not empty, so DefaultConfig still names a folder to
    // carry over.
    return "camviewplus";
  }

  public String getSkin() {
    return "";
  }

  public String getLgPack() {
    return "";
  }

  public String getOemType() {
    return "";
  }

  public String getP2PServerParam() {
    return "";
  }

  public String getDDNSServerAddress() {
    return "";
  }

  public int getCustomer() {
    return 0;
  }

  public int getDefaultStreamTypeInFullWindow() {
    // This is the only numeric default other than 0; a product that wants a different starting
    // stream type must override it.
    return 1;
  }

  public int getDefaultLaunchType() {
    return 0;
  }

  public boolean enableEvaluateAppScore() {
    return false;
  }

  public boolean enableShareApp() {
    return false;
  }

  public boolean enableManualAlarm() {
    return false;
  }

  public boolean hideOfflineLiveChannel() {
    return false;
  }

  public boolean isEnableCast() {
    return false;
  }

  public boolean isEnableSmartHome() {
    return false;
  }

  public boolean isOpenSoundSwitch() {
    return false;
  }

  public boolean isSupportIntelligence() {
    return false;
  }

  public boolean isSupportLiveResolutionSetting() {
    return true;
  }

  public boolean isUseCardDevice() {
    return false;
  }

  public boolean enableAddFileToLocal() {
    return true;
  }

  public boolean isAlarmIcon() {
    return true;
  }

  public boolean isDefaultSync() {
    return false;
  }

  public boolean isShowNfSettingInLive() {
    return true;
  }

  public boolean isSupportDevicePair() {
    return true;
  }

  public boolean isSupportRSPush() {
    return true;
  }

  public boolean isSupportUpgradeFTP() {
    return true;
  }

  public boolean isUseFavoriteGroup() {
    return true;
  }

  public boolean isUsePlaybackPir() {
    return true;
  }

  public boolean isUsePlaybackThumbnail() {
    return true;
  }

  public boolean isUseSyncPlay() {
    return true;
  }

  public boolean showNotification() {
    return true;
  }
}
