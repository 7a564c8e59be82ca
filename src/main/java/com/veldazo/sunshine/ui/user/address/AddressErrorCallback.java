package com.veldazo.sunshine.ui.user.address;

/**
 * Passes a load error on to the presenter. The argument must be a Throwable.
 */
final class AddressErrorCallback implements d.c.b_2 {
    private final ManageAddressPresenter owner;

    private AddressErrorCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    /**
     * Binds to one presenter instance, so create one per presenter.
     */
    public static d.c.b_2 create(ManageAddressPresenter owner) {
        return new AddressErrorCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onLoadError((Throwable) o);
    }
}
