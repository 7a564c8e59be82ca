package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Hands each ApiResponse and the captured mapper to OrderConfirmPresenter.mapResponse and returns
 * its result unchanged.
 */
final class ApiResponseMapper implements rx.functions.Func1 {
    private final rx.Observable mapper;

    private ApiResponseMapper(rx.Observable mapper) {
        this.mapper = mapper;
    }

    public static rx.functions.Func1 create(rx.Observable mapper) {
        return new ApiResponseMapper(mapper);
    }

    @Override
    public Object call(Object obj) {
        return OrderConfirmPresenter.mapResponse(this.mapper, (ApiResponse) obj);
    }
}
