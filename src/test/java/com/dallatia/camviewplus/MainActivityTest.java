/*
 * Builds MainActivity through its full Robolectric lifecycle and checks that onDrawerSlideOpenAble
 * switches the start drawer between locked closed and unlocked.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithDrawerThatLocksAndUnlocks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.mDrawerLayout);
        // The lock mode is read for Gravity.START. False must lock the drawer closed, and true
        // must unlock it again.
        activity.onDrawerSlideOpenAble(false);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.mDrawerLayout.getDrawerLockMode(Gravity.START));
        activity.onDrawerSlideOpenAble(true);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.mDrawerLayout.getDrawerLockMode(Gravity.START));
    }
}
