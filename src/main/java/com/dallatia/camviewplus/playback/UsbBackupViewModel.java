package com.dallatia.camviewplus.playback;

/**
 * The USB backup screen's model. Its binding only holds it: the screen fills the list itself.
 */
public class UsbBackupViewModel {
}
