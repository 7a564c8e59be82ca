/*
 * Wraps one string, fixed at construction and read through getText.
 */
package com.veldazo.sunshine.bus.event;

public class StringHolder {
    private String text;

    public StringHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
