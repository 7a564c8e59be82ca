package com.veldazo.sunshine.ui.user.address;

/**
 * Passes a delete error on to onDeleteError. The argument must be a Throwable.
 */
final class AddressDeleteErrorCallback implements d.c.b_2 {
    private final ManageAddressPresenter owner;

    private AddressDeleteErrorCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static d.c.b_2 create(ManageAddressPresenter owner) {
        return new AddressDeleteErrorCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onDeleteError((Throwable) o);
    }
}
