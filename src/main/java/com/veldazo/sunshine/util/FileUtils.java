package com.veldazo.sunshine.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.veldazo.sunshine.App;

import java.io.File;

/**
 * Image files for other apps to write, and file paths behind content uris.
 */
public class FileUtils {

    /**
     * A new, not yet existing .jpg in the external cache dir, where another app (the cropper) may
     * write it; the internal cache dir when external storage is unavailable.
     */
    public static File createImageFile() {
        File dir = App.getInstance().getExternalCacheDir();
        if (dir == null) {
            dir = App.getInstance().getCacheDir();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * The file path of a file:// uri, or the MediaStore DATA column of a content:// uri; null when
     * the provider has no such path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
