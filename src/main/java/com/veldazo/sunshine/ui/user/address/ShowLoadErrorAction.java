package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

/**
 * Routes each Throwable to hideLoadingOnDeleteError(Throwable), which dismisses the loading dialog.
 */
final class ShowLoadErrorAction implements Action1 {
  /**
   * deleteAddress registers this action before ShowSaveErrorAction, so the loading dialog is
   * dismissed before the network error is shown.
   */
  private final EditAddressPresenter presenter;

  private ShowLoadErrorAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(EditAddressPresenter presenter) {
    return new ShowLoadErrorAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoadingOnDeleteError((Throwable)p1);
  }
}
