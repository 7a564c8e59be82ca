/*
 * Stateless Func1 adapter, shared through getInstance, that keeps an ApiResponse only when its
 * code is 0.
 */
package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Func1;

final class SuccessFilter implements Func1<ApiResponse, Boolean> {

    private static final SuccessFilter INSTANCE = new SuccessFilter();

    private SuccessFilter() {
    }

    public static Func1<ApiResponse, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(ApiResponse apiResponse) {
        return ApiResultPredicates.isSuccess(apiResponse);
    }
}
