/*
 * Carries a single AddressInfo reference, exposed as a mutable public field.
 */
package com.veldazo.sunshine.bus.event;

import com.veldazo.sunshine.data.user.model.AddressInfo;

public class AddressRecord {
    public AddressInfo address;

    public AddressRecord(AddressInfo address) {
        this.address = address;
    }
}
