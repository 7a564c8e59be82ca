/*
 * Couples a long time value with an enabled flag, both public fields.
 */
package com.veldazo.sunshine.bus.event;

public class FlaggedLong {
    public long time;
    public boolean enabled;

    public FlaggedLong(long time, boolean enabled) {
        this.time = time;
        this.enabled = enabled;
    }
}
