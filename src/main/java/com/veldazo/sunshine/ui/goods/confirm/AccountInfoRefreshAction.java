/*
 * Adapts one presenter method to rx Action1 so it can serve as an observable callback; the
 * presenter, fixed at creation, is the only state it holds.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.user.model.AccountInfo;

/**
 * Forwards each AccountInfo to OrderConfirmPresenter.showResultTotal for the captured
 * presenter; other types throw ClassCastException.
 */
final class AccountInfoRefreshAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private AccountInfoRefreshAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a fresh action bound to the given presenter; nothing is cached or shared.
     */
    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new AccountInfoRefreshAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.showResultTotal((AccountInfo) obj);
    }
}
