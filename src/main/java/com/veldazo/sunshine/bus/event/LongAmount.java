/*
 * Wraps one long amount in a public, reassignable field.
 */
package com.veldazo.sunshine.bus.event;

public class LongAmount {
    public long amount;

    public LongAmount(long amount) {
        this.amount = amount;
    }
}
