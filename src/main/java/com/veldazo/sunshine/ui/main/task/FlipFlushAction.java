package com.veldazo.sunshine.ui.main.task;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Holds no state and is shared. Every list it receives is handed to postThirdAdPreview as
 * received.
 */
final class FlipFlushAction implements Action1<ArrayList> {

    private static final FlipFlushAction INSTANCE = new FlipFlushAction();

    private FlipFlushAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(ArrayList list) {
        ArtFlipAdapter.postThirdAdPreview(list);
    }

}
