/*
 * Keeps one flip list and maps each Void emission to the result of ArtFlipAdapter.hasFirstAdLink
 * for it; callers must cast that Object result.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Func1;

final class FlipHeadFuncAction implements Func1<Void, Object> {

    private final List flips;

    private FlipHeadFuncAction(List flips) {
        this.flips = flips;
    }

    public static Func1 create(List flips) {
        return new FlipHeadFuncAction(flips);
    }

    @Override
    public Object call(Void ignored) {
        return ArtFlipAdapter.hasFirstAdLink(flips, ignored);
    }

}
