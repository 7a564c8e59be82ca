package com.veldazo.sunshine.ui.user.address;

/**
 * Passes a save error on to onStoreError. A non-Throwable argument throws ClassCastException.
 */
final class AddressSaveErrorCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressSaveErrorCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressSaveErrorCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onStoreError((Throwable) o);
    }
}
