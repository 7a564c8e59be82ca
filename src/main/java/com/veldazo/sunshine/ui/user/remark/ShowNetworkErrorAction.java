/*
 * Wraps the presenter's onNetworkError as an Action1. submitRemark registers it with doOnError
 * after the loading-hiding action, so it shows the network error message.
 */
package com.veldazo.sunshine.ui.user.remark;

final class ShowNetworkErrorAction implements rx.functions.Action1 {
  private final RemarkUserPresenterImpl presenter;

  private ShowNetworkErrorAction(RemarkUserPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(RemarkUserPresenterImpl presenter) {
    return new ShowNetworkErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onNetworkError((Throwable) o);
  }
}
