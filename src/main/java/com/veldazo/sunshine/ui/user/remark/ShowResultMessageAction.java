/*
 * Wraps the presenter's showResultMessage as an Action1. It ends the branch for responses the
 * success filter rejects by toasting the response's msg field.
 */
package com.veldazo.sunshine.ui.user.remark;

import com.veldazo.sunshine.data.ApiResponse;

final class ShowResultMessageAction implements rx.functions.Action1 {
  private final RemarkUserPresenterImpl presenter;

  private ShowResultMessageAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(RemarkUserPresenterImpl presenter) {
    return new ShowResultMessageAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showResultMessage((ApiResponse) o);
  }
}
