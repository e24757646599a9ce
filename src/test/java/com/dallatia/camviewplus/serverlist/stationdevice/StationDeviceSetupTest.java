/*
 * Walks the station set-up flow through its activities under Robolectric. StationDeviceActivity
 * asks for fine location and, on next, starts ConnectStationDeviceActivity for a station found
 * online or SetStationWorkWifiActivity otherwise. The Wi-Fi screen joins the station's CARD_
 * access point and hands the home Wi-Fi on, and StationDeviceWifiActivity is the manual way after
 * a failed join. Each screen is built from the Intent the previous one started, so extras carry
 * the state between them. RxJava's io work runs at once on the calling thread, while computation
 * work waits on a TestScheduler until a test advances it.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Station set-up from StationDeviceActivity, against the stations of stubs/recorders.json. */
@RunWith(RobolectricTestRunner.class)
public class StationDeviceSetupTest {
    /**
     * Station ids whose paths the tests assert: ONLINE is added directly, CHANGED_PASSWORD is
     * rejected at login, and both offline ones go through Wi-Fi set-up.
     */
    private static final String ONLINE = "RSV0A1B2C3D4E5F";
    private static final String CHANGED_PASSWORD = "RSV1B2C3D4E5F60";
    private static final String OFFLINE = "RSV2C3D4E5F6071";
    private static final String OFFLINE_NOT_JOINED = "RSV3D4E5F607182";

    /**
     * Robolectric's application; permissions, system service shadows and shared preferences are
     * all set on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stands in for the computation scheduler; anything delayed on it runs only when a test calls
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Trampoline runs io work synchronously, so a click on next has started the following
        // activity by the time click returns; one test swaps this for its own TestScheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Clears both handlers so the replaced schedulers do not carry into other test classes.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs everything already posted to the main looper, including work queued by the clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text contains the given string; it returns
     * null when none does, and the click on that null result then fails with a
     * NullPointerException.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        // The instanceof check sits in the loop condition, so a leaf view ends the loop before any
        // cast to ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(Dialog dialog, String text) {
        // A dialog's views are outside the activity's tree, so the search starts from the dialog
        // window's decor view.
        return find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * The station id travels as the deviceId extra; setup() takes the activity through create,
     * start and resume.
     */
    private StationDeviceActivity station(String id) {
        return Robolectric.buildActivity(StationDeviceActivity.class,
                new Intent(app, StationDeviceActivity.class).putExtra("deviceId", id)).setup().get();
    }

