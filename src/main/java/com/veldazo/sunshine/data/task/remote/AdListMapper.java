/*
 * Adapts RemoteTaskApi.parseAds to RxJava's raw Func1 so it can be passed to map. Each emitted
 * item is cast to ApiResponse, so an item of any other type fails with ClassCastException.
 */
package com.veldazo.sunshine.data.task.remote;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Func1;

final class AdListMapper implements Func1 {

    private final RemoteTaskApi owner;

    private AdListMapper(RemoteTaskApi owner) {
        this.owner = owner;
    }


    public static Func1 create(RemoteTaskApi owner) {
        return new AdListMapper(owner);
    }

    @Override
    public Object call(Object o) {
        return owner.parseAds((ApiResponse) o);
    }
}
