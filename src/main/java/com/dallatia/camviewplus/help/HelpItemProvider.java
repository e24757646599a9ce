/*
 * Builds the two text blocks for each help page through page(): a centred title block and a text
 * block below it. Both use the same margin and width. Each public method picks the string
 * resources for one page of a tab: live, playback, file list, device, notification or AI. Every
 * call builds a new list.
 */
package com.dallatia.camviewplus.help;

import android.text.Layout;

import com.dallatia.camviewplus.R;

import java.util.Arrays;
import java.util.List;

/**
 * The text blocks of each help page: the page's title, centred near the top, and one line on
 * what the tab does below it. Positions are in the pixels of the 540 x 960 page backgrounds.
 */
public class HelpItemProvider {

    /**
     * Margin on each side of the 540 px wide page.
     */
    private static final int MARGIN = 40;
    /**
     * 540 - 2 * 40 = 460 px of width for both blocks.
     */
    private static final int TEXT_WIDTH = 540 - 2 * MARGIN;

    /**
     * The title goes at 96 with centred alignment, and the line goes at 192 with null alignment.
     * Arrays.asList makes a fixed-size list, so add and remove throw.
     */
    private static List<HelpTextBlock> page(int titleRes, int lineRes) {
        return Arrays.asList(
                new HelpTextBlock(titleRes, MARGIN, 96, TEXT_WIDTH, Layout.Alignment.ALIGN_CENTER),
                new HelpTextBlock(lineRes, MARGIN, 192, TEXT_WIDTH, null));
    }

    /**
     * The live pages use help_live1 to help_live6 in order.
     */
    public static List<HelpTextBlock> liveFirst() {
        return page(R.string.help_live1_title, R.string.help_live1_text);
    }

    public static List<HelpTextBlock> liveSecond() {
        return page(R.string.help_live2_title, R.string.help_live2_text);
    }

    public static List<HelpTextBlock> liveThird() {
        return page(R.string.help_live3_title, R.string.help_live3_text);
    }

    /**
     * Uses the same strings as liveThird, so the two return equal lists.
     */
    public static List<HelpTextBlock> bascomLiveThird() {
        return page(R.string.help_live3_title, R.string.help_live3_text);
    }

    public static List<HelpTextBlock> liveFourth() {
        return page(R.string.help_live4_title, R.string.help_live4_text);
    }

    public static List<HelpTextBlock> liveFifth() {
        return page(R.string.help_live5_title, R.string.help_live5_text);
    }

    public static List<HelpTextBlock> liveSixth() {
        return page(R.string.help_live6_title, R.string.help_live6_text);
    }

    /**
     * The playback pages use help_playback1 to help_playback6 in order.
     */
    public static List<HelpTextBlock> playbackFirst() {
        return page(R.string.help_playback1_title, R.string.help_playback1_text);
    }

    public static List<HelpTextBlock> playbackSecond() {
        return page(R.string.help_playback2_title, R.string.help_playback2_text);
    }

    public static List<HelpTextBlock> playbackThird() {
        return page(R.string.help_playback3_title, R.string.help_playback3_text);
    }

    public static List<HelpTextBlock> playbackFourth() {
        return page(R.string.help_playback4_title, R.string.help_playback4_text);
    }

    public static List<HelpTextBlock> playbackFifth() {
        return page(R.string.help_playback5_title, R.string.help_playback5_text);
    }

    public static List<HelpTextBlock> playbackSixth() {
        return page(R.string.help_playback6_title, R.string.help_playback6_text);
    }

    /**
     * The file list pages use help_filelist1 and help_filelist2.
     */
    public static List<HelpTextBlock> filelistFirst() {
        return page(R.string.help_filelist1_title, R.string.help_filelist1_text);
    }

    public static List<HelpTextBlock> filelistSecond() {
        return page(R.string.help_filelist2_title, R.string.help_filelist2_text);
    }

    /**
     * The device tab has a single page.
     */
    public static List<HelpTextBlock> deviceFirst() {
        return page(R.string.help_device1_title, R.string.help_device1_text);
    }

    /**
     * The same title as notificationFirstWithoutNotification, with the other text.
     */
    public static List<HelpTextBlock> notificationFirstWithNotification() {
        return page(R.string.help_notification1_title, R.string.help_notification1_text);
    }

    public static List<HelpTextBlock> notificationFirstWithoutNotification() {
        // Only the text resource differs from notificationFirstWithNotification.
        return page(R.string.help_notification1_title, R.string.help_notification1_text_without);
    }

    /**
     * The second notification page.
     */
    public static List<HelpTextBlock> notificationSecond() {
        return page(R.string.help_notification2_title, R.string.help_notification2_text);
    }

    /**
     * The AI pages use help_ai1 and help_ai2.
     */
    public static List<HelpTextBlock> aiFirst() {
        return page(R.string.help_ai1_title, R.string.help_ai1_text);
    }

    /**
     * The last AI page.
     */
    public static List<HelpTextBlock> aiSecond() {
        return page(R.string.help_ai2_title, R.string.help_ai2_text);
    }
}
