/*
 * Runs on the success branch of changePhone before ChangePhoneSuccessAction. It casts the response
 * and calls hideLoadingOnCaptchaResponse, which hides the loading dialog so it is gone before the
 * page closes.
 */
package com.veldazo.sunshine.ui.user.phone;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class ChangePhoneHideLoadingAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private ChangePhoneHideLoadingAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnCaptchaResponse((ApiResponse)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new ChangePhoneHideLoadingAction(presenter);
  }
}
