/*
 * Two strings fixed at construction and read through getters; neither is null-checked.
 */
package com.veldazo.sunshine.bus.event;

public class NamePair {
    private String first;
    private String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
