package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Used on the successful-delete branch; passes the ApiResponse to hideLoadingOnDeleteSuccess,
 * which dismisses the loading dialog.
 */
final class SaveResponseAction implements Action1 {
  private final EditAddressPresenter presenter;

  private SaveResponseAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(EditAddressPresenter presenter) {
    return new SaveResponseAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoadingOnDeleteSuccess((ApiResponse)p1);
  }
}
