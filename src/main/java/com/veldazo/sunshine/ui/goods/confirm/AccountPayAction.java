package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.user.model.AccountInfo;

/**
 * Forwards each AccountInfo to OrderConfirmPresenter.onAccountPay for the captured presenter;
 * other types throw ClassCastException.
 */
final class AccountPayAction implements d.c.b_2 {
    private final OrderConfirmPresenter presenter;

    private AccountPayAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static d.c.b_2 create(OrderConfirmPresenter presenter) {
        return new AccountPayAction(presenter);
    }

    @Override
    public void call(Object obj) {
        OrderConfirmPresenter.onAccountPay(this.presenter, (AccountInfo) obj);
    }
}
