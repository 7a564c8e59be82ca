/*
 * Wraps a CashRecordFragment in an Rx Action1, so each page index it receives is passed straight
 * to the fragment's onTabChanged.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class ShowIndexAction implements Action1<Integer> {
    /**
     * Set once by the private constructor, so create is the only way to build one.
     */
    private final CashRecordFragment fragment;

    public static Action1<Integer> create(CashRecordFragment fragment) {
        return new ShowIndexAction(fragment);
    }

    private ShowIndexAction(CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void call(Integer page) {
        fragment.onTabChanged(page);
    }
}
