/*
 * Runs the live screen under ProductConfig0, where cast and the rating prompt are on, and puts
 * ProductConfig37 back afterwards because ProductFactory.current is a static setting. One test
 * starts a cast session, plays the third channel and taps the pane's cast tool, then reads back
 * the media sent to the receiver. The other test moves the stored installDate around a
 * fourteen-day mark to check when the rating dialog appears and what its Later and Yes buttons
 * store and start. Both tests build screens through LiveScreen and call LiveScreen.idle between
 * steps so posted work runs before each assertion.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.config.ProductConfig0;
import com.dallatia.camviewplus.utils.config.ProductConfig37;
import com.dallatia.camviewplus.utils.config.ProductFactory;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Cast and the rating prompt, which this product's config turns off: run under a config that enables them. */
@RunWith(RobolectricTestRunner.class)
public class LiveCastAndRatingTest {
    /**
     * One day in milliseconds, 86,400,000. Declaring it as long keeps products such as 15 * DAY in
     * long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void enableCastAndRating() {
        ProductFactory.current = new ProductConfig0();
    }

    @After
    public void restoreProduct() {
        // The shared CastContext outlives a single test, so the session opened by the cast test is
        // ended here; true also stops casting on the receiver.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
        ProductFactory.current = new ProductConfig37();
    }

    /** The pane's tool bar (ptz, fish-eye, stream, floodlight, siren, talk, cast, fling). */
    private static ViewGroup paneTools(View view) {
        // The bar is recognised only by its shape, a LinearLayout with exactly eight children. Any
        // such layout met earlier in the depth-first walk would be returned in its place.
        if (view instanceof LinearLayout && ((ViewGroup) view).getChildCount() == 8) {
            return (ViewGroup) view;
        }
        // Depth-first over the children. The instanceof check in the condition makes the loop skip
        // leaf views, which then fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup tools = paneTools(((ViewGroup) view).getChildAt(i));
            if (tools != null) {
                return tools;
            }
        }
        return null;
    }

    @Test
    public void castSendsTheSelectedChannelToTheReceiver() {
        // Index 2 is the third channel, whose subtitle is asserted below as Garage. Row 3 of the
        // expanded list is that channel, after the device row and channels 0 and 1.
        RSChannel garage = LiveScreen.shopNvr().getChannelList().get(2);
        // A fresh install date keeps the rating dialog away. The other test shows that a date 13
        // days old shows no dialog and one 15 days old shows it.
        SpUtils.setLong(RuntimeEnvironment.getApplication(), "installDate", System.currentTimeMillis());
        LiveScreen screen = new LiveScreen();
        CastContext cast = screen.main.getCastContext();
        cast.getSessionManager().startSession();
        LiveScreen.idle();
        // The view model sees the connected session only after idle runs the posted cast
        // callbacks.
        assertTrue(screen.fragment.mLiveViewModel.isCastConnected.get());

        screen.row(3).findViewById(R.id.rl_channel).performClick();
        LiveScreen.idle();
        assertTrue(garage.isPreviewPlaying.get());
        // getView with null convertView and parent returns the selected pane's view. Tool 6 of the
        // eight is cast, and it must be visible once a session is connected.
        View castTool = paneTools(screen.grid().getView(screen.grid().getCurrentPosition(), null, null)).getChildAt(6);
        assertEquals(View.VISIBLE, castTool.getVisibility());
        castTool.performClick();
        LiveScreen.idle();

        // The media comes from the session's remote media client. The URL names CH3 for the
        // channel at index 2, and the subtitle carries the channel name.
        MediaInfo media = cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient().getMediaInfo();
        assertEquals("http://192.0.2.10:8080/hls/live/CH3/1/livetop.m3u8", media.getContentId());
        assertEquals("videos/mp4", media.getContentType());
        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, media.getStreamType());
        assertEquals("Garage", media.getMetadata().getString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE));
    }

    @Test
    public void theRatingPromptWaitsTwoWeeksAndItsActionsDoWhatTheySay() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String prompt = app.getString(R.string.LIVE_EVALUATE_LIKE);
        // Thirteen days is under the wait, so building the screen must show no dialog at all.
        SpUtils.setLong(app, "installDate", System.currentTimeMillis() - 13 * DAY);
        new LiveScreen();
        assertNull(ShadowDialog.getLatestDialog());

        // "Later" starts another two-week wait.
        SpUtils.setLong(app, "installDate", System.currentTimeMillis() - 15 * DAY);
        // At fifteen days the dialog appears while the screen is built.
        new LiveScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // findText throws AssertionError when the text is absent, as LiveOpensTest.hasText relies
        // on, so this line alone checks that the prompt is shown.
        LiveScreen.findText(dialog.getWindow().getDecorView(), prompt);
        LiveScreen.findText(dialog.getWindow().getDecorView(), app.getString(R.string.LIVE_EVALUATE_LATER)).performClick();
        LiveScreen.idle();
        assertFalse(dialog.isShowing());
        // Later rewrites installDate to the current time, which restarts the wait; less than a day
        // has passed since then.
        assertTrue(System.currentTimeMillis() - SpUtils.getLong(app, "installDate", 0) < DAY);

        // "Rate now" records the version and opens the app store; that version asks no more.
        SpUtils.setLong(app, "installDate", System.currentTimeMillis() - 15 * DAY);
        // Reset so that getLatestDialog returns the next screen's dialog rather than the one Later
        // closed.
        ShadowDialog.reset();
        new LiveScreen();
        dialog = ShadowDialog.getLatestDialog();
        LiveScreen.findText(dialog.getWindow().getDecorView(), app.getString(R.string.LIVE_EVALUATE_YES)).performClick();
        LiveScreen.idle();
        assertFalse(dialog.isShowing());
        // Yes stores the version code, 1 in this build, which the later check compares against.
        assertEquals(1, SpUtils.getInt(app, "evaluateVersionCode", 0));
        // The store intent is started on the application, so it is read from the application
        // shadow.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.provue.client", store.getDataString());
        ShadowDialog.reset();
        new LiveScreen();
        // With the version recorded, a screen built with a 15-day-old installDate shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
