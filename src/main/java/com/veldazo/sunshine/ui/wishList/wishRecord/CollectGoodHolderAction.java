/*
 * Pairs a CollectGoodAdapter with one RecyclerView.ViewHolder so that each Void event reaching
 * call makes the adapter run setCheckedPosition for that holder, passing the event value along.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.support.v7.widget.RecyclerView;

import rx.functions.Action1;

final class CollectGoodHolderAction implements Action1<Void> {

    private final CollectGoodAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    private CollectGoodHolderAction(CollectGoodAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static Action1<Void> create(CollectGoodAdapter adapter, RecyclerView.ViewHolder holder) {
        return new CollectGoodHolderAction(adapter, holder);
    }

    @Override
    public void call(Void aVoid) {
        adapter.setCheckedPosition(holder, aVoid);
    }
}
