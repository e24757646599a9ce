/*
 * Hosts the app's screens in one container, with a side drawer to switch between them. Every
 * switch, whether from the drawer, from a fragment through FragmentCallback, or from a new intent,
 * goes through changeFragmentCallback. It puts a fragment into main_container under its tag, or
 * starts the playback activity instead. dispatchTouchEvent finds the live fragment by that same
 * tag and passes it the touch positions before the normal dispatch.
 */
package com.dallatia.camviewplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.config.ProductFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.notification.NotificationFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements FragmentCallback {

    /**
     * Public so that fragments can reach it; openDrawer and onDrawerSlideOpenAble both act on its
     * START drawer.
     */
    public DrawerLayout mDrawerLayout;

    /** The drawer's entries: the tags changeFragmentCallback shows. */
    private final List<String> drawerTags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        ListView drawerList = findViewById(R.id.drawer_list);
        // titles and drawerTags are filled in step, so a clicked title's position is also the
        // index of its tag; for example, position 1 gives playback.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.LIVE_TITLE));
        drawerTags.add("Live");
        titles.add(getString(R.string.PLAYBACK_TITLE));
        drawerTags.add("playback");
        titles.add(getString(R.string.NOTIFICATIONS_TITLE));
        drawerTags.add("notification");
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        drawerList.setOnItemClickListener((parent, view, position, id) -> {
            changeFragmentCallback(drawerTags.get(position), null);
            // The drawer is closed after every pick, including playback, which opens another
            // activity on top.
            openDrawer(false);
        });
        // Only on a first creation; after a recreation the fragment manager restores the fragment
        // that was shown, and it is left in place.
        if (savedInstanceState == null) {
            // The launch intent's extras, when there are any, are merged into LiveFragment's
            // arguments; null extras add nothing.
            changeFragmentCallback("Live", getIntent().getExtras());
        }
    }

    /** An alarm played live (PNotificationService) opens Live at the alarm's channels. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Other new intents are ignored. With the flag set, Live is built again and its arguments
        // receive all of the intent's extras.
        if (intent.getBooleanExtra("fromAlramInto", false)) {
            changeFragmentCallback("Live", intent.getExtras());
        }
    }

    @Override
    public void changeFragmentCallback(String tag, Object data) {
        // Stays null for playback and for unknown tags, so nothing in the container changes for
        // them.
        Fragment fragment = null;
        if ("Live".equals(tag)) {
            fragment = LiveFragment.newInstance();
            // This requires LiveFragment.newInstance to have set an arguments Bundle, because
            // putAll is called on it directly.
            if (data instanceof Bundle) {
                fragment.getArguments().putAll((Bundle) data);
            }
        }
        if ("playback".equals(tag)) {
            // Playback is a separate activity, so fragment stays null and the current screen
            // remains underneath it.
            startActivity(new Intent(this, RemotePlayActivity.class));
        }
        if ("notification".equals(tag)) {
            fragment = NotificationFragment.newInstance();
        }
        if ("edit_group".equals(tag)) {
            EditGroupFragment editGroupFragment = EditGroupFragment.newInstance();
            // For this tag, data must be an RSGroup or null, otherwise the cast throws
            // ClassCastException.
            editGroupFragment.setRsGroup((RSGroup) data);
            fragment = editGroupFragment;
        }
        if (fragment != null) {
            // The tag passed to replace is what dispatchTouchEvent later uses to find the live
            // fragment. commitAllowingStateLoss lets this run after state has been saved, for
            // example from onNewIntent, but the change is lost if the activity is then restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void openDrawer(boolean open) {
        if (open) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        } else {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /** Forwards each touch to the live screen, which tells a tap on the grid from a swipe. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch, before the normal dispatch. The event is always passed on
        // afterwards, so the fragment only observes it and cannot consume it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Live");
        if (fragment instanceof LiveFragment && fragment.isVisible()) {
            // Only DOWN and UP are forwarded: the raw x on down, and the raw x and y on up.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                ((LiveFragment) fragment).setTouchDown(ev.getRawX());
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                ((LiveFragment) fragment).setTouchUp(ev.getRawX(), ev.getRawY());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The Cast context when the product casts, else null. */
    public CastContext getCastContext() {
        // CastContext.getSharedInstance is only called when the product enables casting.
        return ProductFactory.current.isEnableCast() ? CastContext.getSharedInstance(this) : null;
    }

    /** Lets the drawer be swiped open (portrait) or locks it shut (landscape). */
    public void onDrawerSlideOpenAble(boolean able) {
        mDrawerLayout.setDrawerLockMode(able ? DrawerLayout.LOCK_MODE_UNLOCKED
                : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
