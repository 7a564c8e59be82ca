/*
 * Action1 that casts each emitted element to Bitmap and passes it to ShareManager.sendWebpage,
 * together with the directory, file name, extension and quality fixed at creation.
 */
package com.veldazo.sunshine.ui;

import android.graphics.Bitmap;

final class BitmapSaveAction implements rx.functions.Action1 {
    private final String extension;
    private final int quality;
    private final String directory;
    private final String fileName;

    private BitmapSaveAction(String directory, String fileName, String extension, int quality) {
        this.directory = directory;
        this.fileName = fileName;
        this.extension = extension;
        this.quality = quality;
    }

    /**
     * Each call builds a new action, and every bitmap that action receives goes to sendWebpage
     * with the same four arguments.
     */
    public static rx.functions.Action1 create(String directory, String fileName, String extension, int quality) {
        return new BitmapSaveAction(directory, fileName, extension, quality);
    }

    @Override
    public void call(Object obj) {
        ShareManager.sendWebpage(this.directory, this.fileName, this.extension, this.quality, (Bitmap) obj);
    }
}
