package com.veldazo.sunshine.ui.user.address;

/**
 * Passes a load failure on to onFetchError. The argument must be a Throwable.
 */
final class AddressLoadErrorCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressLoadErrorCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressLoadErrorCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onFetchError((Throwable) o);
    }
}
