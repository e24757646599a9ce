/*
 * Declares the settings each product answers: text values, whole numbers and on/off switches, none
 * taking arguments. AppConfig gives every one a body, and DefaultConfig declares nothing of its
 * own. A method added here without a matching AppConfig default therefore leaves DefaultConfig
 * abstract, and it no longer compiles.
 */
package com.dallatia.camviewplus.utils.config;

/**
 * What a product's configuration answers. AppConfig implements it, so a ProductInvocationHandler can
 * stand behind a proxy of this interface.
 */
public interface ProductConfig {
  /**
   * An empty array is a valid answer, as AppConfig's default shows.
   */
  String[] getFeedbackEmail();

  String getPrivacyPolicyUrl();

  String getOldDbPath();

  String getSkin();

  String getLgPack();

  String getOemType();

  String getP2PServerParam();

  String getDDNSServerAddress();

  int getCustomer();

  int getDefaultStreamTypeInFullWindow();

  int getDefaultLaunchType();

  boolean enableEvaluateAppScore();

  boolean enableShareApp();

  boolean enableManualAlarm();

  boolean hideOfflineLiveChannel();

  boolean isEnableCast();

  boolean isEnableSmartHome();

  boolean isOpenSoundSwitch();

  boolean isSupportIntelligence();

  boolean isSupportLiveResolutionSetting();

  boolean isUseCardDevice();

  boolean enableAddFileToLocal();

  boolean isAlarmIcon();

  boolean isDefaultSync();

  boolean isShowNfSettingInLive();

  boolean isSupportDevicePair();

  boolean isSupportRSPush();

  boolean isSupportUpgradeFTP();

  boolean isUseFavoriteGroup();

  boolean isUsePlaybackPir();

  boolean isUsePlaybackThumbnail();

  boolean isUseSyncPlay();

  boolean showNotification();
}
