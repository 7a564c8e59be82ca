package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Func1;

/**
 * Keeps the flip list given at creation and maps each Void emission to
 * ArtFlipAdapter.thirdAdImages for that list, typed only as Object.
 */
final class FlipCountFuncAction implements Func1<Void, Object> {

    private final List flips;

    private FlipCountFuncAction(List flips) {
        this.flips = flips;
    }

    public static Func1 create(List flips) {
        return new FlipCountFuncAction(flips);
    }

    @Override
    public Object call(Void ignored) {
        return ArtFlipAdapter.thirdAdImages(flips, ignored);
    }

}
