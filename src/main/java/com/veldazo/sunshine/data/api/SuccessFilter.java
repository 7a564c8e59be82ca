package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.ApiResponse;

import d.c.e_2;

final class SuccessFilter implements e_2<ApiResponse, Boolean> {

    private static final SuccessFilter INSTANCE = new SuccessFilter();

    private SuccessFilter() {
    }

    public static e_2<ApiResponse, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(ApiResponse apiResponse) {
        return ApiResultPredicates.isSuccess(apiResponse);
    }
}
