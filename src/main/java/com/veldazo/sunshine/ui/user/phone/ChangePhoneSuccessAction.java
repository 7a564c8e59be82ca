/*
 * Final subscriber on changePhone's success branch. It casts the response and calls
 * onChangePhoneSuccess, so the view toasts success and leaves the page through a back press.
 */
package com.veldazo.sunshine.ui.user.phone;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class ChangePhoneSuccessAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private ChangePhoneSuccessAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.onChangePhoneSuccess((ApiResponse)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new ChangePhoneSuccessAction(presenter);
  }
}
