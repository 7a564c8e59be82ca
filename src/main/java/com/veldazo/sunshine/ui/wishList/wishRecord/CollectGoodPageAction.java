/*
 * Forwards each Integer emitted to call into the bound CollectGoodFragment's onTabChanged, without
 * range checks or conversion.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class CollectGoodPageAction implements Action1<Integer> {

    private final CollectGoodFragment fragment;

    private CollectGoodPageAction(CollectGoodFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Integer> create(CollectGoodFragment fragment) {
        return new CollectGoodPageAction(fragment);
    }

    @Override
    public void call(Integer integer) {
        fragment.onTabChanged(integer);
    }
}
