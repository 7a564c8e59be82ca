/*
 * Wraps a single long serial number in a public field.
 */
package com.veldazo.sunshine.bus.event;

public class Serial {
    public long serial;

    public Serial(long serial) {
        this.serial = serial;
    }
}
