/*
 * Feeds each String that an RxJava stream emits into loginWithWeChat on the presenter given to
 * create. A non-null value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.user.login;

final class LoginMessageConsumer implements rx.functions.Action1 {
  private final LoginPresenterImpl presenter;

  private LoginMessageConsumer(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenterImpl presenter) {
    return new LoginMessageConsumer(presenter);
  }

  @Override public void call(Object arg) {
    presenter.loginWithWeChat((String) arg);
  }
}
