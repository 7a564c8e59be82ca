/*
 * Keeps the flip list given at creation and passes it on each Void emission to
 * ArtFlipAdapter.openThirdAdLink.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Action1;

final class FlipRefreshAction implements Action1<Void> {

    private final List flips;

    private FlipRefreshAction(List flips) {
        this.flips = flips;
    }

    public static Action1 create(List flips) {
        return new FlipRefreshAction(flips);
    }

    @Override
    public void call(Void ignored) {
        ArtFlipAdapter.openThirdAdLink(flips, ignored);
    }

}
