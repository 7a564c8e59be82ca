package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Passes each ApiResponse, along with the bound presenter, to the presenter's hideLoadingForMark.
 */
final class NoticeMarkAction implements Action1 {

  private final NoticePresenter presenter;

  private NoticeMarkAction(final NoticePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final NoticePresenter presenter) {
    return new NoticeMarkAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.hideLoadingForMark((ApiResponse) p0);
  }
}
