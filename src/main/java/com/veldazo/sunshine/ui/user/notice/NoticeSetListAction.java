package com.veldazo.sunshine.ui.user.notice;

import java.util.List;

import rx.functions.Action1;

/**
 * Casts each emitted item to a raw List and hands it to the bound presenter's setMessages; any
 * other item type throws ClassCastException inside call.
 */
final class NoticeSetListAction implements Action1 {

  private final NoticePresenter presenter;

  private NoticeSetListAction(final NoticePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final NoticePresenter presenter) {
    return new NoticeSetListAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.setMessages((List) p0);
  }
}
