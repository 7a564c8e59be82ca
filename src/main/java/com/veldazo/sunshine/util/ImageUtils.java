package com.veldazo.sunshine.util;

import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldazo.sunshine.App;

/**
 * Sizes views through their LayoutParams, and reads the pixel size of image resources.
 */
public class ImageUtils {

    /**
     * Sets the view to the given width and a height at ratioWidth:ratioHeight, so (iv, 300, 2, 1)
     * gives 300 x 150.
     */
    public static void setImageSizeByRatio(View view, int width, int ratioWidth, int ratioHeight) {
        setSize(view, width, width * ratioHeight / ratioWidth);
    }

    /**
     * Sets the view's width and height in pixels; a view without LayoutParams yet gets new ones.
     */
    public static void setImageSize(ImageView imageView, int width, int height) {
        setSize(imageView, width, height);
    }

    /**
     * The {width, height} in pixels the resource decodes to on this device.
     */
    public static int[] getResourceSize(@DrawableRes int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(App.getInstance().getResources(), resId, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
