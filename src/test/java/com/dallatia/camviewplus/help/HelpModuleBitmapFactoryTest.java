/*
 * Checks that the help page factory returns, for each of the six tabs, the expected number of
 * pages. Each page must have the size of its drawable background, be decoded from it, and carry
 * two text draws at the configured size. Two Robolectric shadows make the text readable:
 * PageCanvas records every canvas built on a bitmap, in construction order, in a static list, and
 * PagePaint keeps the text size through Paint.set. The test clears that list before each tab and
 * pairs page p with the p-th canvas made, so it relies on the factory building one canvas per
 * page, in page order.
 */
package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

// The shadows below must meet no Paint pooled by an earlier test class: instrumenting this package
// gives the class a sandbox of its own.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HelpModuleBitmapFactoryTest.PageCanvas.class, HelpModuleBitmapFactoryTest.PagePaint.class},
        instrumentedPackages = "com.dallatia.camviewplus.help")
public class HelpModuleBitmapFactoryTest {

    /** Legacy graphics (the only mode on Linux arm64) keeps no drawn pixels: keep each page's canvas to read its text. */
    @Implements(Canvas.class)
    public static class PageCanvas extends ShadowLegacyCanvas {
        /**
         * Static, so it collects canvases across the whole class. The test clears it per tab, so
         * index p matches page p only if no other bitmap-backed canvas is constructed while the
         * factory runs.
         */
        static final List<PageCanvas> made = new ArrayList<>();
        @RealObject Canvas real;

        @Implementation
        protected void __constructor__(Bitmap bitmap) {
            // The real Canvas constructor runs first so the object is set up as usual, and then
            // the legacy shadow records the bitmap. The canvas is added to the list only after
            // both succeed, so a constructor that throws leaves no entry.
            Shadow.invokeConstructor(Canvas.class, real, ClassParameter.from(Bitmap.class, bitmap));
            super.__constructor__(bitmap);
            made.add(this);
        }
    }

    /** Legacy Paint.set drops the text size, which StaticLayout copies into the paint it draws with. */
    @Implements(Paint.class)
    public static class PagePaint extends ShadowPaint {
        @RealObject Paint real;

        @Implementation
        protected void set(Paint src) {
            // The @Direct reflector call reaches the implementation beneath this shadow method
            // rather than this override, so calling set here does not recurse back into itself.
            reflector(PaintSet.class, real).set(src);
            real.setTextSize(src.getTextSize());
        }
    }

    // Reflector view of Paint used only by PagePaint.set to call the underlying set.
    @ForType(Paint.class)
    interface PaintSet {
        @Direct
        void set(Paint src);
    }

    @Test
    public void eachTabDrawsItsTextOnEachBackground() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        String[] backgrounds = {"helplive", "helpplayback", "helpfilelist", "helpdevice", "helpnotification", "helpai"};
        // Index-aligned with backgrounds. For example, tab 0 expects six pages, helplive1 to
        // helplive6, and tab 3 expects one page.
        int[] pageCounts = {6, 6, 2, 1, 2, 2};
        for (int tab = 0; tab < backgrounds.length; tab++) {
            PageCanvas.made.clear();
            List<Bitmap> pages = HelpModuleBitmapFactory.getHelpModuleBitmapList(context, tab);
            assertEquals(pageCounts[tab], pages.size());
            for (int p = 0; p < pages.size(); p++) {
                // Drawable names are 1-based while p is 0-based, so p = 0 on tab 2 gives
                // "helpfilelist1".
                String name = backgrounds[tab] + (p + 1);
                Bitmap background = BitmapFactory.decodeResource(res,
                        res.getIdentifier(name, "drawable", context.getPackageName()));
                Bitmap page = pages.get(p);
                assertEquals(background.getWidth(), page.getWidth());
                assertEquals(background.getHeight(), page.getHeight());
                // The Robolectric bitmap description names the resource it was decoded from. This
                // checks that the page came from that drawable, not merely from one of the same
                // size.
                assertTrue(name, shadowOf(page).getDescription().contains("drawable/" + name));

                // Title and line drawn over the background, the first live and fifth playback
                // pages in the custom size.
                PageCanvas canvas = PageCanvas.made.get(p);
                // Only two pages use the custom size: tab 0, p = 0 (helplive1) and tab 1, p = 4
                // (helpplayback5). Every other page expects help_text_size_default.
                boolean custom = (tab == 0 && p == 0) || (tab == 1 && p == 4);
                int size = res.getInteger(custom ? R.integer.help_custom_text_size : R.integer.help_text_size_default);
                // Exactly two text draws per page canvas, the title and the line; a third draw or
                // a missing one fails here.
                assertEquals(name, 2, canvas.getTextHistoryCount());
                for (int i = 0; i < 2; i++) {
                    ShadowCanvas.TextHistoryEvent text = canvas.getDrawnTextEvent(i);
                    assertTrue(name, text.text.length() > 0);
                    // A delta of 0 demands exact equality between the paint's float size and the
                    // integer resource.
                    assertEquals(name, size, text.paint.getTextSize(), 0f);
                }
            }
        }
    }
}
