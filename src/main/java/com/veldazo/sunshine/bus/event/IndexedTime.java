/*
 * Pairs an int index with a long time, both public fields.
 */
package com.veldazo.sunshine.bus.event;

public class IndexedTime {
    public int index;
    public long time;

    public IndexedTime(int index, long time) {
        this.index = index;
        this.time = time;
    }
}
