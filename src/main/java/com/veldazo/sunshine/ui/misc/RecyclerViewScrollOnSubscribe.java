/*
 * Turns vertical scrolling of one RecyclerView into an Observable of integers: 1 when a downward
 * scroll comes to rest at the bottom, and 0 whenever a scroll leaves the list at its top. Each
 * subscription adds its own scroll listener, and removes it when that subscriber unsubscribes.
 */
package com.veldazo.sunshine.ui.misc;

import android.support.v7.widget.RecyclerView;

import rx.Subscriber;

final class RecyclerViewScrollOnSubscribe implements rx.Observable.OnSubscribe<Integer> {
    private final RecyclerView recyclerView;

    RecyclerViewScrollOnSubscribe(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        // Subscribing off the main thread fails here, since adding and removing the listener both
        // touch the view.
        com.jakewharton.rxbinding.internal.Preconditions.checkUiThread();

        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            // Holds the last vertical delta from onScrolled, so onScrollStateChanged can tell a
            // downward scroll from an upward one.
            int dy;

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                //invoke onNext when items scroll to the end and scrolling is idle (0)
                if (dy > 0 && newState == 0) {
                    // The bottom is reached when extent plus offset reaches the range; for
                    // example, extent 800 plus offset 1200 against range 2000 emits 1.
                    if (view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset() >= view.computeVerticalScrollRange()) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(1);
                        }
                    }
                }
            }
            //dy is the vertical scroll delta
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                this.dy = dy;
                //invoke onNext when reach the top
                if (!view.canScrollVertically(-1)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(0);
                    }
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        subscriber.add(new rx.android.MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                // On unsubscribe, the listener that was added is removed again.
                recyclerView.removeOnScrollListener(scrollListener);
            }
        });
    }
}
