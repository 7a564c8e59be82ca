/*
 * Describes a span by long start and int size; fields are public and also readable through
 * getters.
 */
package com.veldazo.sunshine.bus.event;

public class Range {
    public long start;
    public int size;

    public Range(long start, int size) {
        this.start = start;
        this.size = size;
    }

    public long getStart() {
        return start;
    }

    public int getSize() {
        return size;
    }
}
