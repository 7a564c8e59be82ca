package com.veldazo.sunshine.ui.user.edit;

/**
 * Passes each Throwable to onNetworkFailure; a value of another type fails the cast.
 */
final class HostErrorAction implements d.c.b_2 {
    private final EditUserPresenter host;

    private HostErrorAction(EditUserPresenter host) {
        this.host = host;
    }

    public static d.c.b_2 create(EditUserPresenter host) {
        return new HostErrorAction(host);
    }

    @Override
    public void call(Object value) {
        host.onNetworkFailure((Throwable) value);
    }
}
