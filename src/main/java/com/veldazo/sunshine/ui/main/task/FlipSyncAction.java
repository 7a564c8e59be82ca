/*
 * Keeps one flip list and, on each Void emission, hands it to ArtFlipAdapter.openFirstAdLink.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Action1;

final class FlipSyncAction implements Action1<Void> {

    private final List flips;

    private FlipSyncAction(List flips) {
        this.flips = flips;
    }

    public static Action1 create(List flips) {
        return new FlipSyncAction(flips);
    }

    @Override
    public void call(Void ignored) {
        ArtFlipAdapter.openFirstAdLink(flips, ignored);
    }

}
