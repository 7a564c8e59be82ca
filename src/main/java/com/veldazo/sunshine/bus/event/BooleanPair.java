/*
 * Pairs two public booleans, enabled and visible, both set by the constructor.
 */
package com.veldazo.sunshine.bus.event;

public class BooleanPair {
    public boolean enabled;
    public boolean visible;

    public BooleanPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
