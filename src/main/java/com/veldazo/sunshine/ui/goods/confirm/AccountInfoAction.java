package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.user.model.AccountInfo;

/**
 * Forwards each AccountInfo to OrderConfirmPresenter.resetOrder for the captured presenter;
 * other types throw ClassCastException.
 */
final class AccountInfoAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private AccountInfoAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new AccountInfoAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.resetOrder((AccountInfo) obj);
    }
}
