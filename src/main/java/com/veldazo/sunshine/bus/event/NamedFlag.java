/*
 * Pairs a name with a selected flag; the constructor takes the name first.
 */
package com.veldazo.sunshine.bus.event;

public class NamedFlag {
    public boolean selected;
    public String name;

    public NamedFlag(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
