package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.view.View;

/**
 * Sends every click to CashRecordFragment.onBackClick, passing the clicked view unchanged.
 * It holds the fragment for as long as it lives.
 */
final class CashRecordClickListener implements View.OnClickListener {

    private final CashRecordFragment fragment;

    private CashRecordClickListener(CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CashRecordFragment fragment) {
        return new CashRecordClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onBackClick(v);
    }
}
