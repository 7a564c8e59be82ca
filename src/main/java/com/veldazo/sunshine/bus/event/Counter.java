/*
 * Holds a long total alongside an int step, both public.
 */
package com.veldazo.sunshine.bus.event;

public class Counter {
    public long total;
    public int step;

    public Counter(long total, int step) {
        this.total = total;
        this.step = step;
    }
}
