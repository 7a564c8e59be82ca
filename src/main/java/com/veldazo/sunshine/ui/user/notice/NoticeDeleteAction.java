package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Passes each ApiResponse, along with the bound presenter, to the presenter's removeSelectedItem.
 */
final class NoticeDeleteAction implements Action1 {

  private final NoticePresenter presenter;

  private NoticeDeleteAction(final NoticePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final NoticePresenter presenter) {
    return new NoticeDeleteAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.removeSelectedItem((ApiResponse) p0);
  }
}
