package com.veldazo.sunshine.ui.user.address;

/**
 * Passes a load failure on to onLoadFailure. The argument must be a Throwable.
 */
final class AddressLoadErrorCallback implements d.c.b_2 {
    private final ManageAddressPresenter owner;

    private AddressLoadErrorCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static d.c.b_2 create(ManageAddressPresenter owner) {
        return new AddressLoadErrorCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onLoadFailure((Throwable) o);
    }
}
