/*
 * Ends the failed-response branch of a save: each ApiResponse goes to showLoadMessage, which shows
 * the response's msg in the view.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class LoadErrorAction2 implements Action1 {
  private final EditAddressPresenter presenter;

  private LoadErrorAction2(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(EditAddressPresenter presenter) {
    return new LoadErrorAction2(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showLoadMessage((ApiResponse)p1);
  }
}
