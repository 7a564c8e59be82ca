package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to String and passes it to the view's fillPhone, which locks the field.
 */
final class FillPhoneAction implements d.c.b_2 {
  private final ResetPasswdContract.View2 view;
  private FillPhoneAction(ResetPasswdContract.View2 view) {
    this.view = view;
  }
  public static d.c.b_2 create(ResetPasswdContract.View2 view) {
    return new FillPhoneAction(view);
  }
  @Override
  public void call(Object p0) {
    view.fillPhone((java.lang.String) p0);
  }
}
