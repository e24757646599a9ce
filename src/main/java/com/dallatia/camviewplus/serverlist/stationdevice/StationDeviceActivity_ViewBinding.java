// Generated code from Butter Knife. Do not modify!
// (Written by hand in the generator's form: its compiler does not run on this JDK.)
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dallatia.camviewplus.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds StationDeviceActivity's title views, check box and next button to its fields and sends
 * clicks on the title menu and the next button to its onClick; unbind undoes this.
 */
public class StationDeviceActivity_ViewBinding implements Unbinder {
  private StationDeviceActivity target;

  private View viewIvTitleMenu;

  /**
   * Kept only so that unbind can clear the next button's listener.
   */
  private View viewCubeNext;

  @UiThread
  public StationDeviceActivity_ViewBinding(StationDeviceActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDeviceActivity_ViewBinding(final StationDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewIvTitleMenu = view;
    // Repeat taps that arrive before the first one is handled are dropped, so onClick runs once
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    // The check box is only bound, with no listener attached, so the activity has to read its
    // state itself.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cube_check, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cube_next, "field 'cubeBtn' and method 'onClick'");
    target.cubeBtn = Utils.castView(view, R.id.cube_next, "field 'cubeBtn'", Button.class);
    viewCubeNext = view;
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
    StationDeviceActivity target = this.target;
    // Throws if the bindings are cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTv = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.cb = null;
    target.cubeBtn = null;

    // Clearing the listeners releases the activity reference held by each anonymous listener.
    viewIvTitleMenu.setOnClickListener(null);
    viewIvTitleMenu = null;
    viewCubeNext.setOnClickListener(null);
    viewCubeNext = null;
  }
}
