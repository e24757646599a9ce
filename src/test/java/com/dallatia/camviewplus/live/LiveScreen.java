package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Stores the stand-in's recorders as the server list would, and opens the app on the live screen. */
public class LiveScreen {
    final ActivityController<MainActivity> controller;
    final MainActivity main;
    final LiveFragment fragment;

    LiveScreen() {
        // setup runs create, start and resume, so the fragment exists when it is looked up.
        this(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /** The live screen the running app shows now. */
    LiveScreen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        main = controller.get();
        // The tag must match the one MainActivity adds the fragment under; otherwise fragment is
        // null and every helper fails.
        fragment = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        // This lets work posted during setup finish before a test acts.
        idle();
    }

    /**
     * Stores a recorder, reloads the repositories and logs every stored device in (those whose
     * password is the recorder's connect); returns the new one.
     */
    public static RSDevice store(String name, String address, int port, String user, String password) {
        // A null id lets the DAO assign the key.
        CamViewApplication.getDaoSession().getDeviceModelDao().insert(
                new DeviceModel(null, name, address, port, user, password, 0, 0, null));
        // Re-init rebuilds the device objects, so references taken before this call no longer
        // match the repository's.
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        GroupRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        // Every stored device logs in again, not just the new one.
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            device.login();
        }
        // The new recorder is taken to be the last entry of the list.
        return DeviceRepostiory.INSTANCE.getList().get(DeviceRepostiory.INSTANCE.getList().size() - 1);
    }

    /** "Shop NVR": channels Entrance (online), Yard (offline), Garage (online, floodlight). */
    public static RSDevice shopNvr() {
        RSDevice device = store("Shop NVR", "192.0.2.10", 9000, "admin", "admin123");
        // A refused login fails the test here rather than at a later, less clear assertion.
        assertEquals(true, device.isConnected.get());
        return device;
    }

    /** The device logs in again with a password its recorder refuses: the app shows it offline. */
    public static void disconnect(RSDevice device) {
        String password = device.getModel().getPassword();
        // Logging out first makes the next login open a new connection.
        device.getmConnection().startLogout();
        device.getModel().setPassword(password + "-old");
        device.login();
        // The password is restored only after the refused login, so later logins succeed again.
        device.getModel().setPassword(password);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView deviceList() {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        // A list of no size binds no rows. Laying it out at 800x1600 makes
        // findViewHolderForAdapterPosition find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        return list;
    }

    /** Idles the main looper until the condition holds (work on the io threads comes back there). */
    static void await(java.util.function.BooleanSupplier condition) {
        // The limit is 5 s of wall time. Each pass idles the main looper, then sleeps 20 ms for
        // the io threads to post back.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text view under root showing the text (for a dialog, root is its window's decor view). */
    public static android.widget.TextView findText(View root, String text) {
        // Breadth-first, so the match nearest the root wins. With no match it throws instead of
        // returning null.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
                return (android.widget.TextView) view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The live grid's adapter (the fragment keeps it private). */
    LiveGridAdapter grid() {
        try {
            // The field is found by name, so renaming it in LiveFragment breaks this only at run
            // time.
            java.lang.reflect.Field field = LiveFragment.class.getDeclaredField("mLiveGridAdapter");
            field.setAccessible(true);
            return (LiveGridAdapter) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The selected pane. */
    VideoViewModel pane() {
        return fragment.mLiveViewModel.mVideoViewModel.get();
    }

    /** A finger's tap at the view's centre, through its window (the one-time hints over it take one first). */
    public static void tap(android.view.Window.Callback window, View view) {
        // A 50 ms hold reads as a tap, not a long press.
        press(window, view, 50);
    }

    /** A finger held on the view for the time (ms), then lifted. */
    static void press(android.view.Window.Callback window, View view, long millis) {
        drag(window, view, millis, 0);
    }

    /** A finger put on the view, moved dy pixels down after the time (ms) and lifted there (a scroll of the list under it). */
    static void drag(android.view.Window.Callback window, View view, long millis, float dy) {
        View root = view.getRootView();
        // each one-time hint (the screen's, a panel's) takes a tap, the top one first
        for (int i = 0; i < 4 && root.findViewById(R.id.tv_tutorial) != null && root.findViewById(R.id.tv_tutorial) != view; i++) {
            tap(window, root.findViewById(R.id.tv_tutorial));
        }
        // a list's row is scrolled into sight first, as a finger would move the list
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                ((RecyclerView) v.getParent()).scrollToPosition(((RecyclerView) v.getParent()).getChildAdapterPosition(v));
                break;
            }
        }
        // the window's own layout again (deviceList() lays the list out larger)
        view.requestLayout();
        // The root is measured and laid out at its own size again, undoing the larger size
        // deviceList() gave the list.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a 80x40 view at (100, 200) is hit at (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper clock by the hold lets delayed callbacks such as long-press fire as
        // under a real finger.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        if (dy != 0) {
            // MOVE is sent only for a drag. UP lands at the moved point, so a drag ends dy pixels
            // down.
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + millis, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + millis, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    void tap(View view) {
        tap(main, view);
    }

    /** The row view of the adapter position in the device list. */
    View row(int position) {
        RecyclerView list = deviceList();
        // An unbound position gives a null holder, and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
