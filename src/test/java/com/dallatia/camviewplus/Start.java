/*
 * Drives the app from the command line instead of asserting anything: system properties choose
 * data to seed and a screen to open, then the shown window is printed and drawn to a PNG. Seeding
 * runs before MainActivity is built, so the activity's first load already sees the stored devices
 * and alarms. A screen name goes through the main activity's fragment callback. If that callback
 * starts another activity instead, Robolectric builds that activity from the recorded intent. The
 * name "station" builds StationDeviceActivity directly, with the deviceId property as its extra.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part: starts the app as a launcher would, opens -Dscreen= if given, prints the visible
 * texts and writes target/screen.png. Run with: mvn -q test -Dtest=Start
 * -Ddevices=FILE first stores the devices of a JSON file (as the server-list screens would have),
 * -Dalarms=FILE the alarms of a JSON file (as the push receiver would have).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The empty default makes the property optional; only a non-empty path makes the test read
        // a JSON file.
        String devices = System.getProperty("devices", "");
        if (!devices.isEmpty()) {
            insertDevices(devices);
        }
        String alarms = System.getProperty("alarms", "");
        if (!alarms.isEmpty()) {
            insertAlarms(alarms);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String screen = System.getProperty("screen", "");
        Activity shown = main;
        if ("station".equals(screen)) {
            // The station screen needs a device, so deviceId comes from its own property and is
            // empty when not given.
            shown = Robolectric.buildActivity(StationDeviceActivity.class, new Intent(main, StationDeviceActivity.class)
                    .putExtra("deviceId", System.getProperty("deviceId", ""))).setup().get();
        } else if (!screen.isEmpty()) {
            main.changeFragmentCallback(screen, null);
            // A screen that is an activity of its own (playback) is started by the drawer's tag.
            Intent started = Shadows.shadowOf(main).getNextStartedActivity();
            // A null intent means the callback swapped a fragment inside MainActivity, which then
            // stays the shown activity.
            if (started != null) {
                shown = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup().get();
            }
        }
        // Runs queued main-thread work, such as posted layout and binding updates, so the printed
        // texts and the drawing show the settled screen.
        ShadowLooper.idleMainLooper();
        View root = shown.getWindow().getDecorView();
        System.out.println("screen " + (screen.isEmpty() ? "start" : screen));
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target directory must already exist
        // there or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screen.png " + root.getWidth() + "x" + root.getHeight());
    }

    /** Stores the rows through DeviceModelDao, then reloads the repositories and logs them in. */
    private static void insertDevices(String file) throws Exception {
        // Expects a JSON array of objects. devName, address, userName and password are required
        // and throw JSONException when absent, while port, pushType and pushOn fall back to 0 and
        // pushID falls back to null.
        JSONArray rows = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            CamViewApplication.getDaoSession().getDeviceModelDao().insert(new DeviceModel(null, row.getString("devName"),
                    row.getString("address"), row.optInt("port"), row.getString("userName"), row.getString("password"),
                    row.optInt("pushType"), row.optInt("pushOn"), row.optString("pushID", null)));
        }
        // The repositories are initialised only after every row is stored, so their reload
        // includes all inserted devices before loginAll runs.
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        GroupRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        DeviceRepostiory.INSTANCE.loginAll();
    }

    /** Stores the alarm rows through AlarmInfoModelDao (as the push receiver would), then reloads the repository. */
    private static void insertAlarms(String file) throws Exception {
        JSONArray rows = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // The time must match the yyyy-MM-dd HH:mm:ss pattern below or parse throws. Its first
            // ten characters, the yyyy-MM-dd part, become the day field, and the millisecond value
            // is parsed in the default time zone.
            String time = row.getString("alarmTimeFormat");
            List<Integer> channels = new ArrayList<>();
            // Copies the alarmChannelNO integers, in order, into the list the model takes.
            for (int c = 0; c < row.getJSONArray("alarmChannelNO").length(); c++) {
                channels.add(row.getJSONArray("alarmChannelNO").getInt(c));
            }
            CamViewApplication.getDaoSession().getAlarmInfoModelDao().insert(new AlarmInfoModel(null, row.getInt("alarmType"),
                    row.getString("pushID"), row.getString("devName"), channels, row.getString("channelName"),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime(), time, time.substring(0, 10),
                    row.optBoolean("selected")));
        }
        // Init runs after the inserts so the repository reads the new alarm rows.
        AlarmInfoRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
    }

    /**
     * Walks the tree depth-first in child order and prints each non-empty TextView text, including
     * Button and EditText since they are TextView subclasses.
     */
    private static void printTexts(View v) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
