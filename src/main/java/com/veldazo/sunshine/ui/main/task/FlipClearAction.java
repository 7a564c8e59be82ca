package com.veldazo.sunshine.ui.main.task;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Holds no state, so one shared instance serves every subscriber. Each list it receives goes to
 * postFirstAdPreview.
 */
final class FlipClearAction implements Action1<ArrayList> {

    private static final FlipClearAction INSTANCE = new FlipClearAction();

    private FlipClearAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(ArrayList list) {
        ArtFlipAdapter.postFirstAdPreview(list);
    }

}
