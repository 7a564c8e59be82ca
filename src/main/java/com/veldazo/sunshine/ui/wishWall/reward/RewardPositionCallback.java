package com.veldazo.sunshine.ui.wishWall.reward;

import rx.functions.Action1;


/**
 * Only the position is captured, fixed when created.
 */
final class RewardPositionCallback implements Action1 {
    private final int position;

    private RewardPositionCallback(int i) {
        this.position = i;
    }

    public static Action1 create(int i) {
        return new RewardPositionCallback(i);
    }

    @Override
    public void call(Object obj) {
        // The emitted Void carries nothing; the captured position is all postDeleteEvent gets.
        RewardListAdapter.postDeleteEvent(this.position, (Void) obj);
    }
}
