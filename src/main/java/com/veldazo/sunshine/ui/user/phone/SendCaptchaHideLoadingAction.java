/*
 * Runs on sendCaptcha's failure branch for each response rejected by the success filter. It casts
 * the value and calls hideLoadingAfterCaptcha so loading is hidden before the message is toasted.
 */
package com.veldazo.sunshine.ui.user.phone;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class SendCaptchaHideLoadingAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private SendCaptchaHideLoadingAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingAfterCaptcha((ApiResponse)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new SendCaptchaHideLoadingAction(presenter);
  }
}
