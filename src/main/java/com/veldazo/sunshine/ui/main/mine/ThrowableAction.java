/*
 * Used as the doOnError hook in loadInfo. Each Throwable is passed to the presenter's onError,
 * which turns the view's loading state off before the error is swallowed downstream.
 */
package com.veldazo.sunshine.ui.main.mine;

import rx.functions.Action1;

final class ThrowableAction implements Action1 {
  private final PersonInfoPresenterImpl presenter;

  private ThrowableAction(PersonInfoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PersonInfoPresenterImpl presenter) {
    return new ThrowableAction(presenter);
  }

  @Override public void call(Object error) {
    presenter.onError((Throwable) error);
  }
}
