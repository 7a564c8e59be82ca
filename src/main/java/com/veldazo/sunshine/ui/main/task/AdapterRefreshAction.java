/*
 * A singleton RxJava Action1 that casts each emitted value to an ArrayList and passes it to
 * ArtFlipAdapter.postSecondAdPreview.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.ArrayList;

final class AdapterRefreshAction implements rx.functions.Action1 {
    private static final AdapterRefreshAction INSTANCE = new AdapterRefreshAction();

    private AdapterRefreshAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ArtFlipAdapter.postSecondAdPreview((ArrayList) o);
    }
}
