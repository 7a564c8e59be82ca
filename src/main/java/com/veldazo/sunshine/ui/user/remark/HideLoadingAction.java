package com.veldazo.sunshine.ui.user.remark;

import com.veldazo.sunshine.data.ApiResponse;

final class HideLoadingAction implements d.c.b_2 {
  private final RemarkUserPresenterImpl presenter;

  private HideLoadingAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(RemarkUserPresenterImpl presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override
  public void call(Object o) {
    // Runs on the success branch. The cast requires an ApiResponse, or it throws
    // ClassCastException.
    presenter.hideLoading((ApiResponse) o);
  }
}
