package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

/**
 * Routes each Throwable to showNetError(Throwable), which shows the network error and
 * discards the error.
 */
final class ShowSaveErrorAction implements Action1 {
  private final EditAddressPresenter presenter;

  private ShowSaveErrorAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(EditAddressPresenter presenter) {
    return new ShowSaveErrorAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showNetError((Throwable)p1);
  }
}
