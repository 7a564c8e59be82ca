/*
 * Bitmap and thread helpers for the flip view.
 */
package com.veldazo.sunshine.ui.widgets.flipView.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class GraphicsUtils {

    private static Handler mainHandler = null;

    /**
     * Null is ignored and an already recycled bitmap only logs a warning, so calling this twice
     * does not recycle twice.
     */
    public static void recycleSafely(Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmap.isRecycled()) {
                FlipLog.warn("Bitmap is recycled already?");
            } else {
                bitmap.recycle();
            }
        }
    }

    public static boolean isMainThread() {
        // On a thread with no Looper, myLooper returns null, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Throws instead of logging, so a call from any other thread stops at once.
     */
    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new RuntimeException("Main thread assertion failed");
        }
    }

}
