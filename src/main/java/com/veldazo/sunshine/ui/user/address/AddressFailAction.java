package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts each emitted value to ApiResponse and passes it to the presenter's
 * hideLoadingOnSaveFailure. Any other type throws ClassCastException.
 */
final class AddressFailAction implements rx.functions.Action1 {

  private final EditAddressPresenter presenter;

  private AddressFailAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(EditAddressPresenter presenter) {
    return new AddressFailAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.hideLoadingOnSaveFailure((ApiResponse) o);
  }
}
