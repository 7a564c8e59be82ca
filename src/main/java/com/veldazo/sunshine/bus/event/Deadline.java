/*
 * Wraps a single long deadline in a public mutable field.
 */
package com.veldazo.sunshine.bus.event;

public class Deadline {
    public long deadline;

    public Deadline(long deadline) {
        this.deadline = deadline;
    }
}
