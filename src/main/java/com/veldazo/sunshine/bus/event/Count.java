/*
 * Wraps a single int value in a public mutable field.
 */
package com.veldazo.sunshine.bus.event;

public class Count {
    public int value;

    public Count(int value) {
        this.value = value;
    }
}
