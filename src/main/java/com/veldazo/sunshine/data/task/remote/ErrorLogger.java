package com.veldazo.sunshine.data.task.remote;

import com.veldazo.sunshine.data.ApiResponse;

import d.c.b_2;

final class ErrorLogger implements b_2 {

    private final RemoteTaskApi owner;

    private ErrorLogger(RemoteTaskApi owner) {
        this.owner = owner;
    }


    public static b_2 create(RemoteTaskApi owner) {
        return new ErrorLogger(owner);
    }

    @Override
    public void call(Object o) {
        owner.logError((ApiResponse) o);
    }
}
