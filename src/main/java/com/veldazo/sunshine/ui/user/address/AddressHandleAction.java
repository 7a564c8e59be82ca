package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts each emitted value to ApiResponse and passes it to the presenter's showResponseWarning.
 * Any other type throws ClassCastException.
 */
final class AddressHandleAction implements rx.functions.Action1 {

  private final EditAddressPresenter presenter;

  private AddressHandleAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(EditAddressPresenter presenter) {
    return new AddressHandleAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showResponseWarning((ApiResponse) o);
  }
}
