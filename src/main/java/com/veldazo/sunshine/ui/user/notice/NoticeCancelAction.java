package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

/**
 * Error callback that routes the Throwable to hideLoadingForMarkError for the bound presenter.
 */
final class NoticeCancelAction implements Action1 {

  private final NoticePresenter presenter;

  private NoticeCancelAction(final NoticePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final NoticePresenter presenter) {
    return new NoticeCancelAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.hideLoadingForMarkError((Throwable) p0);
  }
}
