/*
 * Maps an inflated layout's resource id and root-view tag to the matching binding object for the
 * 50 layouts listed here. getDataBinder first turns the R.layout id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then splits that number into blocks of 50 to pick one of
 * four internalGetViewDataBinding methods, and that method checks the view's tag string before it
 * constructs the binding. getLayoutId goes the other way, from a tag string back to the R.layout
 * id, and convertBrIdToString turns a numeric binding id into its variable name. All the tables
 * are static, filled once in static initializers and only read afterwards, so instances carry no
 * state of their own.
 */
package com.dallatia.camviewplus;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUsbUpgradBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityStationdevicePairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.FileGridItemBindingImpl;
import com.dallatia.camviewplus.databinding.FileListItemBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBindingImpl;
import com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl;
import com.dallatia.camviewplus.databinding.LivevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationFragBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationTabItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationTopNavigationBindingImpl;
import com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. The overridden public methods are the entry
 * points the library calls, and every other member is private support for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids for the bound layouts. Each value must be positive, because 0 is what
   * SparseIntArray.get returns for an unmapped key. Each value must also be unique, because two
   * equal case labels do not compile. 24 falls in block (24-1)/50 = 0, so
   * internalGetViewDataBinding0 serves this layout.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 24;

  /**
   * The values are not consecutive. In this class, only the block a value falls in and its
   * uniqueness affect behavior.
   */
  private static final int LAYOUT_ACTIVITYPAIR = 26;

  private static final int LAYOUT_ACTIVITYPUSHSUBSCRIPTION = 29;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL = 37;

  /**
   * 39 is the last value below 51, so it closes block 0. Raising a value past 50 without moving
   * its case into the next block method would send the lookup to a switch that does not list it,
   * and the result would be null.
   */
  private static final int LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD = 39;

  /**
   * 52 gives (52-1)/50 = 1. It is the first layout routed to internalGetViewDataBinding1, which
   * covers local ids 51 through 100.
   */
  private static final int LAYOUT_ACTIVITYSTATIONDEVICEPAIR = 52;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 53;

  private static final int LAYOUT_DEVCHANNELLAYOUT = 57;

  private static final int LAYOUT_FILEGRIDITEM = 62;

  private static final int LAYOUT_FILELISTITEM = 63;

  private static final int LAYOUT_FLINGDEVICEITEM = 65;

  private static final int LAYOUT_FLINGDEVICEVIEW = 66;

  private static final int LAYOUT_GROUPCHANNELITEM = 73;

  private static final int LAYOUT_GROUPDEVICEITEM = 74;

  private static final int LAYOUT_GROUPCHANNELTOOLBARLAYOUT = 75;

  /**
   * 88 is the highest value in block 1. The next constant, 105, already lands in block 2.
   */
  private static final int LAYOUT_LAYOUTALARM = 88;

  /**
   * 105 gives (105-1)/50 = 2. Block 2 spans 101 to 150 and is handled by
   * internalGetViewDataBinding2, the largest of the four switches with 24 cases.
   */
  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL0 = 105;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL1 = 106;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL2 = 107;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSETTING = 111;

  private static final int LAYOUT_LAYOUTPAGERTHUMBNAILS = 112;

  private static final int LAYOUT_LIVECHANNELGROUPITEM = 124;

  private static final int LAYOUT_LIVECHANNELITEM = 125;

  private static final int LAYOUT_LIVEDEVICEITEM = 126;

  private static final int LAYOUT_LIVEEDITGROUP = 127;

  private static final int LAYOUT_LIVEFRAG = 128;

  private static final int LAYOUT_LIVEFRAGLAND = 129;

  /**
   * 131 follows 129 with a gap. Gaps do not matter here because every lookup goes through
   * INTERNAL_LAYOUT_ID_LOOKUP rather than through arithmetic on neighbouring values.
   */
  private static final int LAYOUT_LIVETOOLLANDNAV = 131;

  private static final int LAYOUT_LIVEVIDEOVIEWER = 132;

  private static final int LAYOUT_NOTIFICATIONALARMTYPEITEM = 136;

  private static final int LAYOUT_NOTIFICATIONALARMTYPELAYOUT = 137;

  private static final int LAYOUT_NOTIFICATIONCALENDARLAYOUT = 138;

  private static final int LAYOUT_NOTIFICATIONCHANNELITEM = 139;

  private static final int LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT = 140;

  private static final int LAYOUT_NOTIFICATIONDEVICEITEM = 141;

  private static final int LAYOUT_NOTIFICATIONFRAG = 142;

  private static final int LAYOUT_NOTIFICATIONTABITEM = 143;

  private static final int LAYOUT_NOTIFICATIONTOPNAVIGATION = 144;

  private static final int LAYOUT_RECORDTYPELAYOUT = 148;

  /**
   * 149 is the top of block 2, since (149-1)/50 = 2, while 151 would already give 3.
   */
  private static final int LAYOUT_REMOTEDEVCHANNELLAYOUT = 149;

  /**
   * 152 gives (152-1)/50 = 3. It is the first layout served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_REMOTEPLAYBACKCHANNELITEM = 152;

  private static final int LAYOUT_REMOTEPLAYBACKFRAG = 154;

  private static final int LAYOUT_REMOTEPLAYBACKFRAGLAND = 155;

  private static final int LAYOUT_SNAPSHOTDISPLAY = 162;

  private static final int LAYOUT_TOOLBARLAYOUT = 167;

  private static final int LAYOUT_TOOLBARLAYOUTCAST = 168;

  private static final int LAYOUT_TOOLBARLAYOUTCHANNELPAIR = 169;

  private static final int LAYOUT_TOOLBARLAYOUTWIRELESSCHANNELSWITCH = 171;

  private static final int LAYOUT_USBBACKUPLAYOUT = 172;

  /**
   * 173 is the largest local id. getDataBinder's switch has no case past 3, so a value of 201 or
   * more (200/50 = 4) would fall through to null.
   */
  private static final int LAYOUT_USBBACKUPUPDATELAYOUT = 173;

  /**
   * Maps each R.layout id to one of the local ids above. The 175 passed to the constructor is only
   * an initial capacity, not a limit, and the table holds 50 entries. Reading an id that was never
   * put returns 0, which getDataBinder treats as a layout this mapper does not bind.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(175);

  static {
    // Filled once during class initialization, before any method can read the table. There is one
    // put per LAYOUT_ constant, and an R.layout id missing from these puts reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_notificationsetting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_pushsubscription, LAYOUT_ACTIVITYPUSHSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail, LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad, LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_stationdevice_pair, LAYOUT_ACTIVITYSTATIONDEVICEPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.dev_channel_layout, LAYOUT_DEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.file_grid_item, LAYOUT_FILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.file_list_item, LAYOUT_FILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fling_device_item, LAYOUT_FLINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fling_device_view, LAYOUT_FLINGDEVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.group_channel_item, LAYOUT_GROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.group_device_item, LAYOUT_GROUPDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.groupchannel_toolbar_layout, LAYOUT_GROUPCHANNELTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_alarm, LAYOUT_LAYOUTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_0, LAYOUT_LAYOUTJSONPUSHLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_1, LAYOUT_LAYOUTJSONPUSHLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2, LAYOUT_LAYOUTJSONPUSHLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_notificationsetting, LAYOUT_LAYOUTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_pager_thumbnails, LAYOUT_LAYOUTPAGERTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_channel_group_item, LAYOUT_LIVECHANNELGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_channel_item, LAYOUT_LIVECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_device_item, LAYOUT_LIVEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_edit_group, LAYOUT_LIVEEDITGROUP);
    // live_frag and live_frag_land are separate resources. Each has its own id, its own local id
    // (128 and 129) and its own binding class, so each needs its own put and its own tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_frag, LAYOUT_LIVEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_frag_land, LAYOUT_LIVEFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_tool_land_nav, LAYOUT_LIVETOOLLANDNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.livevideoviewer, LAYOUT_LIVEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_alarm_type_item, LAYOUT_NOTIFICATIONALARMTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_alarm_type_layout, LAYOUT_NOTIFICATIONALARMTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_calendar_layout, LAYOUT_NOTIFICATIONCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_channel_item, LAYOUT_NOTIFICATIONCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_dev_channel_layout, LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_device_item, LAYOUT_NOTIFICATIONDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_frag, LAYOUT_NOTIFICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_tab_item, LAYOUT_NOTIFICATIONTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_top_navigation, LAYOUT_NOTIFICATIONTOPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.recordtype_layout, LAYOUT_RECORDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_dev_channel_layout, LAYOUT_REMOTEDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_channel_item, LAYOUT_REMOTEPLAYBACKCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_frag, LAYOUT_REMOTEPLAYBACKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_frag_land, LAYOUT_REMOTEPLAYBACKFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.snapshotdisplay, LAYOUT_SNAPSHOTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_cast, LAYOUT_TOOLBARLAYOUTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair, LAYOUT_TOOLBARLAYOUTCHANNELPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_wireless_channel_switch, LAYOUT_TOOLBARLAYOUTWIRELESSCHANNELSWITCH);
    // SparseIntArray.put replaces the value for a key that is already present. Each layout
    // therefore has to appear exactly once, or an earlier mapping is silently lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.usbbackup_layout, LAYOUT_USBBACKUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.usbbackup_update_layout, LAYOUT_USBBACKUPUPDATELAYOUT);
  }

  /**
   * Builds the binding for local ids in block 0 (1 to 50). Each case accepts its layout only when
   * the root view's tag equals "layout/<name>_0" exactly; otherwise it throws and names both the
   * layout and the tag it received. An id with no case here returns null. With the current
   * constants, every id routed to this method has a case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // comparison instead of throwing a ClassCastException. A null tag never arrives here
        // because getDataBinder rejects it first.
        if ("layout/activity_notificationsetting_0".equals(tag)) {
          // component is passed through without a check, so it is null here whenever the caller of
          // getDataBinder passed null.
          return new ActivityNotificationsettingBindingImpl(component, view);
        }
        // Reached when the view was bound under this layout id but carries some other tag, for
        // example "layout/activity_pair_0". The message builds the tag's text with string
        // concatenation.
        throw new IllegalArgumentException("The tag for activity_notificationsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAIR: {
        if ("layout/activity_pair_0".equals(tag)) {
          return new ActivityPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSUBSCRIPTION: {
        if ("layout/activity_pushsubscription_0".equals(tag)) {
          return new ActivityPushsubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pushsubscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL: {
        // The comparison is case-sensitive and covers the whole string, so only this exact tag
        // builds ActivityRemoteSettingPairChannelDetailBindingImpl.
        if ("layout/activity_remote_setting_pair_channel_detail_0".equals(tag)) {
          return new ActivityRemoteSettingPairChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD: {
        if ("layout/activity_remote_setting_usb_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingUsbUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_usb_upgrad is invalid. Received: " + tag);
      }
    }
    // Fallback for an id this switch does not list. getDataBinder returns it as its own result.
    return null;
  }

  /**
   * Same pattern for block 1, local ids 51 to 100. It holds 11 cases, covering local ids 52
   * through 88.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYSTATIONDEVICEPAIR: {
        if ("layout/activity_stationdevice_pair_0".equals(tag)) {
          return new ActivityStationdevicePairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stationdevice_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVCHANNELLAYOUT: {
        if ("layout/dev_channel_layout_0".equals(tag)) {
          return new DevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dev_channel_layout is invalid. Received: " + tag);
      }
      // Each case checks only its own tag. A root from file_list_item passed with file_grid_item's
      // layout id therefore throws here rather than building the wrong binding class.
      case  LAYOUT_FILEGRIDITEM: {
        if ("layout/file_grid_item_0".equals(tag)) {
          return new FileGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILELISTITEM: {
        if ("layout/file_list_item_0".equals(tag)) {
          return new FileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLINGDEVICEITEM: {
        if ("layout/fling_device_item_0".equals(tag)) {
          return new FlingDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLINGDEVICEVIEW: {
        if ("layout/fling_device_view_0".equals(tag)) {
          return new FlingDeviceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHANNELITEM: {
        if ("layout/group_channel_item_0".equals(tag)) {
          return new GroupChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPDEVICEITEM: {
        if ("layout/group_device_item_0".equals(tag)) {
          return new GroupDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHANNELTOOLBARLAYOUT: {
        if ("layout/groupchannel_toolbar_layout_0".equals(tag)) {
          return new GroupchannelToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupchannel_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALARM: {
        if ("layout/layout_alarm_0".equals(tag)) {
          return new LayoutAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag);
      }
    }
    // Fallback for an id outside this block's cases. The caller gets null.
    return null;
  }

  /**
   * Block 2, local ids 101 to 150. It holds 24 cases, from 105 through 149.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTJSONPUSHLEVEL0: {
        // The layout name already ends in _0, so its tag carries the suffix twice:
        // "layout/layout_jsonpush_level_0" followed by "_0". Levels 1 and 2 below follow the same
        // form.
        if ("layout/layout_jsonpush_level_0_0".equals(tag)) {
          return new LayoutJsonpushLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL1: {
        if ("layout/layout_jsonpush_level_1_0".equals(tag)) {
          return new LayoutJsonpushLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL2: {
        if ("layout/layout_jsonpush_level_2_0".equals(tag)) {
          return new LayoutJsonpushLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONSETTING: {
        if ("layout/layout_notificationsetting_0".equals(tag)) {
          return new LayoutNotificationsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notificationsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGERTHUMBNAILS: {
        if ("layout/layout_pager_thumbnails_0".equals(tag)) {
          return new LayoutPagerThumbnailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_thumbnails is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECHANNELGROUPITEM: {
        if ("layout/live_channel_group_item_0".equals(tag)) {
          return new LiveChannelGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECHANNELITEM: {
        if ("layout/live_channel_item_0".equals(tag)) {
          return new LiveChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDEVICEITEM: {
        if ("layout/live_device_item_0".equals(tag)) {
          return new LiveDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEEDITGROUP: {
        if ("layout/live_edit_group_0".equals(tag)) {
          return new LiveEditGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_edit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAG: {
        if ("layout/live_frag_0".equals(tag)) {
          return new LiveFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAGLAND: {
        // This tag differs from live_frag's only by "_land". A live_frag root passed with this id
        // throws instead of producing LiveFragLandBindingImpl.
        if ("layout/live_frag_land_0".equals(tag)) {
          return new LiveFragLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETOOLLANDNAV: {
        if ("layout/live_tool_land_nav_0".equals(tag)) {
          return new LiveToolLandNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tool_land_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEVIDEOVIEWER: {
        if ("layout/livevideoviewer_0".equals(tag)) {
          return new LivevideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livevideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONALARMTYPEITEM: {
        if ("layout/notification_alarm_type_item_0".equals(tag)) {
          return new NotificationAlarmTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_alarm_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONALARMTYPELAYOUT: {
        if ("layout/notification_alarm_type_layout_0".equals(tag)) {
          return new NotificationAlarmTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_alarm_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCALENDARLAYOUT: {
        if ("layout/notification_calendar_layout_0".equals(tag)) {
          return new NotificationCalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_calendar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCHANNELITEM: {
        if ("layout/notification_channel_item_0".equals(tag)) {
          return new NotificationChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT: {
        if ("layout/notification_dev_channel_layout_0".equals(tag)) {
          return new NotificationDevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_dev_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDEVICEITEM: {
        if ("layout/notification_device_item_0".equals(tag)) {
          return new NotificationDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAG: {
        if ("layout/notification_frag_0".equals(tag)) {
          return new NotificationFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTABITEM: {
        if ("layout/notification_tab_item_0".equals(tag)) {
          return new NotificationTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTOPNAVIGATION: {
        if ("layout/notification_top_navigation_0".equals(tag)) {
          return new NotificationTopNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_top_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTYPELAYOUT: {
        if ("layout/recordtype_layout_0".equals(tag)) {
          return new RecordtypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recordtype_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEDEVCHANNELLAYOUT: {
        if ("layout/remote_dev_channel_layout_0".equals(tag)) {
          return new RemoteDevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_dev_channel_layout is invalid. Received: " + tag);
      }
    }
    // Fallback for an id this switch does not list. The caller gets null.
    return null;
  }

  /**
   * Block 3, local ids 151 to 200. It holds the last 10 layouts, from 152 through 173.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_REMOTEPLAYBACKCHANNELITEM: {
        if ("layout/remoteplayback_channel_item_0".equals(tag)) {
          return new RemoteplaybackChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKFRAG: {
        if ("layout/remoteplayback_frag_0".equals(tag)) {
          return new RemoteplaybackFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKFRAGLAND: {
        if ("layout/remoteplayback_frag_land_0".equals(tag)) {
          return new RemoteplaybackFragLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag_land is invalid. Received: " + tag);
      }
      case  LAYOUT_SNAPSHOTDISPLAY: {
        if ("layout/snapshotdisplay_0".equals(tag)) {
          return new SnapshotdisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        // The comparison is a plain equals on the full string, with no prefix matching.
        // toolbar_layout's tag therefore never matches the longer toolbar_layout_cast or
        // toolbar_layout_channel_pair tags, nor the reverse.
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTCAST: {
        if ("layout/toolbar_layout_cast_0".equals(tag)) {
          return new ToolbarLayoutCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTCHANNELPAIR: {
        if ("layout/toolbar_layout_channel_pair_0".equals(tag)) {
          return new ToolbarLayoutChannelPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_channel_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTWIRELESSCHANNELSWITCH: {
        if ("layout/toolbar_layout_wireless_channel_switch_0".equals(tag)) {
          return new ToolbarLayoutWirelessChannelSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_wireless_channel_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_USBBACKUPLAYOUT: {
        if ("layout/usbbackup_layout_0".equals(tag)) {
          return new UsbbackupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usbbackup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USBBACKUPUPDATELAYOUT: {
        if ("layout/usbbackup_update_layout_0".equals(tag)) {
          return new UsbbackupUpdateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usbbackup_update_layout is invalid. Received: " + tag);
      }
    }
    // Fallback for an id outside this block's cases. The caller gets null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It resolves the local id, requires a tag on
   * the view, and delegates to the block method. It returns null when the layout id is not in the
   * table. It throws RuntimeException for a missing tag, and the block method throws
   * IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and no local id is 0, so a result of 0
    // means this mapper does not bind the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No negative value is ever stored, so this test only filters out the 0 that marks a miss.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled. A view from an unmapped layout
      // therefore returns null even when it has no tag.
      final Object tag = view.getTag();
      // A null tag is rejected here with its own message before any dispatch. The block methods'
      // equals calls would otherwise only report it as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids into blocks of 50. Subtracting 1 first puts 50 in block 0 and 51 in block
      // 1. For example, 88 gives 87/50 = 1 and calls internalGetViewDataBinding1, while 105 gives
      // 104/50 = 2 and calls internalGetViewDataBinding2.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup misses, or when a local id's block has no case in the switch above.
    // The caller gets null rather than an exception.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. It returns null for a null or empty
   * array, and checks the first view's tag for mapped layouts. Otherwise it also returns null,
   * because this overload dispatches no layout in the table to a binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can never index an empty array or dereference a null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 marks an unmapped layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every input.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag such as "layout/live_frag_0" into R.layout.live_frag. A
   * null or unknown tag yields 0. The tag must match exactly, including its "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap.get(null) would also find nothing, since no null key is ever
    // put, so the result is the same 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access initializes LayoutTagLookup and fills its map once; later calls reuse the
    // filled map.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is tested for
    // explicitly and turned into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric binding id, or null when BrIdLookup does not contain
   * the id. The stored ids run from 0 to 23.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids such as 24 or -1 come back as null
    // instead of throwing.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one. Here that is a single base-adapters
   * mapper from the data binding library, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding ids to variable names. It sits in a nested class, so it is filled the first
   * time convertBrIdToString reads it, not when the outer class loads.
   */
  private static class BrIdLookup {
    /**
     * 25 is only the initial capacity; 24 names are stored, under keys 0 through 23.
     */
    static final SparseArray<String> brIdToName = new SparseArray<>(25);
    static {
      // Id 0 maps to "_all". Lookups use the int key, so names that differ only in case get
      // separate ids: "ViewModel" at 10 and "viewModel" at 14, or "onlinemodel" at 19 and
      // "onlineModel" at 20.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "nfSettingVM");
      brIdToName.put(2, "item");
      brIdToName.put(3, "viewmodel");
      brIdToName.put(4, "data");
      brIdToName.put(5, "helpitemmodel");
      brIdToName.put(6, "pagerViewModel");
      brIdToName.put(7, "localmodel");
      brIdToName.put(8, "logItemModel");
      brIdToName.put(9, "updateUI");
      brIdToName.put(10, "ViewModel");
      brIdToName.put(11, "view");
      brIdToName.put(12, "playbackmodel");
      brIdToName.put(13, "aboutmodel");
      brIdToName.put(14, "viewModel");
      brIdToName.put(15, "selectCount");
      brIdToName.put(16, "checked");
      brIdToName.put(17, "model");
      brIdToName.put(18, "deviceModel");
      brIdToName.put(19, "onlinemodel");
      brIdToName.put(20, "onlineModel");
      brIdToName.put(21, "device");
      brIdToName.put(22, "clickListener");
      brIdToName.put(23, "helpmodel");
    }
  }

  /**
   * Table from root-view tag strings to R.layout ids, the inverse of the tag checks in the block
   * methods. It is loaded on the first getLayoutId call with a non-null tag.
   */
  private static class LayoutTagLookup {
    /**
     * 175 is only the HashMap's initial capacity. 50 tags are stored, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(175);
    static {
      // Each key must equal the string that the matching switch case compares against. Otherwise
      // getLayoutId and getDataBinder would disagree about the same view.
      tagToLayoutId.put("layout/activity_notificationsetting_0", com.dallatia.camviewplus.R.layout.activity_notificationsetting);
      tagToLayoutId.put("layout/activity_pair_0", com.dallatia.camviewplus.R.layout.activity_pair);
      tagToLayoutId.put("layout/activity_pushsubscription_0", com.dallatia.camviewplus.R.layout.activity_pushsubscription);
      tagToLayoutId.put("layout/activity_remote_setting_pair_channel_detail_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail);
      tagToLayoutId.put("layout/activity_remote_setting_usb_upgrad_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad);
      tagToLayoutId.put("layout/activity_stationdevice_pair_0", com.dallatia.camviewplus.R.layout.activity_stationdevice_pair);
      tagToLayoutId.put("layout/activity_subscription_0", com.dallatia.camviewplus.R.layout.activity_subscription);
      tagToLayoutId.put("layout/dev_channel_layout_0", com.dallatia.camviewplus.R.layout.dev_channel_layout);
      tagToLayoutId.put("layout/file_grid_item_0", com.dallatia.camviewplus.R.layout.file_grid_item);
      tagToLayoutId.put("layout/file_list_item_0", com.dallatia.camviewplus.R.layout.file_list_item);
      tagToLayoutId.put("layout/fling_device_item_0", com.dallatia.camviewplus.R.layout.fling_device_item);
      tagToLayoutId.put("layout/fling_device_view_0", com.dallatia.camviewplus.R.layout.fling_device_view);
      tagToLayoutId.put("layout/group_channel_item_0", com.dallatia.camviewplus.R.layout.group_channel_item);
      tagToLayoutId.put("layout/group_device_item_0", com.dallatia.camviewplus.R.layout.group_device_item);
      tagToLayoutId.put("layout/groupchannel_toolbar_layout_0", com.dallatia.camviewplus.R.layout.groupchannel_toolbar_layout);
      tagToLayoutId.put("layout/layout_alarm_0", com.dallatia.camviewplus.R.layout.layout_alarm);
      // The key ends in "_0_0" because the layout name itself already ends in _0.
      tagToLayoutId.put("layout/layout_jsonpush_level_0_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_0);
      tagToLayoutId.put("layout/layout_jsonpush_level_1_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_1);
      tagToLayoutId.put("layout/layout_jsonpush_level_2_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2);
      tagToLayoutId.put("layout/layout_notificationsetting_0", com.dallatia.camviewplus.R.layout.layout_notificationsetting);
      tagToLayoutId.put("layout/layout_pager_thumbnails_0", com.dallatia.camviewplus.R.layout.layout_pager_thumbnails);
      tagToLayoutId.put("layout/live_channel_group_item_0", com.dallatia.camviewplus.R.layout.live_channel_group_item);
      tagToLayoutId.put("layout/live_channel_item_0", com.dallatia.camviewplus.R.layout.live_channel_item);
      tagToLayoutId.put("layout/live_device_item_0", com.dallatia.camviewplus.R.layout.live_device_item);
      tagToLayoutId.put("layout/live_edit_group_0", com.dallatia.camviewplus.R.layout.live_edit_group);
      tagToLayoutId.put("layout/live_frag_0", com.dallatia.camviewplus.R.layout.live_frag);
      tagToLayoutId.put("layout/live_frag_land_0", com.dallatia.camviewplus.R.layout.live_frag_land);
      tagToLayoutId.put("layout/live_tool_land_nav_0", com.dallatia.camviewplus.R.layout.live_tool_land_nav);
      tagToLayoutId.put("layout/livevideoviewer_0", com.dallatia.camviewplus.R.layout.livevideoviewer);
      tagToLayoutId.put("layout/notification_alarm_type_item_0", com.dallatia.camviewplus.R.layout.notification_alarm_type_item);
      tagToLayoutId.put("layout/notification_alarm_type_layout_0", com.dallatia.camviewplus.R.layout.notification_alarm_type_layout);
      tagToLayoutId.put("layout/notification_calendar_layout_0", com.dallatia.camviewplus.R.layout.notification_calendar_layout);
      tagToLayoutId.put("layout/notification_channel_item_0", com.dallatia.camviewplus.R.layout.notification_channel_item);
      tagToLayoutId.put("layout/notification_dev_channel_layout_0", com.dallatia.camviewplus.R.layout.notification_dev_channel_layout);
      tagToLayoutId.put("layout/notification_device_item_0", com.dallatia.camviewplus.R.layout.notification_device_item);
      tagToLayoutId.put("layout/notification_frag_0", com.dallatia.camviewplus.R.layout.notification_frag);
      tagToLayoutId.put("layout/notification_tab_item_0", com.dallatia.camviewplus.R.layout.notification_tab_item);
      tagToLayoutId.put("layout/notification_top_navigation_0", com.dallatia.camviewplus.R.layout.notification_top_navigation);
      tagToLayoutId.put("layout/recordtype_layout_0", com.dallatia.camviewplus.R.layout.recordtype_layout);
      tagToLayoutId.put("layout/remote_dev_channel_layout_0", com.dallatia.camviewplus.R.layout.remote_dev_channel_layout);
      tagToLayoutId.put("layout/remoteplayback_channel_item_0", com.dallatia.camviewplus.R.layout.remoteplayback_channel_item);
      tagToLayoutId.put("layout/remoteplayback_frag_0", com.dallatia.camviewplus.R.layout.remoteplayback_frag);
      tagToLayoutId.put("layout/remoteplayback_frag_land_0", com.dallatia.camviewplus.R.layout.remoteplayback_frag_land);
      tagToLayoutId.put("layout/snapshotdisplay_0", com.dallatia.camviewplus.R.layout.snapshotdisplay);
      tagToLayoutId.put("layout/toolbar_layout_0", com.dallatia.camviewplus.R.layout.toolbar_layout);
      tagToLayoutId.put("layout/toolbar_layout_cast_0", com.dallatia.camviewplus.R.layout.toolbar_layout_cast);
      tagToLayoutId.put("layout/toolbar_layout_channel_pair_0", com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair);
      tagToLayoutId.put("layout/toolbar_layout_wireless_channel_switch_0", com.dallatia.camviewplus.R.layout.toolbar_layout_wireless_channel_switch);
      tagToLayoutId.put("layout/usbbackup_layout_0", com.dallatia.camviewplus.R.layout.usbbackup_layout);
      // Last of the 50 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a block method
      // also needs its tag key here, or getLayoutId returns 0 for it.
      tagToLayoutId.put("layout/usbbackup_update_layout_0", com.dallatia.camviewplus.R.layout.usbbackup_update_layout);
    }
  }
}
