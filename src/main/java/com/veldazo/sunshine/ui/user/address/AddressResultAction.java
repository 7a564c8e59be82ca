package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts each emitted value to ApiResponse and passes it to the presenter's
 * hideLoadingOnSaveSuccess. Any other type throws ClassCastException.
 */
final class AddressResultAction implements rx.functions.Action1 {

  private final EditAddressPresenter presenter;

  private AddressResultAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(EditAddressPresenter presenter) {
    return new AddressResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.hideLoadingOnSaveSuccess((ApiResponse) o);
  }
}
