/*
 * Keeps one flip list and maps each Void emission to ArtFlipAdapter.hasThirdAdLink for it,
 * returned as an Object that callers must cast.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Func1;

final class FlipIndexFuncAction implements Func1<Void, Object> {

    private final List flips;

    private FlipIndexFuncAction(List flips) {
        this.flips = flips;
    }

    public static Func1 create(List flips) {
        return new FlipIndexFuncAction(flips);
    }

    @Override
    public Object call(Void ignored) {
        return ArtFlipAdapter.hasThirdAdLink(flips, ignored);
    }

}
