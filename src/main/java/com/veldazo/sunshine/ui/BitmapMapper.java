/*
 * Stateless singleton Func1 that casts each element to Bitmap and returns
 * ShareManager.checkBitmap's result for it; one shared instance serves every caller.
 */
package com.veldazo.sunshine.ui;

import android.graphics.Bitmap;

final class BitmapMapper implements rx.functions.Func1 {
    private static final BitmapMapper instance = new BitmapMapper();

    private BitmapMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ShareManager.checkBitmap((Bitmap) obj);
    }
}
