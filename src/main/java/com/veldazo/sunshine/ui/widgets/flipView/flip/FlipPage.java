package com.veldazo.sunshine.ui.widgets.flipView.flip;

import android.view.View;

/**
 * One page shown by a FlipViewController: the view the adapter built and the position it was
 * built for. It turns invalid when the adapter's data changes, after which the controller builds
 * the page again.
 */
public class FlipPage {
    private final View view;
    private final int position;
    private boolean invalid;

    FlipPage(View view, int position) {
        this.view = view;
        this.position = position;
    }

    View getView() {
        return view;
    }

    int getPosition() {
        return position;
    }

    void invalidate() {
        invalid = true;
    }

    public boolean isInvalid() {
        return invalid || view == null;
    }
}
