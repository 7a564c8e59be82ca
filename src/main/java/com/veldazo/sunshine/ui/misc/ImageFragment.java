package com.veldazo.sunshine.ui.misc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.ModelMarkerI;
import com.veldazo.sunshine.util.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

/**
 * A simple {@link Fragment} subclass.
 */
public class ImageFragment extends Fragment {

    public ImageFragment() {
        // Required empty public constructor
    }

    /**
     * Image from a drawable resource.
     */
    public static ImageFragment newInstance(int width, int height, int resourceId) {
        final Bundle args = new Bundle();
        args.putInt("image_width", width);
        args.putInt("image_height", height);
        args.putInt("image_res", resourceId);
        final ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Image from a path; the round angle is only stored in the arguments.
     */
    public static ImageFragment newRoundedInstance(int width, int height, int roundAngle, String imagePath) {
        final Bundle args = new Bundle();
        args.putInt("image_width", width);
        args.putInt("image_height", height);
        args.putInt("round_angle", roundAngle);
        args.putString("image_path", imagePath);
        final ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final Bundle args = getArguments();
        int width = args.getInt("image_width");
        int height = args.getInt("image_height");
        String imagePath = args.getString("image_path");
        int resource = args.getInt("image_res");

        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The size comes from the arguments, and a missing key reads as 0.
        ImageUtils.setImageSize(imageView, width, height);
        //if no imagepath get image from resource
        if (TextUtils.isEmpty(imagePath)) {
            //show images from resource
            //resource can be any thing like ID of a drawable resource
            Glide.with(getContext()).load(resource)
                    .into(imageView);
        } else {
            //if image path is not empty display it with glide
            Glide.with(getContext()).load(imagePath)
                    .into(imageView);
        }
        //clicks on the image, throttled to one per 500 ms
        com.jakewharton.rxbinding.view.RxView.clicks(imageView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                //handle onclick event
                .subscribe(EmptyEventAction.getInstance());
        // The ImageView alone is the whole layout; container is not used.
        return imageView;
    }

    /**
     * Posts a fresh, empty ModelMarkerI on the RxBus for each throttled click; the Void argument
     * is ignored.
     */
    static void postEmptyEvent(Void aVoid) {
        RxBus.getInstance().post(new ModelMarkerI());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
