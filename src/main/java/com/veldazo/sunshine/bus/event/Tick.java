/*
 * Wraps one long tick value in a public mutable field.
 */
package com.veldazo.sunshine.bus.event;

public class Tick {
    public long tick;

    public Tick(long tick) {
        this.tick = tick;
    }
}
