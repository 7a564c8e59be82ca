/*
 * Holds long start and end bounds plus an enabled flag, all public fields.
 */
package com.veldazo.sunshine.bus.event;

public class RangedFlag {
    public long start;
    public long end;
    public boolean enabled;

    public RangedFlag(long start, long end, boolean enabled) {
        this.start = start;
        this.end = end;
        this.enabled = enabled;
    }
}
