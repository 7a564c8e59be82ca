/*
 * Holds one presenter, fixed at construction, and hands it to SwipeRefreshLayout as a plain
 * OnRefreshListener through create.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Adapts the swipe gesture to the presenter. Every refresh calls presenter.loadFirstPage.
 */
final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SunHelpContract.Presenter presenter;

    private RefreshListener(SunHelpContract.Presenter presenter) {

        this.presenter = presenter;
    }

    /**
     * Callers get only the listener interface, because the constructor is private.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(SunHelpContract.Presenter presenter) {
        return new RefreshListener(presenter);
    }

    @Override
    public void onRefresh() {
        presenter.loadFirstPage();
    }
}
