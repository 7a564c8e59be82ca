/*
 * A raw Action1 for doOnNext that passes each ApiResponse to RemoteTaskApi.logMessage, which logs
 * its msg; the item continues downstream untouched.
 */
package com.veldazo.sunshine.data.task.remote;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class MessageLogger implements Action1 {

    private final RemoteTaskApi owner;

    private MessageLogger(RemoteTaskApi owner) {
        this.owner = owner;
    }


    public static Action1 create(RemoteTaskApi owner) {
        return new MessageLogger(owner);
    }

    @Override
    public void call(Object o) {
        owner.logMessage((ApiResponse) o);
    }
}
