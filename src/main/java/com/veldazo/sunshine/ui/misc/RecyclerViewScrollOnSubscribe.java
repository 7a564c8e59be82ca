package com.veldazo.sunshine.ui.misc;

import android.support.v7.widget.RecyclerView;

import d.j_2;

/**
 * Emits 0 when the list cannot scroll further up, and 1 when a downward scroll settles at the
 * bottom.
 */
final class RecyclerViewScrollOnSubscribe implements d.d_2.a_2<Integer> {
    private final RecyclerView recyclerView;

    RecyclerViewScrollOnSubscribe(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void call(final j_2<? super Integer> subscriber) {
        com.c.a.a.b_2.a();

        final RecyclerView.l scrollListener = new RecyclerView.l() {
            // Last delta from the scroll callback; the state callback reports the bottom only
            // after a downward move.
            int dy;

            @Override
            public void a(RecyclerView view, int newState) {
                //invoke onNext when items scroll to the end and scrolling is idle (0)
                if (dy > 0 && newState == 0) {
                    // Extent plus offset reaching the range means the end of the content is
                    // visible.
                    if (view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset() >= view.computeVerticalScrollRange()) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(1);
                        }
                    }
                }
            }
            //dy is the vertical scroll delta
            @Override
            public void a(RecyclerView view, int dx, int dy) {
                this.dy = dy;
                //invoke onNext when reach the top
                if (!view.canScrollVertically(-1)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(0);
                    }
                }
            }
        };

        recyclerView.a(scrollListener);

        subscriber.add(new d.a.a_2() {
            @Override
            protected void a() {
                // On unsubscribe, null is passed to the same method that registered the listener.
                recyclerView.a((RecyclerView.l) null);
            }
        });
    }
}
