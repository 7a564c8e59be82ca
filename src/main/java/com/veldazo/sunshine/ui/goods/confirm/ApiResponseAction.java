package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Forwards each ApiResponse to OrderConfirmPresenter.showResultMessage for the captured presenter;
 * other types fail the cast.
 */
final class ApiResponseAction implements rx.functions.Action1 {
    private final OrderConfirmPresenter presenter;

    private ApiResponseAction(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(OrderConfirmPresenter presenter) {
        return new ApiResponseAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.showResultMessage((ApiResponse) obj);
    }
}
