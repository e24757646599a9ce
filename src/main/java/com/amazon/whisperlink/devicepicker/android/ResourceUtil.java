package com.amazon.whisperlink.devicepicker.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.whisperlink.android.util.PlatformUtil;
import com.amazon.whisperlink.util.Logger;

import java.lang.reflect.Field;

/**
 * Looks up device picker resource identifiers by reflection and posts work to
 * the main thread.
 */
public class ResourceUtil {
    private static final String TAG = "Util";

    /**
     * Every lookup reads the R classes of this package. The context arguments are not used.
     */
    private final static String RESOURCES_PACKAGE = "com.amazon.whisperlink.devicepicker.android.resources";

    public static void runOnMainThread(Runnable runnable) {
        // The runnable is always queued, even when the caller is already on the main thread, so it
        // runs later.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * @param type typically "drawable" or "id"
     * @param name the name of the resource in the appropriate category.
     * @param context An instance of the application context so that access to
     *            the application resources is possible.
     * @return Integer identifier of the resource.
     */
    public static int getResId(final Context context, final String type, final String name) {
        // Returns 0 when the resource cannot be resolved.
        return lookupResId(context, RESOURCES_PACKAGE, type, name);
    }

    private static int lookupResId(final Context context, final String resourcePackage,
            final String type, final String name) {
        int resID = 0;
        try {
            // For example, type "dimen" and name "popupWindowWidth" read field popupWindowWidth of
            // class RESOURCES_PACKAGE + ".R$dimen".
            Class<?> rclass = Class.forName(resourcePackage + ".R$" + type);
            // getField finds public fields only. getResIdArray uses getDeclaredField instead.
            Field field = rclass.getField(name);
            resID = field.getInt(null); // no instance, so null.
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "error retrieving resource", e);
        } catch (SecurityException e) {
            Logger.error(TAG, "error retrieving resource", e);
        } catch (IllegalAccessException e) {
            Logger.error(TAG, "error retrieving resource", e);
        } catch (NoSuchFieldException e) {
            Logger.error(TAG, "error retrieving resource", e);
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "error retrieving resource", e);
        }
        // Logged for every lookup, including failed ones.
        Logger.debug(TAG, "getResIdentifier:" + type + ":" + name + "=" + resID);
        return resID;
    }

    /**
     * @param type typically "styleable"
     * @param name the name of the resource array in the appropriate category.
     * @param context An instance of the application context so that access to
     *            the application resources is possible.
     * @return Array of resource identifiers, or null if it cannot be found.
     */
    public static int[] getResIdArray(final Context context, final String type, final String name) {
        int[] resIdArray = null;
        try {
            Class<?> rclass = Class.forName(RESOURCES_PACKAGE + ".R$" + type);
            Field field = rclass.getDeclaredField(name);
            // Returns null when the lookup fails.
            resIdArray = (int[]) field.get(null); // no instance, so null.
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "error retrieving resource", e);
        } catch (SecurityException e) {
            Logger.error(TAG, "error retrieving resource", e);
        } catch (IllegalAccessException e) {
            Logger.error(TAG, "error retrieving resource", e);
        } catch (NoSuchFieldException e) {
            Logger.error(TAG, "error retrieving resource", e);
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "error retrieving resource", e);
        }
        // Concatenation logs the array reference, not its elements.
        Logger.debug(TAG, "getResIdentifier:" + type + ":" + name + "=" + resIdArray);
        return resIdArray;
    }

    /**
     * Whether the platform check for the popup window passes and the popup
     * background drawable is available.
     */
    public static boolean hasPopupResources(final Context context) {
        // Short-circuits, so the drawable lookup runs only after the platform check passes.
        return PlatformUtil.isPopupWindowSupported()
                && getResId(context, ResourceNames.TYPE_DRAWABLE,
                        ResourceNames.POPUP_BACKGROUND_DRAWABLE) != 0;
    }

    /**
     * @return true if platform is supported.
     */
    public static boolean isSupported() {
        return PlatformUtil.isPlatformSupported();
    }
}
