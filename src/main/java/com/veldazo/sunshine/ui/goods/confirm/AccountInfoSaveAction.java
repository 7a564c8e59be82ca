/*
 * Wraps one presenter method as an rx Action1 for use as an observable callback; the presenter is
 * set once, at creation, and is the action's only state.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.user.model.AccountInfo;

/**
 * Forwards each AccountInfo to OrderConfirmPresenter.hideLoadingForSave for the captured presenter;
 * other types throw ClassCastException.
 */
final class AccountInfoSaveAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private AccountInfoSaveAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A new action per call, so each one stays bound to the presenter it was given.
     */
    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new AccountInfoSaveAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.hideLoadingForSave((AccountInfo) obj);
    }
}
