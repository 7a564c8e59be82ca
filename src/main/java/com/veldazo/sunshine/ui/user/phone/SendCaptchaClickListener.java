/*
 * Subscribed to the throttled clicks of the send-captcha button. Each Void click value goes to
 * requestCaptcha, which sends the typed phone to the presenter's sendCaptcha.
 */
package com.veldazo.sunshine.ui.user.phone;

import rx.functions.Action1;

final class SendCaptchaClickListener implements Action1 {
  private final PhoneFragment fragment;

  private SendCaptchaClickListener(PhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.requestCaptcha((Void)value);
  }

  public static Action1 create(PhoneFragment fragment) {
    return new SendCaptchaClickListener(fragment);
  }
}
