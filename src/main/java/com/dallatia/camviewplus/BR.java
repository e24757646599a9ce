/*
 * Integer ids for the data-binding variables that the layouts declare. Binding code passes them to
 * setVariable, and each name maps to a distinct int from 0 to 23.
 */
package com.dallatia.camviewplus;

public class BR {
  /**
   * _all, value 0, is the id that stands for every variable at once rather than for a single one.
   */
  public static final int _all = 0;

  public static final int nfSettingVM = 1;

  public static final int item = 2;

  public static final int viewmodel = 3;

  public static final int data = 4;

  public static final int helpitemmodel = 5;

  public static final int pagerViewModel = 6;

  public static final int localmodel = 7;

  public static final int logItemModel = 8;

  public static final int updateUI = 9;

  /**
   * Variable names are case-sensitive, so ViewModel, viewmodel and viewModel are three different
   * ids.
   */
  public static final int ViewModel = 10;

  public static final int view = 11;

  public static final int playbackmodel = 12;

  public static final int aboutmodel = 13;

  public static final int viewModel = 14;

  public static final int selectCount = 15;

  public static final int checked = 16;

  public static final int model = 17;

  public static final int deviceModel = 18;

  public static final int onlinemodel = 19;

  public static final int onlineModel = 20;

  public static final int device = 21;

  public static final int clickListener = 22;

  public static final int helpmodel = 23;
}
