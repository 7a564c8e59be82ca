/*
 * First error hook of changePhone: when the request fails, it casts the Throwable and has the
 * presenter hide the loading dialog before the network-error toast is shown.
 */
package com.veldazo.sunshine.ui.user.phone;

import rx.functions.Action1;

final class ChangeErrorHideLoadingAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private ChangeErrorHideLoadingAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnChangeError((Throwable)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new ChangeErrorHideLoadingAction(presenter);
  }
}
