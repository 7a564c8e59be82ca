package com.veldazo.sunshine.ui.goods.confirm;

/**
 * Passes each Throwable, with the captured presenter, to OrderConfirmPresenter.hideLoadingOnFailure;
 * other element types fail the cast.
 */
final class PaymentErrorAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private PaymentErrorAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new PaymentErrorAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.hideLoadingOnFailure((Throwable) obj);
    }
}
