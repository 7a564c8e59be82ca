/*
 * Wraps the presenter's hideLoadingOnSuccess as an Action1; submitRemark attaches it to the branch
 * of responses the success filter rejects, so the loading dialog closes before the result message
 * is shown.
 */
package com.veldazo.sunshine.ui.user.remark;

import com.veldazo.sunshine.data.ApiResponse;

final class HideLoadingOnSuccessAction implements rx.functions.Action1 {
  private final RemarkUserPresenterImpl presenter;

  private HideLoadingOnSuccessAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(RemarkUserPresenterImpl presenter) {
    return new HideLoadingOnSuccessAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.hideLoadingOnSuccess((ApiResponse) o);
  }
}
