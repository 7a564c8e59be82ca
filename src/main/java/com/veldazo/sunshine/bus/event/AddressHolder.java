/*
 * Wraps one AddressInfo in a public field that receivers may read or replace.
 */
package com.veldazo.sunshine.bus.event;

import com.veldazo.sunshine.data.user.model.AddressInfo;

public class AddressHolder {
    public AddressInfo address;

    public AddressHolder(AddressInfo address) {
        this.address = address;
    }
}
