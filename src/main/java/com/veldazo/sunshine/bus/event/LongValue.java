/*
 * Wraps a single long value in a public mutable field.
 */
package com.veldazo.sunshine.bus.event;

public class LongValue {
    public long value;

    public LongValue(long value) {
        this.value = value;
    }
}
