package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

/**
 * Error callback that routes the Throwable to hideRefreshOnError for the bound presenter.
 */
final class NoticeFailAction implements Action1 {

  private final NoticePresenter presenter;

  private NoticeFailAction(final NoticePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final NoticePresenter presenter) {
    return new NoticeFailAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.hideRefreshOnError((Throwable) p0);
  }
}
