/*
 * Adapts an RxJava Action1 so that each emitted value is cast to ApiResponse and passed to
 * hideLoadingOnDeleteFailure on the presenter captured by create; a value of another type fails
 * the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

final class AddressDataCallbackX implements rx.functions.Action1 {
    private final EditAddressPresenter presenter;

    private AddressDataCallbackX(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(EditAddressPresenter presenter) {
        return new AddressDataCallbackX(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.hideLoadingOnDeleteFailure((ApiResponse) obj);
    }
}
