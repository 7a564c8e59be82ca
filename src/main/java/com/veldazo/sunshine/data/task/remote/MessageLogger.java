package com.veldazo.sunshine.data.task.remote;

import com.veldazo.sunshine.data.ApiResponse;

import d.c.b_2;

final class MessageLogger implements b_2 {

    private final RemoteTaskApi owner;

    private MessageLogger(RemoteTaskApi owner) {
        this.owner = owner;
    }


    public static b_2 create(RemoteTaskApi owner) {
        return new MessageLogger(owner);
    }

    @Override
    public void call(Object o) {
        owner.logMessage((ApiResponse) o);
    }
}
