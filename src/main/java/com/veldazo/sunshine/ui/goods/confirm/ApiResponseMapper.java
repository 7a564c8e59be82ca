package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Hands each ApiResponse and the captured mapper to OrderConfirmPresenter.mapResponse and returns
 * its result unchanged.
 */
final class ApiResponseMapper implements d.c.e_2 {
    private final d.d_2 mapper;

    private ApiResponseMapper(d.d_2 mapper) {
        this.mapper = mapper;
    }

    public static d.c.e_2 create(d.d_2 mapper) {
        return new ApiResponseMapper(mapper);
    }

    @Override
    public Object call(Object obj) {
        return OrderConfirmPresenter.mapResponse(this.mapper, (ApiResponse) obj);
    }
}
