/*
 * Second error hook of changePhone, run after loading is hidden. It casts the Throwable and calls
 * dismissMessageOnError, which shows the network-error toast through the view's hideMessage.
 */
package com.veldazo.sunshine.ui.user.phone;

import rx.functions.Action1;

final class ChangeErrorDismissAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private ChangeErrorDismissAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.dismissMessageOnError((Throwable)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new ChangeErrorDismissAction(presenter);
  }
}
