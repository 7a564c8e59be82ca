/*
 * Wraps the presenter's hideLoadingOnError as an Action1 for doOnError, so a failed request
 * dismisses the loading dialog; the emitted item must be a Throwable.
 */
package com.veldazo.sunshine.ui.user.remark;

final class HideLoadingOnErrorAction implements rx.functions.Action1 {
  private final RemarkUserPresenterImpl presenter;

  private HideLoadingOnErrorAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(RemarkUserPresenterImpl presenter) {
    return new HideLoadingOnErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.hideLoadingOnError((Throwable) o);
  }
}
