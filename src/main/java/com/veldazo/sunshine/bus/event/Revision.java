/*
 * Wraps a single long revision number in a public field.
 */
package com.veldazo.sunshine.bus.event;

public class Revision {
    public long revision;

    public Revision(long revision) {
        this.revision = revision;
    }
}
