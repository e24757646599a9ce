// Generated code from Butter Knife. Do not modify!
package com.dallatia.camviewplus.playback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the fragment's view fields and three click targets in a view tree, and clears all of
 * them in unbind.
 */
public class RemotePlayBackFragment_ViewBinding implements Unbinder {
  private RemotePlayBackFragment target;

  /**
   * Kept only so unbind can detach the click listeners. Each stays null when its view is absent
   * from the layout.
   */
  private View view_fl_title_menu;

  private View view_fl_title_sub_next;

  private View view_fl_title_next;

  @UiThread
  public RemotePlayBackFragment_ViewBinding(final RemotePlayBackFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups: a missing id leaves the field null instead of throwing, so the fragment
    // has to null-check these fields for layouts that lack the view.
    target.mLayoutContainer = Utils.findOptionalViewAsType(source, R.id.remote_playback_layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    target.mRemotePlayVideoViewLayout = Utils.findOptionalViewAsType(source, R.id.frame_remoteplay, "field 'mRemotePlayVideoViewLayout'", FrameLayout.class);
    target.mScalableTimebarView = Utils.findOptionalViewAsType(source, R.id.timebar, "field 'mScalableTimebarView'", ScalableTimebarView.class);
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.ll_progress_bar, "field 'mProgressBar'", LinearLayout.class);
    target.playbackBottomToolBar = Utils.findOptionalViewAsType(source, R.id.buttom_tool_layout, "field 'playbackBottomToolBar'", LinearLayout.class);
    target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleSubFrame = Utils.findOptionalViewAsType(source, R.id.fl_title_sub_next, "field 'titleSubFrame'", FrameLayout.class);
    target.titleSubNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_sub_next, "field 'titleSubNextImg'", ImageView.class);
    target.switchViewLayout = Utils.findOptionalViewAsType(source, R.id.fl_title_thumbnails_view, "field 'switchViewLayout'", FrameLayout.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.tv_show_time = Utils.findOptionalViewAsType(source, R.id.tv_show_time, "field 'tv_show_time'", TextView.class);
    // Click targets are found directly. Each one present sends the clicked view to the same
    // target.onClick.
    view = source.findViewById(R.id.fl_title_menu);
    if (view != null) {
      view_fl_title_menu = view;
      // Butter Knife's debouncing listener drops a click that arrives too soon after the previous
      // one.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fl_title_sub_next);
    if (view != null) {
      view_fl_title_sub_next = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fl_title_next);
    if (view != null) {
      view_fl_title_next = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RemotePlayBackFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the fragment.
    this.target = null;

    target.mLayoutContainer = null;
    target.mRemotePlayVideoViewLayout = null;
    target.mScalableTimebarView = null;
    target.mProgressBar = null;
    target.playbackBottomToolBar = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleSubFrame = null;
    target.titleSubNextImg = null;
    target.switchViewLayout = null;
    target.titleBarTv = null;
    target.tv_show_time = null;

    // Removing the listeners stops the views from holding anonymous listeners that refer to the
    // fragment.
    if (view_fl_title_menu != null) {
      view_fl_title_menu.setOnClickListener(null);
      view_fl_title_menu = null;
    }
    if (view_fl_title_sub_next != null) {
      view_fl_title_sub_next.setOnClickListener(null);
      view_fl_title_sub_next = null;
    }
    if (view_fl_title_next != null) {
      view_fl_title_next.setOnClickListener(null);
      view_fl_title_next = null;
    }
  }
}
