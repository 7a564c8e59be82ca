/*
 * Keeps the flip list given at creation and maps each Void emission to
 * ArtFlipAdapter.secondAdLinkEmpty for it; the result is typed only as Object.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

import rx.functions.Func1;

final class FlipSnapshotFuncAction implements Func1<Void, Object> {

    private final List flips;

    private FlipSnapshotFuncAction(List flips) {
        this.flips = flips;
    }

    public static Func1 create(List flips) {
        return new FlipSnapshotFuncAction(flips);
    }

    @Override
    public Object call(Void ignored) {
        return ArtFlipAdapter.secondAdLinkEmpty(flips, ignored);
    }

}
