/*
 * First error hook of sendCaptcha: when the request fails, it casts the Throwable and calls
 * hideLoadingOnCaptchaError so the loading dialog closes before the error toast.
 */
package com.veldazo.sunshine.ui.user.phone;

import rx.functions.Action1;

final class SendCaptchaErrorAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private SendCaptchaErrorAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnCaptchaError((Throwable)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new SendCaptchaErrorAction(presenter);
  }
}
