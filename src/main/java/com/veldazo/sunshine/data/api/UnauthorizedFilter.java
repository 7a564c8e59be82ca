package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.ApiResponse;

import d.c.e_2;

final class UnauthorizedFilter implements e_2<ApiResponse, Boolean> {

    private static final UnauthorizedFilter INSTANCE = new UnauthorizedFilter();

    private UnauthorizedFilter() {
    }

    public static e_2<ApiResponse, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(ApiResponse apiResponse) {
        return ApiResultPredicates.checkUnauthorized(apiResponse);
    }
}
