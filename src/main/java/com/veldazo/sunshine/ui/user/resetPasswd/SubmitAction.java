/*
 * Rx callback for throttled submit clicks. It casts each item to Void and calls the fragment's
 * onSubmitClicked, which passes all three fields on.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class SubmitAction implements rx.functions.Action1 {
  private final ResetPasswdFragment fragment;
  private SubmitAction(ResetPasswdFragment fragment) {
    this.fragment = fragment;
  }
  public static rx.functions.Action1 create(ResetPasswdFragment fragment) {
    return new SubmitAction(fragment);
  }
  @Override
  public void call(Object p0) {
    fragment.onSubmitClicked((Void) p0);
  }
}
