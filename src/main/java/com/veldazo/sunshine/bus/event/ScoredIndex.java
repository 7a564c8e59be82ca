/*
 * Pairs a long score with an int index; index also has a getter, score does not.
 */
package com.veldazo.sunshine.bus.event;

public class ScoredIndex {
    public long score;
    public int index;

    public ScoredIndex(long score, int index) {
        this.score = score;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
