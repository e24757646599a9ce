// Generated code from Butter Knife. Do not modify!
// (Written by hand in the generator's form: its compiler does not run on this JDK.)
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dallatia.camviewplus.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SetStationWorkWifiActivity's views to its fields and sends clicks on the title menu, the
 * swap-Wi-Fi text and the next button to its single onClick; unbind reverses both.
 */
public class SetStationWorkWifiActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value marks the bindings as already cleared.
   */
  private SetStationWorkWifiActivity target;

  /**
   * Views that received a click listener, kept so that unbind can remove the listeners.
   */
  private View viewIvTitleMenu;

  private View viewSwapWifi;

  private View viewSwwNextButton;

  @UiThread
  public SetStationWorkWifiActivity_ViewBinding(SetStationWorkWifiActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetStationWorkWifiActivity_ViewBinding(final SetStationWorkWifiActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required look-up throws with the quoted field name if its id is not in the layout.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewIvTitleMenu = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this onClick, which has to tell them apart by the clicked view.
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.swap_wifi, "field 'swapWifi' and method 'onClick'");
    target.swapWifi = Utils.castView(view, R.id.swap_wifi, "field 'swapWifi'", TextView.class);
    viewSwapWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wifiNameText = Utils.findRequiredViewAsType(source, R.id.wifi_name_edit, "field 'wifiNameText'", TextView.class);
    // The name is bound as a plain TextView, while the password is bound as an EditText.
    target.wifiPwdText = Utils.findRequiredViewAsType(source, R.id.wifi_pwd_edit, "field 'wifiPwdText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sww_next_button, "field 'nextButton' and method 'onClick'");
    target.nextButton = Utils.castView(view, R.id.sww_next_button, "field 'nextButton'", Button.class);
    viewSwwNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetStationWorkWifiActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTv = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.swapWifi = null;
    target.wifiNameText = null;
    target.wifiPwdText = null;
    target.nextButton = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    viewIvTitleMenu.setOnClickListener(null);
    viewIvTitleMenu = null;
    viewSwapWifi.setOnClickListener(null);
    viewSwapWifi = null;
    viewSwwNextButton.setOnClickListener(null);
    viewSwwNextButton = null;
  }
}
