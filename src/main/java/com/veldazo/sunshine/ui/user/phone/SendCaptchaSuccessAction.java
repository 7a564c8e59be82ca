/*
 * Subscriber on sendCaptcha's success branch. It casts the response and calls onCaptchaSent, which
 * hides loading, starts the countdown, toasts success and saves the verify token.
 */
package com.veldazo.sunshine.ui.user.phone;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class SendCaptchaSuccessAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private SendCaptchaSuccessAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.onCaptchaSent((ApiResponse)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new SendCaptchaSuccessAction(presenter);
  }
}
