/*
 * Passes each emitted Throwable to AddressSelectPresenter.onLoadError; any non-Throwable value
 * fails the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

final class ShowErrorAction implements Action1 {
  private final AddressSelectPresenter presenter;

  private ShowErrorAction(AddressSelectPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(AddressSelectPresenter presenter) {
    return new ShowErrorAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.onLoadError((Throwable)p1);
  }
}
