/*
 * A raw Action1 for doOnNext: each response passing through is cast to ApiResponse, and
 * RemoteTaskApi.logError logs its msg, leaving the stream unchanged.
 */
package com.veldazo.sunshine.data.task.remote;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class ErrorLogger implements Action1 {

    private final RemoteTaskApi owner;

    private ErrorLogger(RemoteTaskApi owner) {
        this.owner = owner;
    }


    public static Action1 create(RemoteTaskApi owner) {
        return new ErrorLogger(owner);
    }

    @Override
    public void call(Object o) {
        owner.logError((ApiResponse) o);
    }
}
