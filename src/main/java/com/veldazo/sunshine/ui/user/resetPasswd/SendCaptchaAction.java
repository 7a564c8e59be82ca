/*
 * Rx callback for throttled send-captcha clicks. It casts each item to Void and calls the
 * fragment's onSendCaptchaClicked, which requests a code.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class SendCaptchaAction implements rx.functions.Action1 {
  private final ResetPasswdFragment fragment;
  private SendCaptchaAction(ResetPasswdFragment fragment) {
    this.fragment = fragment;
  }
  public static rx.functions.Action1 create(ResetPasswdFragment fragment) {
    return new SendCaptchaAction(fragment);
  }
  @Override
  public void call(Object p0) {
    fragment.onSendCaptchaClicked((Void) p0);
  }
}
