/*
 * ButterKnife ViewBinder for the adapter's AddressHolder. bind builds an AddressHolderUnbinder
 * from the target holder, the finder and the source, and returns it.
 */
package com.veldazo.sunshine.ui.user.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListAdapter$AddressHolder_ViewBinder implements ViewBinder<AddressListAdapter.AddressHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressListAdapter.AddressHolder target, Object source) {
    return new AddressHolderUnbinder<>(target, finder, source);
  }
}
