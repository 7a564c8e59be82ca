/*
 * Pairs a long time with a checked flag, both public fields.
 */
package com.veldazo.sunshine.bus.event;

public class TimedFlag {
    public long time;
    public boolean checked;

    public TimedFlag(long time, boolean checked) {
        this.time = time;
        this.checked = checked;
    }
}
