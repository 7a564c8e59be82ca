/*
 * Adapts one presenter method to rx Action1 so it can be handed to an observable as a callback;
 * the only state is the presenter, fixed at creation.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.user.model.AccountInfo;

/**
 * Forwards each AccountInfo to OrderConfirmPresenter.updateBalance for the captured presenter;
 * other types throw ClassCastException.
 */
final class AccountInfoLoadAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private AccountInfoLoadAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds a new action per call rather than sharing one, because each wraps its own presenter.
     */
    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new AccountInfoLoadAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.updateBalance((AccountInfo) obj);
    }
}
