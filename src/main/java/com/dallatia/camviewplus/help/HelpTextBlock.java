package com.dallatia.camviewplus.help;

import android.support.annotation.StringRes;
import android.text.Layout;

/**
 * One text block of a help page: its string, where it starts and how wide it wraps, in the
 * pixels of the page's background. A null alignment means ALIGN_NORMAL.
 */
public class HelpTextBlock {

    @StringRes
    public final int textRes;
    public final int x;
    public final int y;
    public final int width;
    public final Layout.Alignment alignment;

    /**
     * Values are taken as given, with no range checks. Coordinates are pixels of the page
     * background, not dp.
     */
    public HelpTextBlock(@StringRes int textRes, int x, int y, int width, Layout.Alignment alignment) {
        this.textRes = textRes;
        this.x = x;
        this.y = y;
        this.width = width;
        this.alignment = alignment;
    }
}
