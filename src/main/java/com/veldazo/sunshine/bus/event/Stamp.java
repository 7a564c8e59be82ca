/*
 * Wraps one long stamp, readable directly or through getStamp.
 */
package com.veldazo.sunshine.bus.event;

public class Stamp {
    public long stamp;

    public Stamp(long stamp) {
        this.stamp = stamp;
    }

    public long getStamp() {
        return stamp;
    }
}
