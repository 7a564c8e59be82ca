/*
 * Keeps one flip list and maps each Void emission to ArtFlipAdapter.thirdAdLinkEmpty for it; the
 * result comes back typed only as Object.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Func1;

final class FlipPageFuncAction implements Func1<Void, Object> {

    private final List flips;

    private FlipPageFuncAction(List flips) {
        this.flips = flips;
    }

    public static Func1 create(List flips) {
        return new FlipPageFuncAction(flips);
    }

    @Override
    public Object call(Void ignored) {
        return ArtFlipAdapter.thirdAdLinkEmpty(flips, ignored);
    }

}
