/*
 * Keeps one flip list and, on each Void emission, calls ArtFlipAdapter.openSecondAdLink with it.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Action1;

final class FlipQueueAction implements Action1<Void> {

    private final List flips;

    private FlipQueueAction(List flips) {
        this.flips = flips;
    }

    public static Action1 create(List flips) {
        return new FlipQueueAction(flips);
    }

    @Override
    public void call(Void ignored) {
        ArtFlipAdapter.openSecondAdLink(flips, ignored);
    }

}
