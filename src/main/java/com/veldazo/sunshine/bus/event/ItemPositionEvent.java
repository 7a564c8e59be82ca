package com.veldazo.sunshine.bus.event;

/**
 * A sun-help row was tapped: the help's id, and its adapter position where the poster knows it.
 */
public class ItemPositionEvent {
    private long id;
    private int position;

    public ItemPositionEvent(long id) {
        this.id = id;
    }

    public ItemPositionEvent(long id, int position) {
        this(id);
        this.position = position;
    }

    public long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
