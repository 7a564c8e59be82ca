/*
 * An RxJava Action1 over Void bound to one CollectGoodAdapter; each event, whose value can only be
 * null because the type is Void, is passed to the adapter's refreshView.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class CollectGoodAdapterAction implements Action1<Void> {

    private final CollectGoodAdapter adapter;

    private CollectGoodAdapterAction(CollectGoodAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1<Void> create(CollectGoodAdapter adapter) {
        return new CollectGoodAdapterAction(adapter);
    }

    @Override
    public void call(Void aVoid) {
        adapter.refreshView(aVoid);
    }
}
