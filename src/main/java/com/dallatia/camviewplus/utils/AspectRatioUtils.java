package com.dallatia.camviewplus.utils;

/**
 * The height of the video area for the stored aspect-ratio setting ("configVideoAspectRatio"):
 * 0 is 16:9, 1 (the default) is 4:3.
 */
public class AspectRatioUtils {

    /**
     * Integer division truncates. Width 1080 gives 607 for mode 0 and 810 for any other mode.
     */
    public static int getAspectRatio(int mode, int width) {
        if (mode == 0) {
            return width * 9 / 16;
        }
        return width * 3 / 4;
    }
}
