package com.veldazo.sunshine.ui.goods.confirm;

/**
 * Passes each Throwable, with the captured presenter, to OrderConfirmPresenter.handleOrderError;
 * other element types fail the cast.
 */
final class ErrorDialogAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private ErrorDialogAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new ErrorDialogAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.handleOrderError((Throwable) obj);
    }
}
