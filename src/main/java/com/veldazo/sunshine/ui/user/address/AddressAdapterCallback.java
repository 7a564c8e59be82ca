/*
 * Wraps an AddressListAdapter as an Rx Func1: each emitted item is cast to Void, handed to the
 * adapter's listAddresses, and that call's result is returned.
 */
package com.veldazo.sunshine.ui.user.address;

final class AddressAdapterCallback implements rx.functions.Func1 {
    private final AddressListAdapter owner;

    private AddressAdapterCallback(AddressListAdapter owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 create(AddressListAdapter owner) {
        return new AddressAdapterCallback(owner);
    }

    @Override public Object call(Object o) {
        return owner.listAddresses((Void) o);
    }
}
