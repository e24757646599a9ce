package com.dallatia.camviewplus;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.databinding.AboutFragBindingImpl;
import com.dallatia.camviewplus.databinding.AboutItemBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCardModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityEventListBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacelistBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityHelpBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityLogManagerBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemotePlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingDeviceUpgradBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUsbUpgradBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingVideoCoverSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySetPasswordBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowDeviceQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeEmailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeOptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityStationdevicePairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityWirelessChannelSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.BaseHeaderTitleBarBindingImpl;
import com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAddActBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.FileFragBindingImpl;
import com.dallatia.camviewplus.databinding.FileGridItemBindingImpl;
import com.dallatia.camviewplus.databinding.FileListItemBindingImpl;
import com.dallatia.camviewplus.databinding.FishEyeViewBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentBaseBindingImpl;
import com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.HelpFragBindingImpl;
import com.dallatia.camviewplus.databinding.HelpItemBindingImpl;
import com.dallatia.camviewplus.databinding.HelpviewListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ItemEventBindingImpl;
import com.dallatia.camviewplus.databinding.ItemIntelligenceType0BindingImpl;
import com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlbumfileitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceSnapedDetialItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceSnapedItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacelistitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacesearchresultitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacethumbnailsitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSplitBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSwitchtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutTextviewtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesHeadBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl;
import com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl;
import com.dallatia.camviewplus.databinding.LivevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LocalFragBindingImpl;
import com.dallatia.camviewplus.databinding.LogItemBindingImpl;
import com.dallatia.camviewplus.databinding.MenuItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationFragBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationTabItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationTopNavigationBindingImpl;
import com.dallatia.camviewplus.databinding.OnlineItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemotesettingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSaveswitchBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ServerListFragBindingImpl;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl;
import com.dallatia.camviewplus.databinding.StreamTypeBindingImpl;
import com.dallatia.camviewplus.databinding.TalkViewBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.VideoviewItemBindingImpl;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.faceintelligence.ListBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivityBindingImpl;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout resource id to a binding class for that layout. Three tables must agree for each
 * layout: the LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, and the tag string in both
 * the switch case and LayoutTagLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 175 with no gaps. 0 is left unused because SparseIntArray.get returns
   * 0 for a missing key, so 0 has to mean "not a layout of this module". getDataBinder also
   * divides these ids into blocks of 50, so renumbering one moves it to whichever
   * internalGetViewDataBinding method covers its new block.
   */
  private static final int LAYOUT_ABOUTFRAG = 1;

  private static final int LAYOUT_ABOUTITEM = 2;

  private static final int LAYOUT_ACTIVITYADDEXTFACEINFOS = 3;

  private static final int LAYOUT_ACTIVITYAISTATISTICS = 4;

  private static final int LAYOUT_ACTIVITYAIADDFACES = 5;

  private static final int LAYOUT_ACTIVITYALBUMFILE = 6;

  private static final int LAYOUT_ACTIVITYCARDMODIFYPSW = 7;

  private static final int LAYOUT_ACTIVITYCHANNELPOLICY = 8;

  private static final int LAYOUT_ACTIVITYCHANNELSELECTION = 9;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 10;

  private static final int LAYOUT_ACTIVITYFACEALARMOUTSETTING = 11;

  private static final int LAYOUT_ACTIVITYFACEALARMSETTING = 12;

  private static final int LAYOUT_ACTIVITYFACECAMERA = 13;

  private static final int LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT = 14;

  private static final int LAYOUT_ACTIVITYFACEGROUPS = 15;

  private static final int LAYOUT_ACTIVITYFACEGROUPSELECTION = 16;

  private static final int LAYOUT_ACTIVITYFACELIST = 17;

  private static final int LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME = 18;

  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAY = 19;

  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND = 20;

  private static final int LAYOUT_ACTIVITYHELP = 21;

  private static final int LAYOUT_ACTIVITYIMPORTDEVICE = 22;

  private static final int LAYOUT_ACTIVITYLOGMANAGER = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 24;

  private static final int LAYOUT_ACTIVITYONLINEDEVICE = 25;

  private static final int LAYOUT_ACTIVITYPAIR = 26;

  private static final int LAYOUT_ACTIVITYPLAYBACKSETTING = 27;

  private static final int LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED = 28;

  private static final int LAYOUT_ACTIVITYPUSHSUBSCRIPTION = 29;

  private static final int LAYOUT_ACTIVITYRECORDPLAY = 30;

  private static final int LAYOUT_ACTIVITYRECORDPLAYLAND = 31;

  private static final int LAYOUT_ACTIVITYREMOTEPLAY = 32;

  private static final int LAYOUT_ACTIVITYREMOTESETTING = 33;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGAREASET = 34;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGDEVICEUPGRAD = 35;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNEL = 36;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL = 37;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGUPGRADE = 38;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD = 39;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGVIDEOCOVERSET = 40;

  private static final int LAYOUT_ACTIVITYSEARCHBYNAME = 41;

  private static final int LAYOUT_ACTIVITYSEARCHSNAPEDFACES = 42;

  private static final int LAYOUT_ACTIVITYSELECTION = 43;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYSHOWDEVICEQR = 45;

  private static final int LAYOUT_ACTIVITYSHOWQR = 46;

  private static final int LAYOUT_ACTIVITYSHOWGETSNAPEDFACES = 47;

  private static final int LAYOUT_ACTIVITYSMARTHOMECONTENT = 48;

  private static final int LAYOUT_ACTIVITYSMARTHOMEEMAIL = 49;

  private static final int LAYOUT_ACTIVITYSMARTHOMEOPTION = 50;

  private static final int LAYOUT_ACTIVITYSNAPEDFACESDETAILS = 51;

  private static final int LAYOUT_ACTIVITYSTATIONDEVICEPAIR = 52;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 53;

  private static final int LAYOUT_ACTIVITYTHUMBNAIL = 54;

  private static final int LAYOUT_ACTIVITYWIRELESSCHANNELSWITCH = 55;

  private static final int LAYOUT_BASEHEADERTITLEBAR = 56;

  private static final int LAYOUT_DEVCHANNELLAYOUT = 57;

  private static final int LAYOUT_DEVICEADDACT = 58;

  private static final int LAYOUT_DEVICELISTITEM = 59;

  private static final int LAYOUT_DEVICEMODIFYPSW = 60;

  private static final int LAYOUT_FILEFRAG = 61;

  private static final int LAYOUT_FILEGRIDITEM = 62;

  private static final int LAYOUT_FILELISTITEM = 63;

  private static final int LAYOUT_FISHEYEVIEW = 64;

  private static final int LAYOUT_FLINGDEVICEITEM = 65;

  private static final int LAYOUT_FLINGDEVICEVIEW = 66;

  private static final int LAYOUT_FRAGMENTAISTATISTICS = 67;

  private static final int LAYOUT_FRAGMENTBASE = 68;

  private static final int LAYOUT_FRAGMENTFACEALARMOUTSETTING = 69;

  private static final int LAYOUT_FRAGMENTFACEGROUPMODIFY = 70;

  private static final int LAYOUT_FRAGMENTFACEINFOMODIFY = 71;

  private static final int LAYOUT_FRAGMENTLIST = 72;

  private static final int LAYOUT_GROUPCHANNELITEM = 73;

  private static final int LAYOUT_GROUPDEVICEITEM = 74;

  private static final int LAYOUT_GROUPCHANNELTOOLBARLAYOUT = 75;

  private static final int LAYOUT_HELPFRAG = 76;

  private static final int LAYOUT_HELPITEM = 77;

  private static final int LAYOUT_HELPVIEWLISTITEM = 78;

  private static final int LAYOUT_IMPORTDEVICELISTITEM = 79;

  private static final int LAYOUT_ITEMEVENT = 80;

  private static final int LAYOUT_ITEMINTELLIGENCETYPE0 = 81;

  private static final int LAYOUT_ITEMINTELLIGENCETYPE1 = 82;

  private static final int LAYOUT_ITEMLOCAL = 83;

  private static final int LAYOUT_ITEMLOCALCONFIG = 84;

  private static final int LAYOUT_ITEMLOCALTYPE2 = 85;

  private static final int LAYOUT_ITEMPTZCURISE = 86;

  private static final int LAYOUT_ITEMPTZPRESET = 87;

  private static final int LAYOUT_LAYOUTALARM = 88;

  private static final int LAYOUT_LAYOUTALBUMFILEITEM = 89;

  private static final int LAYOUT_LAYOUTCHANNELPOLICYITEM = 90;

  private static final int LAYOUT_LAYOUTCHANNELSELECTIONITEM = 91;

  private static final int LAYOUT_LAYOUTEDITTEXTTYPE1 = 92;

  private static final int LAYOUT_LAYOUTEDITTEXTTYPE2 = 93;

  private static final int LAYOUT_LAYOUTFACESNAPEDDETIALITEM = 94;

  private static final int LAYOUT_LAYOUTFACESNAPEDITEM = 95;

  private static final int LAYOUT_LAYOUTFACEDETECTIONVIEW = 96;

  private static final int LAYOUT_LAYOUTFACEGROUPSELECTIONITEM = 97;

  private static final int LAYOUT_LAYOUTFACEINTELLIGENCE = 98;

  private static final int LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR = 99;

  private static final int LAYOUT_LAYOUTFACELISTITEM = 100;

  private static final int LAYOUT_LAYOUTFACEPLAYTOOLLAND = 101;

  private static final int LAYOUT_LAYOUTFACESEARCHRESULTITEM = 102;

  private static final int LAYOUT_LAYOUTFACETHUMBNAILSITEM = 103;

  private static final int LAYOUT_LAYOUTFACEVIDEOVIEWER = 104;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL0 = 105;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL1 = 106;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL2 = 107;

  private static final int LAYOUT_LAYOUTLEVEL0 = 108;

  private static final int LAYOUT_LAYOUTLEVEL1 = 109;

  private static final int LAYOUT_LAYOUTLEVEL2 = 110;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSETTING = 111;

  private static final int LAYOUT_LAYOUTPAGERTHUMBNAILS = 112;

  private static final int LAYOUT_LAYOUTPAIRCHANNELLEVEL0 = 113;

  private static final int LAYOUT_LAYOUTPAIRCHANNELLEVEL1 = 114;

  private static final int LAYOUT_LAYOUTSCALABLETIMEBARVIEW = 115;

  private static final int LAYOUT_LAYOUTSELECTIONITEM = 116;

  private static final int LAYOUT_LAYOUTSPLIT = 117;

  private static final int LAYOUT_LAYOUTSWITCHTYPE1 = 118;

  private static final int LAYOUT_LAYOUTTEXTVIEWTYPE1 = 119;

  private static final int LAYOUT_LAYOUTUPGRADESHEAD = 120;

  private static final int LAYOUT_LAYOUTUPGRADESITEM = 121;

  private static final int LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL0 = 122;

  private static final int LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL1 = 123;

  private static final int LAYOUT_LIVECHANNELGROUPITEM = 124;

  private static final int LAYOUT_LIVECHANNELITEM = 125;

  private static final int LAYOUT_LIVEDEVICEITEM = 126;

  private static final int LAYOUT_LIVEEDITGROUP = 127;

  private static final int LAYOUT_LIVEFRAG = 128;

  private static final int LAYOUT_LIVEFRAGLAND = 129;

  private static final int LAYOUT_LIVEPTZTOOL = 130;

  private static final int LAYOUT_LIVETOOLLANDNAV = 131;

  private static final int LAYOUT_LIVEVIDEOVIEWER = 132;

  private static final int LAYOUT_LOCALFRAG = 133;

  private static final int LAYOUT_LOGITEM = 134;

  private static final int LAYOUT_MENUITEM = 135;

  private static final int LAYOUT_NOTIFICATIONALARMTYPEITEM = 136;

  private static final int LAYOUT_NOTIFICATIONALARMTYPELAYOUT = 137;

  private static final int LAYOUT_NOTIFICATIONCALENDARLAYOUT = 138;

  private static final int LAYOUT_NOTIFICATIONCHANNELITEM = 139;

  private static final int LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT = 140;

  private static final int LAYOUT_NOTIFICATIONDEVICEITEM = 141;

  private static final int LAYOUT_NOTIFICATIONFRAG = 142;

  private static final int LAYOUT_NOTIFICATIONTABITEM = 143;

  private static final int LAYOUT_NOTIFICATIONTOPNAVIGATION = 144;

  private static final int LAYOUT_ONLINEITEM = 145;

  private static final int LAYOUT_RECORDPLAYVIDEOVIEWER = 146;

  private static final int LAYOUT_RECORDTYPEITEM = 147;

  private static final int LAYOUT_RECORDTYPELAYOUT = 148;

  private static final int LAYOUT_REMOTEDEVCHANNELLAYOUT = 149;

  private static final int LAYOUT_REMOTESETTINGLAYOUT = 150;

  private static final int LAYOUT_REMOTESETTINGVIDEOVIEWER = 151;

  private static final int LAYOUT_REMOTEPLAYBACKCHANNELITEM = 152;

  private static final int LAYOUT_REMOTEPLAYBACKDEVICEITEM = 153;

  private static final int LAYOUT_REMOTEPLAYBACKFRAG = 154;

  private static final int LAYOUT_REMOTEPLAYBACKFRAGLAND = 155;

  private static final int LAYOUT_REMOTEPLAYBACKVIDEOVIEWER = 156;

  private static final int LAYOUT_REMOTESETTINGDEVICEITEM = 157;

  private static final int LAYOUT_RVITEMCHECK = 158;

  private static final int LAYOUT_RVITEMSAVESWITCH = 159;

  private static final int LAYOUT_RVITEMSELECTION = 160;

  private static final int LAYOUT_SERVERLISTFRAG = 161;

  private static final int LAYOUT_SNAPSHOTDISPLAY = 162;

  private static final int LAYOUT_STREAMTYPE = 163;

  private static final int LAYOUT_TALKVIEW = 164;

  private static final int LAYOUT_THUMBNAILITEM = 165;

  private static final int LAYOUT_THUMBNAILLAYOUT = 166;

  private static final int LAYOUT_TOOLBARLAYOUT = 167;

  private static final int LAYOUT_TOOLBARLAYOUTCAST = 168;

  private static final int LAYOUT_TOOLBARLAYOUTCHANNELPAIR = 169;

  private static final int LAYOUT_TOOLBARLAYOUTPLAYBACK = 170;

  private static final int LAYOUT_TOOLBARLAYOUTWIRELESSCHANNELSWITCH = 171;

  private static final int LAYOUT_USBBACKUPLAYOUT = 172;

  private static final int LAYOUT_USBBACKUPUPDATELAYOUT = 173;

  private static final int LAYOUT_VIDEOVIEWITEM = 174;

  private static final int LAYOUT_VIEWFACEINTELLIGENCE = 175;

  /**
   * The initial capacity of 175 equals the number of LAYOUT_ constants. Each R.layout id is put
   * only once. A repeated key would replace the earlier local id without warning.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(175);

  static {
    // Each R.layout id maps to its LAYOUT_ constant. A layout left out of this table makes
    // getDataBinder return null for it, even if the layout has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.about_frag, LAYOUT_ABOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.about_item, LAYOUT_ABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_addextfaceinfos, LAYOUT_ACTIVITYADDEXTFACEINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_ai_statistics, LAYOUT_ACTIVITYAISTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_aiaddfaces, LAYOUT_ACTIVITYAIADDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_albumfile, LAYOUT_ACTIVITYALBUMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_card_modify_psw, LAYOUT_ACTIVITYCARDMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_channelpolicy, LAYOUT_ACTIVITYCHANNELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_channelselection, LAYOUT_ACTIVITYCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting, LAYOUT_ACTIVITYFACEALARMOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facealarmsetting, LAYOUT_ACTIVITYFACEALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facecamera, LAYOUT_ACTIVITYFACECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facegroupmodify_content, LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facegroups, LAYOUT_ACTIVITYFACEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facegroupselection, LAYOUT_ACTIVITYFACEGROUPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facelist, LAYOUT_ACTIVITYFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_faceshowthumbnailsbyname, LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay, LAYOUT_ACTIVITYFACETHUMBNAILSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay_land, LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_import_device, LAYOUT_ACTIVITYIMPORTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_log_manager, LAYOUT_ACTIVITYLOGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_notificationsetting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_online_device, LAYOUT_ACTIVITYONLINEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_playback_setting, LAYOUT_ACTIVITYPLAYBACKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_policyconfigsselected, LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_pushsubscription, LAYOUT_ACTIVITYPUSHSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_record_play, LAYOUT_ACTIVITYRECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_record_play_land, LAYOUT_ACTIVITYRECORDPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_play, LAYOUT_ACTIVITYREMOTEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting, LAYOUT_ACTIVITYREMOTESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_area_set, LAYOUT_ACTIVITYREMOTESETTINGAREASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_device_upgrad, LAYOUT_ACTIVITYREMOTESETTINGDEVICEUPGRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel, LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail, LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_upgrade, LAYOUT_ACTIVITYREMOTESETTINGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad, LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_remote_setting_video_cover_set, LAYOUT_ACTIVITYREMOTESETTINGVIDEOCOVERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_searchbyname, LAYOUT_ACTIVITYSEARCHBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_searchsnapedfaces, LAYOUT_ACTIVITYSEARCHSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_show_device_qr, LAYOUT_ACTIVITYSHOWDEVICEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_show_qr, LAYOUT_ACTIVITYSHOWQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_showgetsnapedfaces, LAYOUT_ACTIVITYSHOWGETSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_smarthome_content, LAYOUT_ACTIVITYSMARTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_smarthome_email, LAYOUT_ACTIVITYSMARTHOMEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_smarthome_option, LAYOUT_ACTIVITYSMARTHOMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_snapedfacesdetails, LAYOUT_ACTIVITYSNAPEDFACESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_stationdevice_pair, LAYOUT_ACTIVITYSTATIONDEVICEPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_thumbnail, LAYOUT_ACTIVITYTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.activity_wireless_channel_switch, LAYOUT_ACTIVITYWIRELESSCHANNELSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.base_header_title_bar, LAYOUT_BASEHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.dev_channel_layout, LAYOUT_DEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.device_add_act, LAYOUT_DEVICEADDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.device_modify_psw, LAYOUT_DEVICEMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.file_frag, LAYOUT_FILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.file_grid_item, LAYOUT_FILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.file_list_item, LAYOUT_FILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fish_eye_view, LAYOUT_FISHEYEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fling_device_item, LAYOUT_FLINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fling_device_view, LAYOUT_FLINGDEVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_ai_statistics, LAYOUT_FRAGMENTAISTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_facealarmoutsetting, LAYOUT_FRAGMENTFACEALARMOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_facegroupmodify, LAYOUT_FRAGMENTFACEGROUPMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_faceinfomodify, LAYOUT_FRAGMENTFACEINFOMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.group_channel_item, LAYOUT_GROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.group_device_item, LAYOUT_GROUPDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.groupchannel_toolbar_layout, LAYOUT_GROUPCHANNELTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.help_frag, LAYOUT_HELPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.help_item, LAYOUT_HELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.helpview_list_item, LAYOUT_HELPVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.import_device_list_item, LAYOUT_IMPORTDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_intelligence_type_0, LAYOUT_ITEMINTELLIGENCETYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_intelligence_type_1, LAYOUT_ITEMINTELLIGENCETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_local, LAYOUT_ITEMLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_local_config, LAYOUT_ITEMLOCALCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_local_type2, LAYOUT_ITEMLOCALTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_ptz_curise, LAYOUT_ITEMPTZCURISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.item_ptz_preset, LAYOUT_ITEMPTZPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_alarm, LAYOUT_LAYOUTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_albumfileitem, LAYOUT_LAYOUTALBUMFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_channelpolicyitem, LAYOUT_LAYOUTCHANNELPOLICYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_channelselectionitem, LAYOUT_LAYOUTCHANNELSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_edittexttype1, LAYOUT_LAYOUTEDITTEXTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_edittexttype2, LAYOUT_LAYOUTEDITTEXTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_face_snaped_detial_item, LAYOUT_LAYOUTFACESNAPEDDETIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_face_snaped_item, LAYOUT_LAYOUTFACESNAPEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facedetectionview, LAYOUT_LAYOUTFACEDETECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facegroupselectionitem, LAYOUT_LAYOUTFACEGROUPSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_faceintelligence, LAYOUT_LAYOUTFACEINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_faceintelligence_toolbar, LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facelistitem, LAYOUT_LAYOUTFACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land, LAYOUT_LAYOUTFACEPLAYTOOLLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facesearchresultitem, LAYOUT_LAYOUTFACESEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facethumbnailsitem, LAYOUT_LAYOUTFACETHUMBNAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_facevideoviewer, LAYOUT_LAYOUTFACEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_0, LAYOUT_LAYOUTJSONPUSHLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_1, LAYOUT_LAYOUTJSONPUSHLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2, LAYOUT_LAYOUTJSONPUSHLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_level_0, LAYOUT_LAYOUTLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_level_1, LAYOUT_LAYOUTLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_level_2, LAYOUT_LAYOUTLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_notificationsetting, LAYOUT_LAYOUTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_pager_thumbnails, LAYOUT_LAYOUTPAGERTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_pair_channel_level_0, LAYOUT_LAYOUTPAIRCHANNELLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_pair_channel_level_1, LAYOUT_LAYOUTPAIRCHANNELLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_scalabletimebarview, LAYOUT_LAYOUTSCALABLETIMEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_selectionitem, LAYOUT_LAYOUTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_split, LAYOUT_LAYOUTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_switchtype1, LAYOUT_LAYOUTSWITCHTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_textviewtype1, LAYOUT_LAYOUTTEXTVIEWTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_upgrades_head, LAYOUT_LAYOUTUPGRADESHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_upgrades_item, LAYOUT_LAYOUTUPGRADESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_wireless_channel_switch_level_0, LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.layout_wireless_channel_switch_level_1, LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_channel_group_item, LAYOUT_LIVECHANNELGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_channel_item, LAYOUT_LIVECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_device_item, LAYOUT_LIVEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_edit_group, LAYOUT_LIVEEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_frag, LAYOUT_LIVEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_frag_land, LAYOUT_LIVEFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_ptz_tool, LAYOUT_LIVEPTZTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.live_tool_land_nav, LAYOUT_LIVETOOLLANDNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.livevideoviewer, LAYOUT_LIVEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.local_frag, LAYOUT_LOCALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_alarm_type_item, LAYOUT_NOTIFICATIONALARMTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_alarm_type_layout, LAYOUT_NOTIFICATIONALARMTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_calendar_layout, LAYOUT_NOTIFICATIONCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_channel_item, LAYOUT_NOTIFICATIONCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_dev_channel_layout, LAYOUT_NOTIFICATIONDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_device_item, LAYOUT_NOTIFICATIONDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_frag, LAYOUT_NOTIFICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_tab_item, LAYOUT_NOTIFICATIONTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.notification_top_navigation, LAYOUT_NOTIFICATIONTOPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.online_item, LAYOUT_ONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.record_play_videoviewer, LAYOUT_RECORDPLAYVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.record_type_item, LAYOUT_RECORDTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.recordtype_layout, LAYOUT_RECORDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_dev_channel_layout, LAYOUT_REMOTEDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_layout, LAYOUT_REMOTESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remote_setting_videoviewer, LAYOUT_REMOTESETTINGVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_channel_item, LAYOUT_REMOTEPLAYBACKCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_device_item, LAYOUT_REMOTEPLAYBACKDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_frag, LAYOUT_REMOTEPLAYBACKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplayback_frag_land, LAYOUT_REMOTEPLAYBACKFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remoteplaybackvideoviewer, LAYOUT_REMOTEPLAYBACKVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.remotesetting_device_item, LAYOUT_REMOTESETTINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.rv_item_check, LAYOUT_RVITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.rv_item_saveswitch, LAYOUT_RVITEMSAVESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.rv_item_selection, LAYOUT_RVITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.server_list_frag, LAYOUT_SERVERLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.snapshotdisplay, LAYOUT_SNAPSHOTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.stream_type, LAYOUT_STREAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.talk_view, LAYOUT_TALKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.thumbnail_item, LAYOUT_THUMBNAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.thumbnail_layout, LAYOUT_THUMBNAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_cast, LAYOUT_TOOLBARLAYOUTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair, LAYOUT_TOOLBARLAYOUTCHANNELPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_playback, LAYOUT_TOOLBARLAYOUTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.toolbar_layout_wireless_channel_switch, LAYOUT_TOOLBARLAYOUTWIRELESSCHANNELSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.usbbackup_layout, LAYOUT_USBBACKUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.usbbackup_update_layout, LAYOUT_USBBACKUPUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.videoview_item, LAYOUT_VIDEOVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallatia.camviewplus.R.layout.view_faceintelligence, LAYOUT_VIEWFACEINTELLIGENCE);
  }

  /**
   * Handles local ids 1 to 50, which getDataBinder sends to block 0. A known id with a wrong tag
   * throws instead of falling through. The final null is reached only for an id in this range that
   * has no case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ABOUTFRAG: {
        // The tag has to match "layout/<name>_0" exactly. String.equals is called on the literal,
        // so a non-string tag simply fails the match and ends in the exception below.
        if ("layout/about_frag_0".equals(tag)) {
          return new AboutFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTITEM: {
        if ("layout/about_item_0".equals(tag)) {
          return new AboutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXTFACEINFOS: {
        if ("layout/activity_addextfaceinfos_0".equals(tag)) {
          return new ActivityAddextfaceinfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addextfaceinfos is invalid. Received: " + tag);
      }
      // activity_ai_statistics binds to a class from the faceintelligence.statistics package, not
      // to one named after the layout.
      case  LAYOUT_ACTIVITYAISTATISTICS: {
        if ("layout/activity_ai_statistics_0".equals(tag)) {
          return new StatisticsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIADDFACES: {
        if ("layout/activity_aiaddfaces_0".equals(tag)) {
          return new ActivityAiaddfacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aiaddfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUMFILE: {
        if ("layout/activity_albumfile_0".equals(tag)) {
          return new ActivityAlbumfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_albumfile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDMODIFYPSW: {
        if ("layout/activity_card_modify_psw_0".equals(tag)) {
          return new ActivityCardModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELPOLICY: {
        if ("layout/activity_channelpolicy_0".equals(tag)) {
          return new ActivityChannelpolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channelpolicy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELSELECTION: {
        if ("layout/activity_channelselection_0".equals(tag)) {
          return new ActivityChannelselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channelselection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTLIST: {
        if ("layout/activity_event_list_0".equals(tag)) {
          return new ActivityEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEALARMOUTSETTING: {
        if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
          return new ActivityFacealarmoutsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEALARMSETTING: {
        if ("layout/activity_facealarmsetting_0".equals(tag)) {
          // activity_facealarmsetting binds to FacealarmsettingBindingImpl from
          // faceintelligence.editgroupinfo. Its neighbour activity_facealarmoutsetting uses a
          // class named after the layout.
          return new FacealarmsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACECAMERA: {
        if ("layout/activity_facecamera_0".equals(tag)) {
          return new ActivityFacecameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facecamera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT: {
        if ("layout/activity_facegroupmodify_content_0".equals(tag)) {
          return new ActivityFacegroupmodifyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroupmodify_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPS: {
        if ("layout/activity_facegroups_0".equals(tag)) {
          return new ActivityFacegroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroups is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPSELECTION: {
        if ("layout/activity_facegroupselection_0".equals(tag)) {
          return new ActivityFacegroupselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroupselection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELIST: {
        if ("layout/activity_facelist_0".equals(tag)) {
          return new ActivityFacelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME: {
        if ("layout/activity_faceshowthumbnailsbyname_0".equals(tag)) {
          return new ActivityFaceshowthumbnailsbynameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faceshowthumbnailsbyname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAY: {
        if ("layout/activity_facethumbnailsplay_0".equals(tag)) {
          return new ActivityFacethumbnailsplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND: {
        if ("layout/activity_facethumbnailsplay_land_0".equals(tag)) {
          return new ActivityFacethumbnailsplayLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTDEVICE: {
        if ("layout/activity_import_device_0".equals(tag)) {
          return new ActivityImportDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGMANAGER: {
        if ("layout/activity_log_manager_0".equals(tag)) {
          return new ActivityLogManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notificationsetting_0".equals(tag)) {
          return new ActivityNotificationsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notificationsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEDEVICE: {
        if ("layout/activity_online_device_0".equals(tag)) {
          return new ActivityOnlineDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAIR: {
        if ("layout/activity_pair_0".equals(tag)) {
          return new ActivityPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYBACKSETTING: {
        if ("layout/activity_playback_setting_0".equals(tag)) {
          return new ActivityPlaybackSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playback_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED: {
        if ("layout/activity_policyconfigsselected_0".equals(tag)) {
          return new ActivityPolicyconfigsselectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policyconfigsselected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSUBSCRIPTION: {
        if ("layout/activity_pushsubscription_0".equals(tag)) {
          return new ActivityPushsubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pushsubscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPLAY: {
        if ("layout/activity_record_play_0".equals(tag)) {
          return new ActivityRecordPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPLAYLAND: {
        if ("layout/activity_record_play_land_0".equals(tag)) {
          return new ActivityRecordPlayLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTEPLAY: {
        if ("layout/activity_remote_play_0".equals(tag)) {
          return new ActivityRemotePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTING: {
        if ("layout/activity_remote_setting_0".equals(tag)) {
          return new ActivityRemoteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGAREASET: {
        if ("layout/activity_remote_setting_area_set_0".equals(tag)) {
          return new ActivityRemoteSettingAreaSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_area_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGDEVICEUPGRAD: {
        if ("layout/activity_remote_setting_device_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingDeviceUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_device_upgrad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNEL: {
        if ("layout/activity_remote_setting_pair_channel_0".equals(tag)) {
          return new ActivityRemoteSettingPairChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGPAIRCHANNELDETAIL: {
        if ("layout/activity_remote_setting_pair_channel_detail_0".equals(tag)) {
          return new ActivityRemoteSettingPairChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGUPGRADE: {
        if ("layout/activity_remote_setting_upgrade_0".equals(tag)) {
          return new ActivityRemoteSettingUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGUSBUPGRAD: {
        if ("layout/activity_remote_setting_usb_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingUsbUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_usb_upgrad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGVIDEOCOVERSET: {
        if ("layout/activity_remote_setting_video_cover_set_0".equals(tag)) {
          return new ActivityRemoteSettingVideoCoverSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_video_cover_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBYNAME: {
        if ("layout/activity_searchbyname_0".equals(tag)) {
          return new ActivitySearchbynameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchbyname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSNAPEDFACES: {
        if ("layout/activity_searchsnapedfaces_0".equals(tag)) {
          return new ActivitySearchsnapedfacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchsnapedfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTION: {
        if ("layout/activity_selection_0".equals(tag)) {
          return new ActivitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWDEVICEQR: {
        if ("layout/activity_show_device_qr_0".equals(tag)) {
          return new ActivityShowDeviceQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_device_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWQR: {
        if ("layout/activity_show_qr_0".equals(tag)) {
          return new ActivityShowQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWGETSNAPEDFACES: {
        if ("layout/activity_showgetsnapedfaces_0".equals(tag)) {
          return new ActivityShowgetsnapedfacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showgetsnapedfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTHOMECONTENT: {
        if ("layout/activity_smarthome_content_0".equals(tag)) {
          return new ActivitySmarthomeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTHOMEEMAIL: {
        if ("layout/activity_smarthome_email_0".equals(tag)) {
          return new ActivitySmarthomeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTHOMEOPTION: {
        if ("layout/activity_smarthome_option_0".equals(tag)) {
          return new ActivitySmarthomeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_option is invalid. Received: " + tag);
      }
    }
    // Unreachable for any id that getDataBinder sends here, as long as every id from 1 to 50 has a
    // case above.
    return null;
  }

  /**
   * Handles local ids 51 to 100. For example, (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYSNAPEDFACESDETAILS: {
        if ("layout/activity_snapedfacesdetails_0".equals(tag)) {
          return new ActivitySnapedfacesdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snapedfacesdetails is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ACTIVITYTHUMBNAIL: {
        if ("layout/activity_thumbnail_0".equals(tag)) {
          return new ActivityThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIRELESSCHANNELSWITCH: {
        if ("layout/activity_wireless_channel_switch_0".equals(tag)) {
          return new ActivityWirelessChannelSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_channel_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEHEADERTITLEBAR: {
        if ("layout/base_header_title_bar_0".equals(tag)) {
          return new BaseHeaderTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVCHANNELLAYOUT: {
        if ("layout/dev_channel_layout_0".equals(tag)) {
          return new DevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dev_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEADDACT: {
        if ("layout/device_add_act_0".equals(tag)) {
          return new DeviceAddActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_add_act is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICELISTITEM: {
        if ("layout/device_list_item_0".equals(tag)) {
          return new DeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEMODIFYPSW: {
        if ("layout/device_modify_psw_0".equals(tag)) {
          return new DeviceModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEFRAG: {
        if ("layout/file_frag_0".equals(tag)) {
          return new FileFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_frag is invalid. Received: " + tag);
      }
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
      case  LAYOUT_FISHEYEVIEW: {
        if ("layout/fish_eye_view_0".equals(tag)) {
          return new FishEyeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fish_eye_view is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTAISTATISTICS: {
        if ("layout/fragment_ai_statistics_0".equals(tag)) {
          // fragment_ai_statistics binds to StatisticsFragmentBindingImpl from the statistics
          // package.
          return new StatisticsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEALARMOUTSETTING: {
        if ("layout/fragment_facealarmoutsetting_0".equals(tag)) {
          // fragment_facealarmoutsetting uses FacealarmoutsettingBindingImpl from editgroupinfo.
          // That is a different class from ActivityFacealarmoutsettingBindingImpl, which is used
          // for activity_facealarmoutsetting.
          return new FacealarmoutsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facealarmoutsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEGROUPMODIFY: {
        if ("layout/fragment_facegroupmodify_0".equals(tag)) {
          // fragment_facegroupmodify and fragment_faceinfomodify bind to classes from the
          // editgroupinfo package.
          return new FaceGroupModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facegroupmodify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEINFOMODIFY: {
        if ("layout/fragment_faceinfomodify_0".equals(tag)) {
          return new FaceInfoModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faceinfomodify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          // fragment_list binds to ListBindingImpl from the faceintelligence package.
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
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
      case  LAYOUT_HELPFRAG: {
        if ("layout/help_frag_0".equals(tag)) {
          return new HelpFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPITEM: {
        if ("layout/help_item_0".equals(tag)) {
          return new HelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPVIEWLISTITEM: {
        if ("layout/helpview_list_item_0".equals(tag)) {
          return new HelpviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for helpview_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPORTDEVICELISTITEM: {
        if ("layout/import_device_list_item_0".equals(tag)) {
          return new ImportDeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for import_device_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENT: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENCETYPE0: {
        // For layouts whose names already end in a digit, the tag still appends "_0". Here the tag
        // is item_intelligence_type_0_0.
        if ("layout/item_intelligence_type_0_0".equals(tag)) {
          return new ItemIntelligenceType0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligence_type_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENCETYPE1: {
        if ("layout/item_intelligence_type_1_0".equals(tag)) {
          return new ItemIntelligenceType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligence_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCAL: {
        if ("layout/item_local_0".equals(tag)) {
          return new ItemLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALCONFIG: {
        if ("layout/item_local_config_0".equals(tag)) {
          return new ItemLocalConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALTYPE2: {
        if ("layout/item_local_type2_0".equals(tag)) {
          return new ItemLocalType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPTZCURISE: {
        if ("layout/item_ptz_curise_0".equals(tag)) {
          return new ItemPtzCuriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_curise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPTZPRESET: {
        if ("layout/item_ptz_preset_0".equals(tag)) {
          return new ItemPtzPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALARM: {
        if ("layout/layout_alarm_0".equals(tag)) {
          return new LayoutAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMFILEITEM: {
        if ("layout/layout_albumfileitem_0".equals(tag)) {
          return new LayoutAlbumfileitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_albumfileitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELPOLICYITEM: {
        if ("layout/layout_channelpolicyitem_0".equals(tag)) {
          return new LayoutChannelpolicyitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelpolicyitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELSELECTIONITEM: {
        if ("layout/layout_channelselectionitem_0".equals(tag)) {
          return new LayoutChannelselectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelselectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTTYPE1: {
        if ("layout/layout_edittexttype1_0".equals(tag)) {
          return new LayoutEdittexttype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTTYPE2: {
        if ("layout/layout_edittexttype2_0".equals(tag)) {
          return new LayoutEdittexttype2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACESNAPEDDETIALITEM: {
        if ("layout/layout_face_snaped_detial_item_0".equals(tag)) {
          return new LayoutFaceSnapedDetialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_snaped_detial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACESNAPEDITEM: {
        if ("layout/layout_face_snaped_item_0".equals(tag)) {
          return new LayoutFaceSnapedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_snaped_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEDETECTIONVIEW: {
        if ("layout/layout_facedetectionview_0".equals(tag)) {
          return new LayoutFacedetectionviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facedetectionview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEGROUPSELECTIONITEM: {
        if ("layout/layout_facegroupselectionitem_0".equals(tag)) {
          return new LayoutFacegroupselectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facegroupselectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEINTELLIGENCE: {
        if ("layout/layout_faceintelligence_0".equals(tag)) {
          return new LayoutFaceintelligenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR: {
        if ("layout/layout_faceintelligence_toolbar_0".equals(tag)) {
          return new LayoutFaceintelligenceToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACELISTITEM: {
        if ("layout/layout_facelistitem_0".equals(tag)) {
          return new LayoutFacelistitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facelistitem is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 101 to 150. For example, (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTFACEPLAYTOOLLAND: {
        if ("layout/layout_faceplay_tool_land_0".equals(tag)) {
          return new LayoutFaceplayToolLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceplay_tool_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACESEARCHRESULTITEM: {
        if ("layout/layout_facesearchresultitem_0".equals(tag)) {
          return new LayoutFacesearchresultitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facesearchresultitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACETHUMBNAILSITEM: {
        if ("layout/layout_facethumbnailsitem_0".equals(tag)) {
          return new LayoutFacethumbnailsitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facethumbnailsitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEVIDEOVIEWER: {
        if ("layout/layout_facevideoviewer_0".equals(tag)) {
          return new LayoutFacevideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facevideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL0: {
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
      case  LAYOUT_LAYOUTLEVEL0: {
        if ("layout/layout_level_0_0".equals(tag)) {
          return new LayoutLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL1: {
        if ("layout/layout_level_1_0".equals(tag)) {
          return new LayoutLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL2: {
        if ("layout/layout_level_2_0".equals(tag)) {
          return new LayoutLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_2 is invalid. Received: " + tag);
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
      case  LAYOUT_LAYOUTPAIRCHANNELLEVEL0: {
        if ("layout/layout_pair_channel_level_0_0".equals(tag)) {
          return new LayoutPairChannelLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pair_channel_level_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAIRCHANNELLEVEL1: {
        if ("layout/layout_pair_channel_level_1_0".equals(tag)) {
          return new LayoutPairChannelLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pair_channel_level_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALABLETIMEBARVIEW: {
        if ("layout/layout_scalabletimebarview_0".equals(tag)) {
          return new LayoutScalabletimebarviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scalabletimebarview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTIONITEM: {
        if ("layout/layout_selectionitem_0".equals(tag)) {
          return new LayoutSelectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPLIT: {
        if ("layout/layout_split_0".equals(tag)) {
          return new LayoutSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_split is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWITCHTYPE1: {
        if ("layout/layout_switchtype1_0".equals(tag)) {
          return new LayoutSwitchtype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switchtype1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTVIEWTYPE1: {
        if ("layout/layout_textviewtype1_0".equals(tag)) {
          return new LayoutTextviewtype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textviewtype1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPGRADESHEAD: {
        if ("layout/layout_upgrades_head_0".equals(tag)) {
          return new LayoutUpgradesHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPGRADESITEM: {
        if ("layout/layout_upgrades_item_0".equals(tag)) {
          return new LayoutUpgradesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL0: {
        if ("layout/layout_wireless_channel_switch_level_0_0".equals(tag)) {
          return new LayoutWirelessChannelSwitchLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIRELESSCHANNELSWITCHLEVEL1: {
        if ("layout/layout_wireless_channel_switch_level_1_0".equals(tag)) {
          return new LayoutWirelessChannelSwitchLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_1 is invalid. Received: " + tag);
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
        if ("layout/live_frag_land_0".equals(tag)) {
          return new LiveFragLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPTZTOOL: {
        if ("layout/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_ptz_tool is invalid. Received: " + tag);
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
      case  LAYOUT_LOCALFRAG: {
        if ("layout/local_frag_0".equals(tag)) {
          return new LocalFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGITEM: {
        if ("layout/log_item_0".equals(tag)) {
          return new LogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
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
      case  LAYOUT_ONLINEITEM: {
        if ("layout/online_item_0".equals(tag)) {
          return new OnlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDPLAYVIDEOVIEWER: {
        if ("layout/record_play_videoviewer_0".equals(tag)) {
          return new RecordPlayVideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_play_videoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTYPEITEM: {
        if ("layout/record_type_item_0".equals(tag)) {
          return new RecordTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_type_item is invalid. Received: " + tag);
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
      case  LAYOUT_REMOTESETTINGLAYOUT: {
        if ("layout/remote_setting_layout_0".equals(tag)) {
          return new RemoteSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 151 to 175, which is the partial last block. A new layout at 176 to 200
   * would also land here, and one at 201 would need a fifth method and a fifth case in
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_REMOTESETTINGVIDEOVIEWER: {
        if ("layout/remote_setting_videoviewer_0".equals(tag)) {
          return new RemoteSettingVideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_videoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKCHANNELITEM: {
        if ("layout/remoteplayback_channel_item_0".equals(tag)) {
          return new RemoteplaybackChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKDEVICEITEM: {
        if ("layout/remoteplayback_device_item_0".equals(tag)) {
          return new RemoteplaybackDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_device_item is invalid. Received: " + tag);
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
      case  LAYOUT_REMOTEPLAYBACKVIDEOVIEWER: {
        if ("layout/remoteplaybackvideoviewer_0".equals(tag)) {
          return new RemoteplaybackvideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplaybackvideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTESETTINGDEVICEITEM: {
        if ("layout/remotesetting_device_item_0".equals(tag)) {
          return new RemotesettingDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remotesetting_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHECK: {
        if ("layout/rv_item_check_0".equals(tag)) {
          return new RvItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_check is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSAVESWITCH: {
        if ("layout/rv_item_saveswitch_0".equals(tag)) {
          return new RvItemSaveswitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_saveswitch is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSELECTION: {
        if ("layout/rv_item_selection_0".equals(tag)) {
          return new RvItemSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERLISTFRAG: {
        if ("layout/server_list_frag_0".equals(tag)) {
          return new ServerListFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for server_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SNAPSHOTDISPLAY: {
        if ("layout/snapshotdisplay_0".equals(tag)) {
          return new SnapshotdisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag);
      }
      case  LAYOUT_STREAMTYPE: {
        if ("layout/stream_type_0".equals(tag)) {
          return new StreamTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stream_type is invalid. Received: " + tag);
      }
      case  LAYOUT_TALKVIEW: {
        if ("layout/talk_view_0".equals(tag)) {
          return new TalkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_view is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILITEM: {
        if ("layout/thumbnail_item_0".equals(tag)) {
          return new ThumbnailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILLAYOUT: {
        if ("layout/thumbnail_layout_0".equals(tag)) {
          return new ThumbnailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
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
      case  LAYOUT_TOOLBARLAYOUTPLAYBACK: {
        if ("layout/toolbar_layout_playback_0".equals(tag)) {
          return new ToolbarLayoutPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_playback is invalid. Received: " + tag);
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
      case  LAYOUT_VIDEOVIEWITEM: {
        if ("layout/videoview_item_0".equals(tag)) {
          return new VideoviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videoview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFACEINTELLIGENCE: {
        if ("layout/view_faceintelligence_0".equals(tag)) {
          return new ViewFaceintelligenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_faceintelligence is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0. That fails the check below, so the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required before any binding is built. A missing tag throws a RuntimeException,
      // while a tag that does not match throws IllegalArgumentException inside the block methods.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Chooses the method that holds the case for this id. For example, id 50 gives 49 / 50 = 0,
      // id 51 gives 50 / 50 = 1, and id 175 gives 174 / 50 = 3. Ids are at least 1 here, so the
      // quotient is never negative.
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
    // Reached for an unknown layout id, or for a known id whose block holds no matching case.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. Empty or null input returns null. For a
   * known layout only the first view's tag is checked, and a null tag throws. In every other case
   * the result is null, because no layout here has a multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a "layout/<name>_0" tag back into its R.layout id. A null or
   * unknown tag gives 0, which is also the "not found" value getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-resource id. For an id not in BrIdLookup it returns
   * null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper from the base adapters library so that layouts and ids defined there are
   * resolved too. A new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0 to 23 each hold one variable name, and capacity 25 leaves room for one more entry. The
   * names are case-sensitive, so "viewmodel", "ViewModel" and "viewModel" are three separate
   * entries, as are "onlinemodel" and "onlineModel".
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdToName = new SparseArray<>(25);
    static {
      // Id 0 is "_all" and is kept apart from every named variable.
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
   * Holds one entry per layout, 175 in all. The tag strings here must match the literals in the
   * switch cases, or getLayoutId and getDataBinder will disagree about the same view.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(175);
    static {
      // The key is the tag a bound layout's root view carries, "layout/" + name + "_0", and the
      // value is the platform R.layout id, not the local id.
      tagToLayoutId.put("layout/about_frag_0", com.dallatia.camviewplus.R.layout.about_frag);
      tagToLayoutId.put("layout/about_item_0", com.dallatia.camviewplus.R.layout.about_item);
      tagToLayoutId.put("layout/activity_addextfaceinfos_0", com.dallatia.camviewplus.R.layout.activity_addextfaceinfos);
      tagToLayoutId.put("layout/activity_ai_statistics_0", com.dallatia.camviewplus.R.layout.activity_ai_statistics);
      tagToLayoutId.put("layout/activity_aiaddfaces_0", com.dallatia.camviewplus.R.layout.activity_aiaddfaces);
      tagToLayoutId.put("layout/activity_albumfile_0", com.dallatia.camviewplus.R.layout.activity_albumfile);
      tagToLayoutId.put("layout/activity_card_modify_psw_0", com.dallatia.camviewplus.R.layout.activity_card_modify_psw);
      tagToLayoutId.put("layout/activity_channelpolicy_0", com.dallatia.camviewplus.R.layout.activity_channelpolicy);
      tagToLayoutId.put("layout/activity_channelselection_0", com.dallatia.camviewplus.R.layout.activity_channelselection);
      tagToLayoutId.put("layout/activity_event_list_0", com.dallatia.camviewplus.R.layout.activity_event_list);
      tagToLayoutId.put("layout/activity_facealarmoutsetting_0", com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting);
      tagToLayoutId.put("layout/activity_facealarmsetting_0", com.dallatia.camviewplus.R.layout.activity_facealarmsetting);
      tagToLayoutId.put("layout/activity_facecamera_0", com.dallatia.camviewplus.R.layout.activity_facecamera);
      tagToLayoutId.put("layout/activity_facegroupmodify_content_0", com.dallatia.camviewplus.R.layout.activity_facegroupmodify_content);
      tagToLayoutId.put("layout/activity_facegroups_0", com.dallatia.camviewplus.R.layout.activity_facegroups);
      tagToLayoutId.put("layout/activity_facegroupselection_0", com.dallatia.camviewplus.R.layout.activity_facegroupselection);
      tagToLayoutId.put("layout/activity_facelist_0", com.dallatia.camviewplus.R.layout.activity_facelist);
      tagToLayoutId.put("layout/activity_faceshowthumbnailsbyname_0", com.dallatia.camviewplus.R.layout.activity_faceshowthumbnailsbyname);
      tagToLayoutId.put("layout/activity_facethumbnailsplay_0", com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay);
      tagToLayoutId.put("layout/activity_facethumbnailsplay_land_0", com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay_land);
      tagToLayoutId.put("layout/activity_help_0", com.dallatia.camviewplus.R.layout.activity_help);
      tagToLayoutId.put("layout/activity_import_device_0", com.dallatia.camviewplus.R.layout.activity_import_device);
      tagToLayoutId.put("layout/activity_log_manager_0", com.dallatia.camviewplus.R.layout.activity_log_manager);
      tagToLayoutId.put("layout/activity_notificationsetting_0", com.dallatia.camviewplus.R.layout.activity_notificationsetting);
      tagToLayoutId.put("layout/activity_online_device_0", com.dallatia.camviewplus.R.layout.activity_online_device);
      tagToLayoutId.put("layout/activity_pair_0", com.dallatia.camviewplus.R.layout.activity_pair);
      tagToLayoutId.put("layout/activity_playback_setting_0", com.dallatia.camviewplus.R.layout.activity_playback_setting);
      tagToLayoutId.put("layout/activity_policyconfigsselected_0", com.dallatia.camviewplus.R.layout.activity_policyconfigsselected);
      tagToLayoutId.put("layout/activity_pushsubscription_0", com.dallatia.camviewplus.R.layout.activity_pushsubscription);
      tagToLayoutId.put("layout/activity_record_play_0", com.dallatia.camviewplus.R.layout.activity_record_play);
      tagToLayoutId.put("layout/activity_record_play_land_0", com.dallatia.camviewplus.R.layout.activity_record_play_land);
      tagToLayoutId.put("layout/activity_remote_play_0", com.dallatia.camviewplus.R.layout.activity_remote_play);
      tagToLayoutId.put("layout/activity_remote_setting_0", com.dallatia.camviewplus.R.layout.activity_remote_setting);
      tagToLayoutId.put("layout/activity_remote_setting_area_set_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_area_set);
      tagToLayoutId.put("layout/activity_remote_setting_device_upgrad_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_device_upgrad);
      tagToLayoutId.put("layout/activity_remote_setting_pair_channel_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel);
      tagToLayoutId.put("layout/activity_remote_setting_pair_channel_detail_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail);
      tagToLayoutId.put("layout/activity_remote_setting_upgrade_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_upgrade);
      tagToLayoutId.put("layout/activity_remote_setting_usb_upgrad_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad);
      tagToLayoutId.put("layout/activity_remote_setting_video_cover_set_0", com.dallatia.camviewplus.R.layout.activity_remote_setting_video_cover_set);
      tagToLayoutId.put("layout/activity_searchbyname_0", com.dallatia.camviewplus.R.layout.activity_searchbyname);
      tagToLayoutId.put("layout/activity_searchsnapedfaces_0", com.dallatia.camviewplus.R.layout.activity_searchsnapedfaces);
      tagToLayoutId.put("layout/activity_selection_0", com.dallatia.camviewplus.R.layout.activity_selection);
      tagToLayoutId.put("layout/activity_set_password_0", com.dallatia.camviewplus.R.layout.activity_set_password);
      tagToLayoutId.put("layout/activity_show_device_qr_0", com.dallatia.camviewplus.R.layout.activity_show_device_qr);
      tagToLayoutId.put("layout/activity_show_qr_0", com.dallatia.camviewplus.R.layout.activity_show_qr);
      tagToLayoutId.put("layout/activity_showgetsnapedfaces_0", com.dallatia.camviewplus.R.layout.activity_showgetsnapedfaces);
      tagToLayoutId.put("layout/activity_smarthome_content_0", com.dallatia.camviewplus.R.layout.activity_smarthome_content);
      tagToLayoutId.put("layout/activity_smarthome_email_0", com.dallatia.camviewplus.R.layout.activity_smarthome_email);
      tagToLayoutId.put("layout/activity_smarthome_option_0", com.dallatia.camviewplus.R.layout.activity_smarthome_option);
      tagToLayoutId.put("layout/activity_snapedfacesdetails_0", com.dallatia.camviewplus.R.layout.activity_snapedfacesdetails);
      tagToLayoutId.put("layout/activity_stationdevice_pair_0", com.dallatia.camviewplus.R.layout.activity_stationdevice_pair);
      tagToLayoutId.put("layout/activity_subscription_0", com.dallatia.camviewplus.R.layout.activity_subscription);
      tagToLayoutId.put("layout/activity_thumbnail_0", com.dallatia.camviewplus.R.layout.activity_thumbnail);
      tagToLayoutId.put("layout/activity_wireless_channel_switch_0", com.dallatia.camviewplus.R.layout.activity_wireless_channel_switch);
      tagToLayoutId.put("layout/base_header_title_bar_0", com.dallatia.camviewplus.R.layout.base_header_title_bar);
      tagToLayoutId.put("layout/dev_channel_layout_0", com.dallatia.camviewplus.R.layout.dev_channel_layout);
      tagToLayoutId.put("layout/device_add_act_0", com.dallatia.camviewplus.R.layout.device_add_act);
      tagToLayoutId.put("layout/device_list_item_0", com.dallatia.camviewplus.R.layout.device_list_item);
      tagToLayoutId.put("layout/device_modify_psw_0", com.dallatia.camviewplus.R.layout.device_modify_psw);
      tagToLayoutId.put("layout/file_frag_0", com.dallatia.camviewplus.R.layout.file_frag);
      tagToLayoutId.put("layout/file_grid_item_0", com.dallatia.camviewplus.R.layout.file_grid_item);
      tagToLayoutId.put("layout/file_list_item_0", com.dallatia.camviewplus.R.layout.file_list_item);
      tagToLayoutId.put("layout/fish_eye_view_0", com.dallatia.camviewplus.R.layout.fish_eye_view);
      tagToLayoutId.put("layout/fling_device_item_0", com.dallatia.camviewplus.R.layout.fling_device_item);
      tagToLayoutId.put("layout/fling_device_view_0", com.dallatia.camviewplus.R.layout.fling_device_view);
      tagToLayoutId.put("layout/fragment_ai_statistics_0", com.dallatia.camviewplus.R.layout.fragment_ai_statistics);
      tagToLayoutId.put("layout/fragment_base_0", com.dallatia.camviewplus.R.layout.fragment_base);
      tagToLayoutId.put("layout/fragment_facealarmoutsetting_0", com.dallatia.camviewplus.R.layout.fragment_facealarmoutsetting);
      tagToLayoutId.put("layout/fragment_facegroupmodify_0", com.dallatia.camviewplus.R.layout.fragment_facegroupmodify);
      tagToLayoutId.put("layout/fragment_faceinfomodify_0", com.dallatia.camviewplus.R.layout.fragment_faceinfomodify);
      tagToLayoutId.put("layout/fragment_list_0", com.dallatia.camviewplus.R.layout.fragment_list);
      tagToLayoutId.put("layout/group_channel_item_0", com.dallatia.camviewplus.R.layout.group_channel_item);
      tagToLayoutId.put("layout/group_device_item_0", com.dallatia.camviewplus.R.layout.group_device_item);
      tagToLayoutId.put("layout/groupchannel_toolbar_layout_0", com.dallatia.camviewplus.R.layout.groupchannel_toolbar_layout);
      tagToLayoutId.put("layout/help_frag_0", com.dallatia.camviewplus.R.layout.help_frag);
      tagToLayoutId.put("layout/help_item_0", com.dallatia.camviewplus.R.layout.help_item);
      tagToLayoutId.put("layout/helpview_list_item_0", com.dallatia.camviewplus.R.layout.helpview_list_item);
      tagToLayoutId.put("layout/import_device_list_item_0", com.dallatia.camviewplus.R.layout.import_device_list_item);
      tagToLayoutId.put("layout/item_event_0", com.dallatia.camviewplus.R.layout.item_event);
      tagToLayoutId.put("layout/item_intelligence_type_0_0", com.dallatia.camviewplus.R.layout.item_intelligence_type_0);
      tagToLayoutId.put("layout/item_intelligence_type_1_0", com.dallatia.camviewplus.R.layout.item_intelligence_type_1);
      tagToLayoutId.put("layout/item_local_0", com.dallatia.camviewplus.R.layout.item_local);
      tagToLayoutId.put("layout/item_local_config_0", com.dallatia.camviewplus.R.layout.item_local_config);
      tagToLayoutId.put("layout/item_local_type2_0", com.dallatia.camviewplus.R.layout.item_local_type2);
      tagToLayoutId.put("layout/item_ptz_curise_0", com.dallatia.camviewplus.R.layout.item_ptz_curise);
      tagToLayoutId.put("layout/item_ptz_preset_0", com.dallatia.camviewplus.R.layout.item_ptz_preset);
      tagToLayoutId.put("layout/layout_alarm_0", com.dallatia.camviewplus.R.layout.layout_alarm);
      tagToLayoutId.put("layout/layout_albumfileitem_0", com.dallatia.camviewplus.R.layout.layout_albumfileitem);
      tagToLayoutId.put("layout/layout_channelpolicyitem_0", com.dallatia.camviewplus.R.layout.layout_channelpolicyitem);
      tagToLayoutId.put("layout/layout_channelselectionitem_0", com.dallatia.camviewplus.R.layout.layout_channelselectionitem);
      tagToLayoutId.put("layout/layout_edittexttype1_0", com.dallatia.camviewplus.R.layout.layout_edittexttype1);
      tagToLayoutId.put("layout/layout_edittexttype2_0", com.dallatia.camviewplus.R.layout.layout_edittexttype2);
      tagToLayoutId.put("layout/layout_face_snaped_detial_item_0", com.dallatia.camviewplus.R.layout.layout_face_snaped_detial_item);
      tagToLayoutId.put("layout/layout_face_snaped_item_0", com.dallatia.camviewplus.R.layout.layout_face_snaped_item);
      tagToLayoutId.put("layout/layout_facedetectionview_0", com.dallatia.camviewplus.R.layout.layout_facedetectionview);
      tagToLayoutId.put("layout/layout_facegroupselectionitem_0", com.dallatia.camviewplus.R.layout.layout_facegroupselectionitem);
      tagToLayoutId.put("layout/layout_faceintelligence_0", com.dallatia.camviewplus.R.layout.layout_faceintelligence);
      tagToLayoutId.put("layout/layout_faceintelligence_toolbar_0", com.dallatia.camviewplus.R.layout.layout_faceintelligence_toolbar);
      tagToLayoutId.put("layout/layout_facelistitem_0", com.dallatia.camviewplus.R.layout.layout_facelistitem);
      tagToLayoutId.put("layout/layout_faceplay_tool_land_0", com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land);
      tagToLayoutId.put("layout/layout_facesearchresultitem_0", com.dallatia.camviewplus.R.layout.layout_facesearchresultitem);
      tagToLayoutId.put("layout/layout_facethumbnailsitem_0", com.dallatia.camviewplus.R.layout.layout_facethumbnailsitem);
      tagToLayoutId.put("layout/layout_facevideoviewer_0", com.dallatia.camviewplus.R.layout.layout_facevideoviewer);
      tagToLayoutId.put("layout/layout_jsonpush_level_0_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_0);
      tagToLayoutId.put("layout/layout_jsonpush_level_1_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_1);
      tagToLayoutId.put("layout/layout_jsonpush_level_2_0", com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2);
      tagToLayoutId.put("layout/layout_level_0_0", com.dallatia.camviewplus.R.layout.layout_level_0);
      tagToLayoutId.put("layout/layout_level_1_0", com.dallatia.camviewplus.R.layout.layout_level_1);
      tagToLayoutId.put("layout/layout_level_2_0", com.dallatia.camviewplus.R.layout.layout_level_2);
      tagToLayoutId.put("layout/layout_notificationsetting_0", com.dallatia.camviewplus.R.layout.layout_notificationsetting);
      tagToLayoutId.put("layout/layout_pager_thumbnails_0", com.dallatia.camviewplus.R.layout.layout_pager_thumbnails);
      tagToLayoutId.put("layout/layout_pair_channel_level_0_0", com.dallatia.camviewplus.R.layout.layout_pair_channel_level_0);
      tagToLayoutId.put("layout/layout_pair_channel_level_1_0", com.dallatia.camviewplus.R.layout.layout_pair_channel_level_1);
      tagToLayoutId.put("layout/layout_scalabletimebarview_0", com.dallatia.camviewplus.R.layout.layout_scalabletimebarview);
      tagToLayoutId.put("layout/layout_selectionitem_0", com.dallatia.camviewplus.R.layout.layout_selectionitem);
      tagToLayoutId.put("layout/layout_split_0", com.dallatia.camviewplus.R.layout.layout_split);
      tagToLayoutId.put("layout/layout_switchtype1_0", com.dallatia.camviewplus.R.layout.layout_switchtype1);
      tagToLayoutId.put("layout/layout_textviewtype1_0", com.dallatia.camviewplus.R.layout.layout_textviewtype1);
      tagToLayoutId.put("layout/layout_upgrades_head_0", com.dallatia.camviewplus.R.layout.layout_upgrades_head);
      tagToLayoutId.put("layout/layout_upgrades_item_0", com.dallatia.camviewplus.R.layout.layout_upgrades_item);
      tagToLayoutId.put("layout/layout_wireless_channel_switch_level_0_0", com.dallatia.camviewplus.R.layout.layout_wireless_channel_switch_level_0);
      tagToLayoutId.put("layout/layout_wireless_channel_switch_level_1_0", com.dallatia.camviewplus.R.layout.layout_wireless_channel_switch_level_1);
      tagToLayoutId.put("layout/live_channel_group_item_0", com.dallatia.camviewplus.R.layout.live_channel_group_item);
      tagToLayoutId.put("layout/live_channel_item_0", com.dallatia.camviewplus.R.layout.live_channel_item);
      tagToLayoutId.put("layout/live_device_item_0", com.dallatia.camviewplus.R.layout.live_device_item);
      tagToLayoutId.put("layout/live_edit_group_0", com.dallatia.camviewplus.R.layout.live_edit_group);
      tagToLayoutId.put("layout/live_frag_0", com.dallatia.camviewplus.R.layout.live_frag);
      tagToLayoutId.put("layout/live_frag_land_0", com.dallatia.camviewplus.R.layout.live_frag_land);
      tagToLayoutId.put("layout/live_ptz_tool_0", com.dallatia.camviewplus.R.layout.live_ptz_tool);
      tagToLayoutId.put("layout/live_tool_land_nav_0", com.dallatia.camviewplus.R.layout.live_tool_land_nav);
      tagToLayoutId.put("layout/livevideoviewer_0", com.dallatia.camviewplus.R.layout.livevideoviewer);
      tagToLayoutId.put("layout/local_frag_0", com.dallatia.camviewplus.R.layout.local_frag);
      tagToLayoutId.put("layout/log_item_0", com.dallatia.camviewplus.R.layout.log_item);
      tagToLayoutId.put("layout/menu_item_0", com.dallatia.camviewplus.R.layout.menu_item);
      tagToLayoutId.put("layout/notification_alarm_type_item_0", com.dallatia.camviewplus.R.layout.notification_alarm_type_item);
      tagToLayoutId.put("layout/notification_alarm_type_layout_0", com.dallatia.camviewplus.R.layout.notification_alarm_type_layout);
      tagToLayoutId.put("layout/notification_calendar_layout_0", com.dallatia.camviewplus.R.layout.notification_calendar_layout);
      tagToLayoutId.put("layout/notification_channel_item_0", com.dallatia.camviewplus.R.layout.notification_channel_item);
      tagToLayoutId.put("layout/notification_dev_channel_layout_0", com.dallatia.camviewplus.R.layout.notification_dev_channel_layout);
      tagToLayoutId.put("layout/notification_device_item_0", com.dallatia.camviewplus.R.layout.notification_device_item);
      tagToLayoutId.put("layout/notification_frag_0", com.dallatia.camviewplus.R.layout.notification_frag);
      tagToLayoutId.put("layout/notification_tab_item_0", com.dallatia.camviewplus.R.layout.notification_tab_item);
      tagToLayoutId.put("layout/notification_top_navigation_0", com.dallatia.camviewplus.R.layout.notification_top_navigation);
      tagToLayoutId.put("layout/online_item_0", com.dallatia.camviewplus.R.layout.online_item);
      tagToLayoutId.put("layout/record_play_videoviewer_0", com.dallatia.camviewplus.R.layout.record_play_videoviewer);
      tagToLayoutId.put("layout/record_type_item_0", com.dallatia.camviewplus.R.layout.record_type_item);
      tagToLayoutId.put("layout/recordtype_layout_0", com.dallatia.camviewplus.R.layout.recordtype_layout);
      tagToLayoutId.put("layout/remote_dev_channel_layout_0", com.dallatia.camviewplus.R.layout.remote_dev_channel_layout);
      tagToLayoutId.put("layout/remote_setting_layout_0", com.dallatia.camviewplus.R.layout.remote_setting_layout);
      tagToLayoutId.put("layout/remote_setting_videoviewer_0", com.dallatia.camviewplus.R.layout.remote_setting_videoviewer);
      tagToLayoutId.put("layout/remoteplayback_channel_item_0", com.dallatia.camviewplus.R.layout.remoteplayback_channel_item);
      tagToLayoutId.put("layout/remoteplayback_device_item_0", com.dallatia.camviewplus.R.layout.remoteplayback_device_item);
      tagToLayoutId.put("layout/remoteplayback_frag_0", com.dallatia.camviewplus.R.layout.remoteplayback_frag);
      tagToLayoutId.put("layout/remoteplayback_frag_land_0", com.dallatia.camviewplus.R.layout.remoteplayback_frag_land);
      tagToLayoutId.put("layout/remoteplaybackvideoviewer_0", com.dallatia.camviewplus.R.layout.remoteplaybackvideoviewer);
      tagToLayoutId.put("layout/remotesetting_device_item_0", com.dallatia.camviewplus.R.layout.remotesetting_device_item);
      tagToLayoutId.put("layout/rv_item_check_0", com.dallatia.camviewplus.R.layout.rv_item_check);
      tagToLayoutId.put("layout/rv_item_saveswitch_0", com.dallatia.camviewplus.R.layout.rv_item_saveswitch);
      tagToLayoutId.put("layout/rv_item_selection_0", com.dallatia.camviewplus.R.layout.rv_item_selection);
      tagToLayoutId.put("layout/server_list_frag_0", com.dallatia.camviewplus.R.layout.server_list_frag);
      tagToLayoutId.put("layout/snapshotdisplay_0", com.dallatia.camviewplus.R.layout.snapshotdisplay);
      tagToLayoutId.put("layout/stream_type_0", com.dallatia.camviewplus.R.layout.stream_type);
      tagToLayoutId.put("layout/talk_view_0", com.dallatia.camviewplus.R.layout.talk_view);
      tagToLayoutId.put("layout/thumbnail_item_0", com.dallatia.camviewplus.R.layout.thumbnail_item);
      tagToLayoutId.put("layout/thumbnail_layout_0", com.dallatia.camviewplus.R.layout.thumbnail_layout);
      tagToLayoutId.put("layout/toolbar_layout_0", com.dallatia.camviewplus.R.layout.toolbar_layout);
      tagToLayoutId.put("layout/toolbar_layout_cast_0", com.dallatia.camviewplus.R.layout.toolbar_layout_cast);
      tagToLayoutId.put("layout/toolbar_layout_channel_pair_0", com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair);
      tagToLayoutId.put("layout/toolbar_layout_playback_0", com.dallatia.camviewplus.R.layout.toolbar_layout_playback);
      tagToLayoutId.put("layout/toolbar_layout_wireless_channel_switch_0", com.dallatia.camviewplus.R.layout.toolbar_layout_wireless_channel_switch);
      tagToLayoutId.put("layout/usbbackup_layout_0", com.dallatia.camviewplus.R.layout.usbbackup_layout);
      tagToLayoutId.put("layout/usbbackup_update_layout_0", com.dallatia.camviewplus.R.layout.usbbackup_update_layout);
      tagToLayoutId.put("layout/videoview_item_0", com.dallatia.camviewplus.R.layout.videoview_item);
      tagToLayoutId.put("layout/view_faceintelligence_0", com.dallatia.camviewplus.R.layout.view_faceintelligence);
    }
  }
}
