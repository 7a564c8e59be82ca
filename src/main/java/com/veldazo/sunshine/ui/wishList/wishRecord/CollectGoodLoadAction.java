/*
 * An RxJava Action1 over Void tied to one CollectGoodFragment; every event it receives triggers
 * the fragment's reloadData with the event value.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class CollectGoodLoadAction implements Action1<Void> {

    private final CollectGoodFragment fragment;

    private CollectGoodLoadAction(CollectGoodFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Void> create(CollectGoodFragment fragment) {
        return new CollectGoodLoadAction(fragment);
    }

    @Override
    public void call(Void aVoid) {
        fragment.reloadData(aVoid);
    }
}
