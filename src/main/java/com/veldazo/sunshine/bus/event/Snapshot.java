/*
 * Pairs a long time with an int count, both public.
 */
package com.veldazo.sunshine.bus.event;

public class Snapshot {
    public long time;
    public int count;

    public Snapshot(long time, int count) {
        this.time = time;
        this.count = count;
    }
}
