/*
 * Holds shared Func1 predicates for filtering ApiResponse streams: one keeps only code 0, the
 * other drops 401 responses after posting a LoginRequiredEvent on RxBus.
 */
package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.LoginRequiredEvent;

import rx.functions.Func1;

public final class ApiResultPredicates {

    /**
     * filter to verify ApiResult of success
     */
    private static final Func1<ApiResponse, Boolean> successFilter =
            SuccessFilter.getInstance();

    private static final Func1<ApiResponse, Boolean> unauthorizedFilter =
            UnauthorizedFilter.getInstance();

    public static Func1<ApiResponse, Boolean> getSuccessFilter() {
        return successFilter;
    }

    public static Func1<ApiResponse, Boolean> getUnauthorizedFilter() {
        return unauthorizedFilter;
    }

    /**
     * The event is posted inside the predicate, so each evaluation of a 401 response posts again.
     */
    static Boolean checkUnauthorized(ApiResponse apiResponse) {
        if (apiResponse.code == 401) {
            RxBus.getInstance().post(new LoginRequiredEvent());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only code 0 passes; any other code, 401 included, fails.
     */
    static Boolean isSuccess(ApiResponse apiResponse) {
        return apiResponse.code == 0;
    }
}
