package com.veldazo.sunshine.ui.user.address;

/**
 * Passes a failure on to onDefaultError. A non-Throwable argument throws ClassCastException.
 */
final class AddressFailureCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressFailureCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    /**
     * Each instance is bound to the presenter it was created with.
     */
    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressFailureCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onDefaultError((Throwable) o);
    }
}
