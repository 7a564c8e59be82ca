/*
 * Wraps one long duration, named as milliseconds, in a public field.
 */
package com.veldazo.sunshine.bus.event;

public class DurationMillis {
    public long millis;

    public DurationMillis(long millis) {
        this.millis = millis;
    }
}
