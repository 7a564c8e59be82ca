/*
 * Passes each emitted Throwable to AddressSelectPresenter.onRequestFailed; any non-Throwable value
 * fails the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

final class HideErrorAction implements Action1 {
  private final AddressSelectPresenter presenter;

  private HideErrorAction(AddressSelectPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(AddressSelectPresenter presenter) {
    return new HideErrorAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.onRequestFailed((Throwable)p1);
  }
}
