/*
 * Holds a long offset and an int count, with a getter for count only.
 */
package com.veldazo.sunshine.bus.event;

public class IndexedCount {
    public long offset;
    public int count;

    public IndexedCount(long offset, int count) {
        this.offset = offset;
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
