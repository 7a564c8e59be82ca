package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.view.View;

/**
 * Sends every click to the fragment's onBackClicked, passing the clicked view unchanged. It
 * holds the fragment for as long as it lives.
 */
final class WishRecordClickListener implements View.OnClickListener {

    private final WishRecordFragment fragment;

    private WishRecordClickListener(WishRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WishRecordFragment fragment) {
        return new WishRecordClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onBackClicked(v);
    }
}
