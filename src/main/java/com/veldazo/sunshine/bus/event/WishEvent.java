package com.veldazo.sunshine.bus.event;

/**
 * A wish-list row was acted on: its adapter position and the wish's product id.
 */
public class WishEvent {
    private int position;
    private long wishId;

    public WishEvent(int position, long wishId) {
        this.position = position;
        this.wishId = wishId;
    }

    public int getPosition() {
        return position;
    }

    public long getWishId() {
        return wishId;
    }
}
