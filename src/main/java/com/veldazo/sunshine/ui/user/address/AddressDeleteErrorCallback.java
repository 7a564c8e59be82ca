/*
 * Forwards each error from an Rx stream to onDeleteError on the owning ManageAddressPresenter; a
 * non-null argument that is not a Throwable fails the cast.
 */
package com.veldazo.sunshine.ui.user.address;

final class AddressDeleteErrorCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressDeleteErrorCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressDeleteErrorCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onDeleteError((Throwable) o);
    }
}
