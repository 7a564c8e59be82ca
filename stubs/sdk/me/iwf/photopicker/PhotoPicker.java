/*
 * Stand-in for the PhotoPicker library's me.iwf.photopicker.PhotoPicker, which no registry serves
 * here. Written from the app's calls; not the library's code.
 * builder()...start(context, fragment, requestCode) starts PhotoPickerActivity for a result; it
 * returns RESULT_OK with "SELECTED_PHOTOS" (ArrayList<String> of file paths) or RESULT_CANCELED
 * to the fragment's onActivityResult.
 */
package me.iwf.photopicker;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    private PhotoPicker() {
    }

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;

        PhotoPickerBuilder() {
        }

        /** At most this many photos are picked. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** Accepted; the stand-in has no camera. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        /** Accepted; the stand-in shows no preview while picking. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        /** Starts the picker; the answer comes to fragment.onActivityResult under requestCode. */
        public void start(Context context, Fragment fragment, int requestCode) {
            Intent intent = new Intent(context, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