    /** Opens the station screen, lets the location permission through and taps "next". */
    private Intent next(String id) {
        StationDeviceActivity activity = station(id);
        // The grant comes before the callback, so a permission check made after the result also
        // passes.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(0, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        click(activity.findViewById(R.id.cube_next));
        // Takes the Intent the next click started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early when the Intent targets a different activity than the test expects to open.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The phone's Wi-Fi is on and connected to ssid, with location on. */
    private void onWifi(String ssid) {
        // Wi-Fi enabled and reporting the given SSID, the connectivity service showing a connected
        // Wi-Fi network, and GPS enabled, so the Wi-Fi screen can read the current network name.
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static boolean online(String id) {
        // Asks the SDK for the p2p status of the id in a small JSON request; any result other than
        // -1 counts as online.
        return JniHandler.rs_check_p2p_status("{\"p2p id\":\"" + id + "\"}", null) != -1;
    }

    @Test
    public void nextConnectsAnOnlineStationWithTheDefaultAccountAndSendsAnOfflineOneToWifiSetUp() {
        // The log folder only appears once the permission is granted, which the denied-permission
        // test checks the other way round.
        Intent connect = next(ONLINE);
        assertTrue(new File(app.getFilesDir(), "log").isDirectory());
        // An online station is reached with the default admin account, passed as extras together
        // with the online flag.
        assertEquals("admin", connect.getStringExtra("deviceUserName"));
        assertEquals("admin", connect.getStringExtra("devicePassword"));
        assertTrue(connect.getBooleanExtra("isP2POnline", false));
        ConnectStationDeviceActivity connecting = open(ConnectStationDeviceActivity.class, connect);
        assertEquals("The station " + ONLINE + " was added.", text(connecting, R.id.station_connect_status));
        // Connecting adds exactly one device to the repository, connected with two channels, and
        // one stored row.
        RSDevice added = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals(ONLINE, added.getModel().getAddress());
        assertTrue(added.isConnected.get());
        assertEquals(2, added.getChannelList().size());
        assertEquals(1, CamViewApplication.getDaoSession().getDeviceModelDao().count());
        click(connecting.findViewById(R.id.station_connect_done));
        assertEquals(MainActivity.class.getName(), shadowOf(connecting).getNextStartedActivity().getComponent().getClassName());

        // A second station screen in the same test; this station is not online, so next leads to
        // Wi-Fi set-up with its id.
        Intent wifiSetUp = next(OFFLINE_NOT_JOINED);
        assertEquals(SetStationWorkWifiActivity.class.getName(), wifiSetUp.getComponent().getClassName());
        assertEquals(OFFLINE_NOT_JOINED, wifiSetUp.getStringExtra("deviceId"));
    }

    @Test
    public void wifiScreenShowsTheHomeWifiJoinsTheStationAndHandsTheHomeWifiOver() {
        onWifi("Home");
        SharedPreferences saved = app.getSharedPreferences("data", Context.MODE_PRIVATE);
        // The password stored under the Wi-Fi name in the data preferences fills the password
        // field when the screen opens.
        saved.edit().putString("Home", "old-pw").commit();
        SetStationWorkWifiActivity wifiSetUp = open(SetStationWorkWifiActivity.class, next(OFFLINE));
        // No dialog appears while the Wi-Fi is on and the permission is granted.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Home", text(wifiSetUp, R.id.wifi_name_edit));
        assertEquals("old-pw", text(wifiSetUp, R.id.wifi_pwd_edit));

        ((EditText) wifiSetUp.findViewById(R.id.wifi_pwd_edit)).setText("home-pw");
        // The join shows as the last network enabled on the Wi-Fi shadow; its SSID is CARD_ plus
        // the station id in quotes, as WifiConfiguration stores it.
        click(wifiSetUp.findViewById(R.id.sww_next_button));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration join = shadowOf(wifi).getWifiConfiguration(shadowOf(wifi).getLastEnabledNetwork().first);
        assertEquals("\"CARD_" + OFFLINE + "\"", join.SSID);
        // The next step waits one second on the computation scheduler, so nothing is saved or
        // started until the clock moves.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        // The edited password replaces the one stored under Home.
        assertEquals("home-pw", saved.getString("Home", null));

        Intent connect = shadowOf(wifiSetUp).getNextStartedActivity();
        assertEquals("Home", connect.getStringExtra("workWifiName"));
        assertEquals("home-pw", connect.getStringExtra("workWifiPassword"));
        // The home Wi-Fi name and password go on to the connect screen, with the online flag
        // false.
        assertFalse(connect.getBooleanExtra("isP2POnline", true));
        // The station only answers as online after ConnectStationDeviceActivity has run, which
        // shows that screen connects it.
        assertFalse(online(OFFLINE));
        open(ConnectStationDeviceActivity.class, connect);
        assertTrue(online(OFFLINE));
        assertEquals(OFFLINE, DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
    }

    @Test
    public void nextChecksTheStationOffTheMainThreadAndTheHomeWifiOutlastsTheStationsAccessPoint() {
        // A separate io TestScheduler holds the online check until triggerActions, so the test can
        // look at the screen while the check is still pending.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        onWifi("Home");
        StationDeviceActivity activity = station(OFFLINE);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(0, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(activity).clearNextStartedActivities(); // the permission request
        LiveScreen.tap(activity, activity.findViewById(R.id.cube_next));
        // No activity has started yet, so next did not block the main thread waiting for the
        // check.
        assertNull(shadowOf(activity).getNextStartedActivity()); // the main thread is free while the check runs
        io.triggerActions();
        // Runs the queued check, then delivers its result on the main looper, which starts the
        // Wi-Fi screen.
        idle();
        ActivityController<SetStationWorkWifiActivity> wifiSetUp = Robolectric.buildActivity(SetStationWorkWifiActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        LiveScreen.tap(wifiSetUp.get(), wifiSetUp.get().findViewById(R.id.sww_next_button));
        // One second on the computation clock completes the join step and starts the connect
        // screen with Home as its Wi-Fi name.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals("Home", shadowOf(wifiSetUp.get()).getNextStartedActivity().getStringExtra("workWifiName"));
        // the phone is on the station's access point now, and the user comes back to this screen
        wifiSetUp.pause().resume();
        assertEquals("Home", text(wifiSetUp.get(), R.id.wifi_name_edit));
    }

    @Test
    public void aFailedJoinLeadsToTheManualWay() {
        onWifi("Home");
        SetStationWorkWifiActivity wifiSetUp = open(SetStationWorkWifiActivity.class, next(OFFLINE_NOT_JOINED));
        ((EditText) wifiSetUp.findViewById(R.id.wifi_pwd_edit)).setText("home-pw");
        click(wifiSetUp.findViewById(R.id.sww_next_button));
        // Reports Home again after the join, so when the clock moves the screen sees the phone
        // still off the station's access point.
        onWifi("Home"); // the station's Wi-Fi was not joined
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        // A failed join shows a dialog that names the station's access point and offers the manual
        // way.
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        click(find(failed, "CARD_" + OFFLINE_NOT_JOINED));
        click(find(failed, "Join by hand"));
        // Choosing the manual way finishes the Wi-Fi screen and starts StationDeviceWifiActivity.
        assertTrue(wifiSetUp.isFinishing());

        StationDeviceWifiActivity manual = open(StationDeviceWifiActivity.class, shadowOf(wifiSetUp).getNextStartedActivity());
        // The manual steps tell the user which access point to join.
        assertTrue(text(manual, R.id.station_wifi_steps).contains("CARD_" + OFFLINE_NOT_JOINED));
        click(manual.findViewById(R.id.station_wifi_settings));
        // The settings button opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(manual).getNextStartedActivity().getAction());
        click(manual.findViewById(R.id.station_wifi_next));
        // Next on the manual screen goes to the connect screen with the station id and the home
        // Wi-Fi details entered earlier.
        Intent connect = shadowOf(manual).getNextStartedActivity();
        assertEquals(ConnectStationDeviceActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals(OFFLINE_NOT_JOINED, connect.getStringExtra("deviceId"));
        assertEquals("Home", connect.getStringExtra("workWifiName"));
        assertEquals("home-pw", connect.getStringExtra("workWifiPassword"));
    }

    @Test
    public void aWrongAccountShowsTheRecordersErrorAndStoresNothing() {
        // Login with the default account fails for this station; the screen shows the recorder's
        // error and neither the repository nor the database gets an entry.
        ConnectStationDeviceActivity connecting = open(ConnectStationDeviceActivity.class, next(CHANGED_PASSWORD));
        assertEquals("Connection failed: wrong user name or password", text(connecting, R.id.station_connect_status));
        assertTrue(DeviceRepostiory.INSTANCE.getList().isEmpty());
        assertEquals(0, CamViewApplication.getDaoSession().getDeviceModelDao().count());
    }

    @Test
    public void aDeniedPermissionAsksAgainAndNeverAskAgainLeadsToTheAppSettings() {
        StationDeviceActivity activity = station(ONLINE);
        // The permission is requested as soon as the screen is created.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // With the rationale flag on, a denial shows a dialog whose Next button closes it and asks
        // again, giving a new request object.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        activity.onRequestPermissionsResult(0, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // Nothing is logged to disk while the permission is denied.
        assertFalse(new File(app.getFilesDir(), "log").exists());
        Dialog denied = ShadowDialog.getLatestDialog();
        click(find(denied, "Next"));
        assertFalse(denied.isShowing());
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());

        // With the rationale flag off, as after never ask again, the dialog's Settings button
        // opens this app's details settings and finishes the screen.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false);
        activity.onRequestPermissionsResult(0, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        click(find(ShadowDialog.getLatestDialog(), "Settings"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }
}
