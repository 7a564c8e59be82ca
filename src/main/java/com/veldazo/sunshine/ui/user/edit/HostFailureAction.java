package com.veldazo.sunshine.ui.user.edit;

/**
 * Passes each Throwable to hideLoadingOnError; a value of another type fails the cast.
 */
final class HostFailureAction implements rx.functions.Action1 {
    private final EditUserPresenter host;

    private HostFailureAction(EditUserPresenter host) {
        this.host = host;
    }

    public static rx.functions.Action1 create(EditUserPresenter host) {
        return new HostFailureAction(host);
    }

    @Override
    public void call(Object value) {
        host.hideLoadingOnError((Throwable) value);
    }
}
