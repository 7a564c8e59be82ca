/*
 * Adapts the presenter's closeOnSuccess to a raw RxJava Action1, so the success branch of
 * submitRemark can close the screen; each emitted item is cast to ApiResponse.
 */
package com.veldazo.sunshine.ui.user.remark;

import com.veldazo.sunshine.data.ApiResponse;

final class CloseOnSuccessAction implements rx.functions.Action1 {
  private final RemarkUserPresenterImpl presenter;

  private CloseOnSuccessAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(RemarkUserPresenterImpl presenter) {
    return new CloseOnSuccessAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.closeOnSuccess((ApiResponse) o);
  }
}
