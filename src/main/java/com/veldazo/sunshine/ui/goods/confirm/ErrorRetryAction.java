package com.veldazo.sunshine.ui.goods.confirm;

/**
 * Passes each Throwable, with the captured presenter, to OrderConfirmPresenter.onErrorRetry; other
 * element types fail the cast.
 */
final class ErrorRetryAction implements d.c.b_2 {
    private final OrderConfirmPresenter presenter;

    private ErrorRetryAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static d.c.b_2 create(OrderConfirmPresenter presenter) {
        return new ErrorRetryAction(presenter);
    }

    @Override
    public void call(Object obj) {
        OrderConfirmPresenter.onErrorRetry(this.presenter, (Throwable) obj);
    }
}
