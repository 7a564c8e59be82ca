/*
 * Passes each SwipeRefreshLayout pull-to-refresh gesture to the presenter's loadNextPage, which in
 * WishRecordPresenter2 resets the page counter and reloads page 1.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新
 */
final class WishRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final WishRecordContract2.Presenter presenter;

    /**
     * The constructor is private, so every listener is built here around the given presenter.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(WishRecordContract2.Presenter presenter) {
        return new WishRecordRefreshListener(presenter);
    }

    private WishRecordRefreshListener(WishRecordContract2.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onRefresh() {
        presenter.loadNextPage();
    }
}
