/*
 * Captures an AddressInfo and the row's view holder, and calls postSelectEvent with both on each
 * emission. The emitted value is cast to Void, so only null is accepted.
 */
package com.veldazo.sunshine.ui.user.address;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

final class ConfirmHolderAction implements Action1 {
  private final AddressInfo address;

  private final RecyclerView.ViewHolder holder;

  private ConfirmHolderAction(AddressInfo address, RecyclerView.ViewHolder holder) {
    this.address = address;
    this.holder = holder;
  }

  public static Action1 of(AddressInfo address, RecyclerView.ViewHolder holder) {
    return new ConfirmHolderAction(address, holder);
  }

  @Override
  public void call(Object p1) {
    AddressListAdapter.postSelectEvent(address, holder, (Void)p1);
  }
}
