/*
 * Keeps one flip list and maps each Void emission to ArtFlipAdapter.firstAdLinkEmpty for it,
 * returned only as an Object that callers must cast.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Func1;

final class FlipSizeFuncAction implements Func1<Void, Object> {

    private final List flips;

    private FlipSizeFuncAction(List flips) {
        this.flips = flips;
    }

    public static Func1 create(List flips) {
        return new FlipSizeFuncAction(flips);
    }

    @Override
    public Object call(Void ignored) {
        return ArtFlipAdapter.firstAdLinkEmpty(flips, ignored);
    }

}
