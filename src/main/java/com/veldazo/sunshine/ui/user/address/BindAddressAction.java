/*
 * Adapts AddressListAdapter.postAddressEvent to an Action1: each emitted AddressInfo is posted
 * together with the view holder captured at creation, and any other value fails the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

final class BindAddressAction implements Action1 {
  private final RecyclerView.ViewHolder holder;

  private BindAddressAction(RecyclerView.ViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 of(RecyclerView.ViewHolder holder) {
    return new BindAddressAction(holder);
  }

  @Override
  public void call(Object p1) {
    AddressListAdapter.postAddressEvent(holder, (AddressInfo)p1);
  }
}
