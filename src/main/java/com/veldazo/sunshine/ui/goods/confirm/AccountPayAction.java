/*
 * Turns one presenter method into an rx Action1 so it can be handed to an observable; the
 * presenter passed at creation is its only state.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.user.model.AccountInfo;

/**
 * Forwards each AccountInfo to OrderConfirmPresenter.showTotalForAccount for the captured presenter;
 * other types throw ClassCastException.
 */
final class AccountPayAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private AccountPayAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a new action on every call, each tied to its own presenter.
     */
    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new AccountPayAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.showTotalForAccount((AccountInfo) obj);
    }
}
