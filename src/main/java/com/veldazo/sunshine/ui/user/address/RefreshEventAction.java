package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.event.AddressListChangedEvent;

import rx.functions.Action1;

/**
 * Adapts the presenter to an Action1; the untyped argument must be an AddressListChangedEvent or the
 * cast throws.
 */
final class RefreshEventAction implements Action1 {
  private final AddressSelectPresenter presenter;

  private RefreshEventAction(AddressSelectPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(AddressSelectPresenter presenter) {
    return new RefreshEventAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.onAddressEvent((AddressListChangedEvent)p1);
  }
}
