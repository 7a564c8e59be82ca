/*
 * Wraps a single int amount in a public mutable field.
 */
package com.veldazo.sunshine.bus.event;

public class IntAmount {
    public int amount;

    public IntAmount(int amount) {
        this.amount = amount;
    }
}
