package com.veldazo.sunshine.ui.goods.confirm;

/**
 * Passes each Throwable, with the captured presenter, to OrderConfirmPresenter.handleLoadError; other
 * element types fail the cast.
 */
final class ErrorRetryAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private ErrorRetryAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new ErrorRetryAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.handleLoadError((Throwable) obj);
    }
}
