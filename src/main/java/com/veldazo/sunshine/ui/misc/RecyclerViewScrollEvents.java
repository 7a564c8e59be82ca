package com.veldazo.sunshine.ui.misc;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.util.Preconditions;

public final class RecyclerViewScrollEvents {
    /**
     * Each subscription installs its own listener on view; a null view fails before any observable
     * is built.
     */
    public static rx.Observable<Integer> scrollEvents(RecyclerView view) {
        Preconditions.checkNotNull(view, "view == null");
        //emits 1 when scrolled to the bottom and 0 when at the top
        return rx.Observable.create(new RecyclerViewScrollOnSubscribe(view));
    }
}
