package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Ignores each ApiResponse and returns the captured mapper, the observable to continue with,
 * unchanged.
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
        return this.mapper;
    }
}
