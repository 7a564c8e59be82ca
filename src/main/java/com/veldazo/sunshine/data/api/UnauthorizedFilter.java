/*
 * Stateless Func1 adapter that returns false for a 401 response, after ApiResultPredicates posts a
 * login-required event, and true for any other code.
 */
package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Func1;

final class UnauthorizedFilter implements Func1<ApiResponse, Boolean> {

    private static final UnauthorizedFilter INSTANCE = new UnauthorizedFilter();

    private UnauthorizedFilter() {
    }

    public static Func1<ApiResponse, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(ApiResponse apiResponse) {
        return ApiResultPredicates.checkUnauthorized(apiResponse);
    }
}
