/*
 * Stand-in for the PhotoPicker library's me.iwf.photopicker.PhotoPreview, which no registry serves
 * here. Written from the app's calls; not the library's code.
 * builder().setPhotos(list).setCurrentItem(i).start(activity) opens PhotoPreviewActivity on the
 * given photos at item i. The app reads no result from it.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {

    static final String EXTRA_PHOTOS = "PHOTOS";
    static final String EXTRA_CURRENT_ITEM = "CURRENT_ITEM";

    private PhotoPreview() {
    }

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;

        PhotoPreviewBuilder() {
        }

        /** Paths or URLs of the photos to show. */
        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos == null ? new ArrayList<>() : photos;
            return this;
        }

        /** Accepted; the stand-in has no delete button (the app always passes false). */
        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            return this;
        }

        /** The photo shown first; out-of-range values are clamped. */
        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPreviewActivity.class);
            intent.putStringArrayListExtra(EXTRA_PHOTOS, photos);
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            activity.startActivity(intent);
        }
    }
}
