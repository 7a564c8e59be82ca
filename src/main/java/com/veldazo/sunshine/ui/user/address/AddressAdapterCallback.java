package com.veldazo.sunshine.ui.user.address;

/**
 * Void has only one value, null. Any non-null input fails the cast before listAddresses runs.
 */
final class AddressAdapterCallback implements d.c.e_2 {
    private final AddressListAdapter owner;

    private AddressAdapterCallback(AddressListAdapter owner) {
        this.owner = owner;
    }

    public static d.c.e_2 create(AddressListAdapter owner) {
        return new AddressAdapterCallback(owner);
    }

    @Override public Object call(Object o) {
        return owner.listAddresses((Void) o);
    }
}
