/*
 * Exercises RSGridView on a fixed 1200 by 1200 square, fed by an adapter of 32 text panes named
 * after their channel. One test checks pane bounds for each split count. The other pages forward,
 * selects a pane, and swaps two panes through a long press followed by synthetic drag events. No
 * real frame runs, so every change is followed by another explicit measure and layout.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RSGridViewTest {
    /** Panes labelled by the channel they show; exchanging swaps two channels. */
    static class Adapter extends RSBaseGridAdapter {
        final List<String> channels = new ArrayList<>();

        Adapter() {
            for (int i = 0; i < 32; i++) {
                channels.add("ch" + i);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewParent parent) {
            TextView view = new TextView(((View) parent).getContext());
            view.setText(channels.get(position));
            return view;
        }

        @Override
        public boolean dragEventProcess(int pos, DragEvent dragEvent) {
            return false;
        }

        @Override
        public boolean closePlayView(int position) {
            return false;
        }

        @Override
        public boolean canInterceptTouchEvent(int position) {
            // Returning true lets the grid intercept touches on every pane, which the long-press
            // drag below depends on.
            return true;
        }

        @Override
        public void exchangeView(int from, int to) {
            // Receives absolute channel positions; the drag test below ends with positions 4 and 7
            // swapped.
            Collections.swap(channels, from, to);
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RSGridView grid(Adapter adapter) {
        RSGridView grid = new RSGridView(activity);
        activity.setContentView(grid, new ViewGroup.LayoutParams(1200, 1200));
        grid.registerEvent();
        grid.setmRSGridAdapterInterface(adapter);
        layout(grid);
        return grid;
    }

    private static void layout(View grid) {
        // EXACTLY specs force the 1200 square whatever the parent's own layout would give.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1200, 1200);
    }

    private static Rect bounds(View v) {
        return new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    @Test
    public void laysOutEachSplitMode() {
        Adapter adapter = new Adapter();
        RSGridView grid = grid(adapter);
        int[] modes = {1, 4, 6, 8, 9, 16};
        // Cell edge per mode: 1200 divided by the column count, so 4 panes give 600, 9 give 400
        // and 16 give 300. Modes 6 and 8 use 3 and 4 columns with an enlarged first pane.
        int[] cell = {1200, 600, 400, 300, 400, 300};
        for (int m = 0; m < modes.length; m++) {
            adapter.setmShowView(modes[m]);
            // notifyDataSetChanged after setmShowView makes the grid rebuild its children for the
            // new count before the next layout.
            adapter.notifyDataSetChanged();
            layout(grid);
            assertEquals(modes[m], grid.getChildCount());
            View first = grid.getChildAt(0);
            View last = grid.getChildAt(modes[m] - 1);
            // In modes 6 and 8 the first pane spans all cells but one: 1200 - 400 = 800 for six
            // and 1200 - 300 = 900 for eight. In every other mode it is a single cell, and the
            // last pane always takes the bottom-right cell.
            int big = modes[m] == 6 || modes[m] == 8 ? 1200 - cell[m] : cell[m];
            assertEquals(new Rect(0, 0, big, big), bounds(first));
            assertEquals(new Rect(1200 - cell[m], 1200 - cell[m], 1200, 1200), bounds(last));
        }
        // 6 panes: the big pane, two down the right column, three along the bottom row
        adapter.setmShowView(6);
        adapter.notifyDataSetChanged();
        layout(grid);
        // Child 2 is the lower right-column pane, spanning x 800 to 1200 and y 400 to 800. Child 3
        // starts the bottom row at x 0.
        assertEquals(new Rect(800, 400, 1200, 800), bounds(grid.getChildAt(2)));
        assertEquals(new Rect(0, 800, 400, 1200), bounds(grid.getChildAt(3)));
    }

    @Test
    public void pagesSelectsAndSwapsByDragAndDrop() throws Exception {
        Adapter adapter = new Adapter();
        // With two pages, page 1 of the starting layout begins at channel 4, so its first child
        // reads ch4.
        adapter.mTotalPageCount = 2;
        RSGridView grid = grid(adapter);
        grid.scrollToPage(1);
        layout(grid);
        assertEquals(1, adapter.getCurPageIndex());
        assertEquals("ch4", ((TextView) grid.getChildAt(0)).getText().toString());
        // Selection takes the absolute position, so 6 on page 1 is child 6 - 4 = 2.
        grid.setVideoViewSelected(6);
        assertEquals(6, adapter.getSelectedPos());
        assertTrue(grid.getChildAt(2).isSelected());

        // long press on the top-left pane (ch4), then drop it on the bottom-right pane (ch7)
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Advances the looper clock past the long-press timeout so the pending long-press callback
        // runs before the finger lifts.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 100, 0));
        // Point 100,100 lies in the top-left 600-pixel cell, and 900,900 lies in the bottom-right
        // one, child 3 of this page.
        grid.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, 100, 100));
        grid.dispatchDragEvent(drag(DragEvent.ACTION_DROP, 900, 900));
        layout(grid);
        // After the drop, the adapter's list holds ch7 at position 4, and the re-laid-out child 3
        // now shows ch4.
        assertEquals("ch7", adapter.channels.get(4));
        assertEquals("ch4", ((TextView) grid.getChildAt(3)).getText().toString());
    }

    /**
     * Builds a DragEvent through the hidden 12-argument static obtain, found by reflection because
     * DragEvent has no public factory. The clip carries plain text labelled "pane". If no such
     * method exists, the test fails with an AssertionError.
     */
    private static DragEvent drag(int action, float x, float y) throws Exception {
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            if (m.getName().equals("obtain") && m.getParameterCount() == 12) {
                m.setAccessible(true);
                return (DragEvent) m.invoke(null, action, x, y, 0f, 0f, 0, null,
                        new ClipDescription("pane", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}),
                        ClipData.newPlainText("pane", "4"), null, null, false);
            }
        }
        throw new AssertionError("no DragEvent.obtain");
    }
}
