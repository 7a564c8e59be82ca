package com.veldazo.sunshine.ui.user.remark;

import com.veldazo.sunshine.data.ApiResponse;

final class HideLoadingOnSuccessAction implements d.c.b_2 {
  private final RemarkUserPresenterImpl presenter;

  private HideLoadingOnSuccessAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(RemarkUserPresenterImpl presenter) {
    return new HideLoadingOnSuccessAction(presenter);
  }

  @Override
  public void call(Object o) {
    // Used on the non-success branch despite its name. The cast requires an ApiResponse.
    presenter.hideLoadingOnSuccess((ApiResponse) o);
  }
}
