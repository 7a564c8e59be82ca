/*
 * Helpers for OpenGL-style drawing: converting degrees to radians, copying arrays into direct
 * native-order buffers, and checking whether a page can be used.
 */
package com.veldazo.sunshine.ui.widgets.flipView.util;

import com.veldazo.sunshine.ui.widgets.flipView.flip.FlipPage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class GlUtils {

    /**
     * For example, 90 degrees gives π/2, about 1.5708, computed in float.
     */
    public static float toRadians(float degrees) {
        return (float) Math.PI * degrees / 180f;
    }

    public static FloatBuffer toFloatBuffer(float[] array) {
        // The buffer is direct and in native byte order, 4 bytes per float. Its position is reset
        // to 0 after the copy so a reader starts at the first value.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * array.length);
        byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(array);
        floatBuffer.position(0);
        return floatBuffer;
    }

    public static ShortBuffer toShortBuffer(short[] array) {
        // Works the same way as toFloatBuffer, with 2 bytes per short.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(2 * array.length);
        byteBuffer.order(ByteOrder.nativeOrder());
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        shortBuffer.put(array);
        shortBuffer.position(0);
        return shortBuffer;
    }

    /**
     * Returns false for a null page as well as for one that reports itself invalid.
     */
    public static boolean isUsable(FlipPage page) {
        return page != null && !page.isInvalid();
    }
}
