/*
 * Second error hook of sendCaptcha, run after loading is hidden. It casts the Throwable and calls
 * dismissMessageOnChangeError, which calls the view's hideMessage.
 */
package com.veldazo.sunshine.ui.user.phone;

import rx.functions.Action1;

final class SendCaptchaErrorDismissAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private SendCaptchaErrorDismissAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.dismissMessageOnChangeError((Throwable)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new SendCaptchaErrorDismissAction(presenter);
  }
}
