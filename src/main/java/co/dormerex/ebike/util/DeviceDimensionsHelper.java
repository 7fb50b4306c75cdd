/*
 * Reads the screen size in pixels from the given context's resource display metrics.
 */
package co.dormerex.ebike.util;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class DeviceDimensionsHelper {

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
