/*
 * Turns one presenter method into an rx Action1 usable as an observable callback; the presenter
 * captured at creation is the only state it keeps.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Forwards each ApiResponse to OrderConfirmPresenter.hideLoadingForResponse for the captured
 * presenter; other types throw ClassCastException.
 */
final class ApiResponseRefreshAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private ApiResponseRefreshAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call makes a new action bound to the given presenter rather than returning a shared
     * one.
     */
    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new ApiResponseRefreshAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.hideLoadingForResponse((ApiResponse) obj);
    }
}
