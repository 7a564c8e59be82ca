/*
 * Keeps one flip list and maps each Void emission to ArtFlipAdapter.firstAdImages for it, typed
 * only as Object.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Func1;

final class FlipTailFuncAction implements Func1<Void, Object> {

    private final List flips;

    private FlipTailFuncAction(List flips) {
        this.flips = flips;
    }

    public static Func1 create(List flips) {
        return new FlipTailFuncAction(flips);
    }

    @Override
    public Object call(Void ignored) {
        return ArtFlipAdapter.firstAdImages(flips, ignored);
    }

}
