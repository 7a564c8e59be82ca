package com.veldazo.sunshine.ui.user.remark;

import com.veldazo.sunshine.data.ApiResponse;

final class ShowResultMessageAction implements d.c.b_2 {
  private final RemarkUserPresenterImpl presenter;

  private ShowResultMessageAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(RemarkUserPresenterImpl presenter) {
    return new ShowResultMessageAction(presenter);
  }

  @Override
  public void call(Object o) {
    // Shows the response message on failure. The cast requires an ApiResponse, or it throws
    // ClassCastException.
    presenter.showResultMessage((ApiResponse) o);
  }
}
