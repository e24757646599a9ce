/*
 * Declares the typed handle for the calendar panel layout: the CalendarView, the cancel ImageView,
 * a LinearLayout container and the TextView for the time, plus the bound NotificationViewModel.
 * Concrete subclasses implement setViewModel. Every static inflate or bind overload resolves
 * through DataBindingUtil against R.layout.notification_calendar_layout, using the default
 * component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView cancelCalendar;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final TextView tvCalendarTime;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it, or null if none was set.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  protected NotificationCalendarLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CalendarView calendar, ImageView cancelCalendar,
      LinearLayout llCalendar, TextView tvCalendarTime) {
    // The superclass learns how many observables may be watched; the view references are fixed
    // here and never reassigned.
    super(bindingComponent, root, localFieldCount);
    this.calendar = calendar;
    this.cancelCalendar = cancelCalendar;
    this.llCalendar = llCalendar;
    this.tvCalendarTime = tvCalendarTime;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel ViewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters; true adds the inflated
    // views to it.
    return (NotificationCalendarLayoutBinding)DataBindingUtil
      .inflate(inflater, R.layout.notification_calendar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parentless form inflates the layout detached: no parent and no attach.
    return (NotificationCalendarLayoutBinding)DataBindingUtil
      .inflate(inflater, R.layout.notification_calendar_layout, null, false, bindingComponent);
  }

  public static NotificationCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationCalendarLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from the calendar layout instead of inflating a fresh one.
    return (NotificationCalendarLayoutBinding)bind(bindingComponent, view, R.layout.notification_calendar_layout);
  }
}
