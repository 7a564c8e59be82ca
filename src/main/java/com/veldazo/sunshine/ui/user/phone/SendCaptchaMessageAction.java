/*
 * Final subscriber on sendCaptcha's failure branch. It casts each rejected response and calls
 * showMessageFromResponse, which toasts the response's msg text through the view.
 */
package com.veldazo.sunshine.ui.user.phone;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class SendCaptchaMessageAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private SendCaptchaMessageAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.showMessageFromResponse((ApiResponse)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new SendCaptchaMessageAction(presenter);
  }
}
