package com.veldazo.sunshine.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rx.Observable;

/**
 * Shrinks a photo into a JPEG in the app's cache dir before upload:
 * with(context).setLevel(3).load(file).setFileName("a.jpg").asObservable().
 */
public class ImageCompressor {

    /**
     * The longest side at level 1; level n allows a side of MAX_SIDE / n pixels.
     */
    private static final int MAX_SIDE = 2400;

    private static final int JPEG_QUALITY = 80;

    private final Context context;
    private int level = 1;
    private File source;
    private String fileName;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    /**
     * 1 keeps the most detail; higher levels give smaller images (3: at most 800 pixels a side).
     */
    public ImageCompressor setLevel(int level) {
        this.level = level;
        return this;
    }

    public ImageCompressor load(File source) {
        this.source = source;
        return this;
    }

    /**
     * The name of the output file in the cache dir.
     */
    public ImageCompressor setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * Compresses when subscribed, on the subscriber's thread, and emits the written file; a
     * source that cannot be decoded or written ends in onError.
     */
    public Observable<File> asObservable() {
        return Observable.fromCallable(this::compress);
    }

    private File compress() throws IOException {
        int maxSide = MAX_SIDE / level;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }

        float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }

        File target = new File(context.getCacheDir(), fileName);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
