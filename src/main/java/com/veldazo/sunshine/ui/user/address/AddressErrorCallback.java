/*
 * Forwards a load error to onLoadError on the owning ManageAddressPresenter; a non-null argument
 * that is not a Throwable fails the cast.
 */
package com.veldazo.sunshine.ui.user.address;

final class AddressErrorCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressErrorCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressErrorCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onLoadError((Throwable) o);
    }
}
