/*
 * Stand-in for the PhotoPicker library's picking screen (me.iwf.photopicker, not served here).
 * Written for the app's calls; not the library's code.
 * It picks without asking: the newest image files (.jpg, .jpeg, .png, by last-modified time) in the
 * device's public pictures folder, Environment.getExternalStoragePublicDirectory(
 * Environment.DIRECTORY_PICTURES) (see picturesFolder(); under Robolectric that is the shadow's
 * external storage), top level only, up to the photo count. With at least one it returns RESULT_OK
 * and "SELECTED_PHOTOS" (ArrayList<String> of absolute paths, newest first); with none,
 * RESULT_CANCELED. No view: it finishes in onCreate.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class PhotoPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = Math.max(1, getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9));
        ArrayList<String> picked = newestImages(picturesFolder(), max);
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /** Where the picker looks, and where a test or run puts an image to be picked. */
    public static File picturesFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    static ArrayList<String> newestImages(File folder, int max) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = folder == null ? null : folder.listFiles(f -> f.isFile() && isImage(f.getName()));
        if (files == null) {
            return paths;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed()
                .thenComparing(File::getName));
        for (int i = 0; i < files.length && paths.size() < max; i++) {
            paths.add(files[i].getAbsolutePath());
        }
        return paths;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }
}
