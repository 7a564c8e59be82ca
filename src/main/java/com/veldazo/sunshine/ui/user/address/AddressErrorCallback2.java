/*
 * Adapts an RxJava Action1 for error streams: each emitted Throwable is passed to
 * hideLoadingOnAddError on the presenter captured by create.
 */
package com.veldazo.sunshine.ui.user.address;

final class AddressErrorCallback2 implements rx.functions.Action1 {
    private final EditAddressPresenter presenter;

    private AddressErrorCallback2(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(EditAddressPresenter presenter) {
        return new AddressErrorCallback2(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.hideLoadingOnAddError((Throwable) obj);
    }
}
