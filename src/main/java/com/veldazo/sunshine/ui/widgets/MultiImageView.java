package com.veldazo.sunshine.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.veldazo.sunshine.R;

import java.util.List;

/**
 * Grid of up to nine images from paths or URLs, three to a row; a single image takes the whole
 * width. A tap reports the image view and its index.
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;

    private OnItemClickListener onItemClickListener;
    private final int spacing;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebuilds the grid; a null or empty list hides the view.
     */
    public void setList(List<String> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(list.size(), MAX_COUNT);
        int cellHeight = (int) ((count == 1 ? 180 : 100) * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight);
                rowParams.topMargin = i == 0 ? 0 : spacing;
                addView(row, rowParams);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.leftMargin = i % COLUMNS == 0 ? 0 : spacing;
            row.addView(image, params);
            Glide.with(getContext()).load(list.get(i)).placeholder(R.drawable.image_perch).centerCrop().into(image);

            final int position = i;
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        if (count > 1) {
            // Pads the last row with empty cells so every image keeps a third of the width.
            for (int i = count % COLUMNS; i != 0 && i < COLUMNS; i++) {
                row.addView(new View(getContext()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }
}
