/*
 * Adapts the presenter's hideLoading to a raw Action1; submitRemark runs it on each successful
 * response, just before the screen closes, to dismiss the loading dialog.
 */
package com.veldazo.sunshine.ui.user.remark;

import com.veldazo.sunshine.data.ApiResponse;

final class HideLoadingAction implements rx.functions.Action1 {
  private final RemarkUserPresenterImpl presenter;

  private HideLoadingAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(RemarkUserPresenterImpl presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.hideLoading((ApiResponse) o);
  }
}
