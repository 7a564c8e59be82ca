package com.veldazo.sunshine.ui.user.edit;

/**
 * Passes each Throwable to showError; a value of another type fails the cast.
 */
final class HostErrorAction implements rx.functions.Action1 {
    private final EditUserPresenter host;

    private HostErrorAction(EditUserPresenter host) {
        this.host = host;
    }

    public static rx.functions.Action1 create(EditUserPresenter host) {
        return new HostErrorAction(host);
    }

    @Override
    public void call(Object value) {
        host.showError((Throwable) value);
    }
}
