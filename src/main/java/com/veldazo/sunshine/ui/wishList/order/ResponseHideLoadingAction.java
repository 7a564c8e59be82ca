/*
 * doOnNext step for failed confirm-receipt responses. It casts each item to ApiResponse and has
 * the presenter hide the loading dialog before the message is shown.
 */
package com.veldazo.sunshine.ui.wishList.order;

import com.veldazo.sunshine.data.ApiResponse;

final class ResponseHideLoadingAction implements rx.functions.Action1 {

  private final OrderDetailPresenter presenter;

  private ResponseHideLoadingAction(final OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(final OrderDetailPresenter presenter) {
    return new ResponseHideLoadingAction(presenter);
  }

  @Override public void call(Object input1) {
    presenter.hideLoadingOnResponse((ApiResponse) input1);
  }
}
