package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

/**
 * Error callback that hands the Throwable to the presenter's hideLoadingForError for the bound
 * presenter.
 */
final class NoticeErrorAction implements Action1 {

  private final NoticePresenter presenter;

  private NoticeErrorAction(final NoticePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final NoticePresenter presenter) {
    return new NoticeErrorAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.hideLoadingForError((Throwable) p0);
  }
}
