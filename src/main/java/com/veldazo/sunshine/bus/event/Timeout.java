/*
 * Wraps a single long timeout in a public mutable field.
 */
package com.veldazo.sunshine.bus.event;

public class Timeout {
    public long timeout;

    public Timeout(long timeout) {
        this.timeout = timeout;
    }
}
