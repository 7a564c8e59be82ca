/*
 * Subscriber on the failed-result branch of changePhone. It casts each response to ApiResponse and
 * has the presenter toast its msg text after ChangeCodeHideLoadingAction has hidden loading.
 */
package com.veldazo.sunshine.ui.user.phone;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class ChangeErrorMessageAction implements Action1 {
  private final PhonePresenterImpl presenter;

  private ChangeErrorMessageAction(PhonePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
    presenter.showServerMessage((ApiResponse)value);
  }

  public static Action1 create(PhonePresenterImpl presenter) {
    return new ChangeErrorMessageAction(presenter);
  }
}
