package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

/**
 * Casts each emitted item to Integer and hands it, with the bound presenter, to onCountResult.
 */
final class NoticeCountAction implements Action1 {

  private final NoticePresenter presenter;

  private NoticeCountAction(final NoticePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final NoticePresenter presenter) {
    return new NoticeCountAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.onCountResult((Integer) p0);
  }
}
