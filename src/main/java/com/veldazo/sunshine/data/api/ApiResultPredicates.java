package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.ModelMarkerC;

import d.c.e_2;

public final class ApiResultPredicates {

    /**
     * filter to verify ApiResult of success
     */
    private static final e_2<ApiResponse, Boolean> successFilter =
            SuccessFilter.getInstance();

    private static final e_2<ApiResponse, Boolean> unauthorizedFilter =
            UnauthorizedFilter.getInstance();

    public static e_2<ApiResponse, Boolean> getSuccessFilter() {
        return successFilter;
    }

    public static e_2<ApiResponse, Boolean> getUnauthorizedFilter() {
        return unauthorizedFilter;
    }

    static Boolean checkUnauthorized(ApiResponse apiResponse) {
        if (apiResponse.code == 401) {
            RxBus.getInstance().post(new ModelMarkerC());
            return false;
        } else {
            return true;
        }
    }

    static Boolean isSuccess(ApiResponse apiResponse) {
        return apiResponse.code == 0;
    }
}
