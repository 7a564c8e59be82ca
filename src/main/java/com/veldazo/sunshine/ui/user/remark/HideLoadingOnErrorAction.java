package com.veldazo.sunshine.ui.user.remark;

final class HideLoadingOnErrorAction implements d.c.b_2 {
  private final RemarkUserPresenterImpl presenter;

  private HideLoadingOnErrorAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(RemarkUserPresenterImpl presenter) {
    return new HideLoadingOnErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    // Receives the error item. The cast requires a Throwable, or it throws ClassCastException.
    presenter.hideLoadingOnError((Throwable) o);
  }
}
