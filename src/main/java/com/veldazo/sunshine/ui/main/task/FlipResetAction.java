/*
 * One shared stateless instance passes every Void emission to ArtFlipAdapter.postPendingAction.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class FlipResetAction implements Action1<Void> {

    private static final FlipResetAction INSTANCE = new FlipResetAction();

    private FlipResetAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Void ignored) {
        ArtFlipAdapter.postPendingAction(ignored);
    }

}
