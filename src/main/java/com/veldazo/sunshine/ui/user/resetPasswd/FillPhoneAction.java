/*
 * Rx callback that casts each item to String and passes it to the view's fillPhone, which shows
 * the number and locks the phone field.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class FillPhoneAction implements rx.functions.Action1 {
  private final ResetPasswdContract.View2 view;
  private FillPhoneAction(ResetPasswdContract.View2 view) {
    this.view = view;
  }
  public static rx.functions.Action1 create(ResetPasswdContract.View2 view) {
    return new FillPhoneAction(view);
  }
  @Override
  public void call(Object p0) {
    view.fillPhone((java.lang.String) p0);
  }
}
