package com.veldazo.sunshine.ui.user.address;

/**
 * Passes a sync error on to onAddressError. The argument must be a Throwable.
 */
final class AddressSyncErrorCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressSyncErrorCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressSyncErrorCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onAddressError((Throwable) o);
    }
}
