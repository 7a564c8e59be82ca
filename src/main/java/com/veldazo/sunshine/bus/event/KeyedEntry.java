/*
 * Holds a long key, optionally with a second key and label; getKind tells which constructor made
 * it.
 */
package com.veldazo.sunshine.bus.event;

public class KeyedEntry {
    private long key;
    private int kind;
    private long secondaryKey;
    private String label;

    public KeyedEntry(long key) {
        this.key = key;
        // Kind 1 leaves secondaryKey at 0 and label null, so check getKind before reading them.
        kind = 1;
    }

    public KeyedEntry(long key, long secondaryKey, String label) {
        this.key = key;
        this.secondaryKey = secondaryKey;
        this.label = label;
        kind = 2;
    }

    public long getKey() {
        return key;
    }

    public long getSecondaryKey() {
        return secondaryKey;
    }

    public String getLabel() {
        return label;
    }

    public int getKind() {
        return kind;
    }
}
