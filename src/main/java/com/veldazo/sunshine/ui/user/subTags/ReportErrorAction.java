package com.veldazo.sunshine.ui.user.subTags;

import rx.functions.Action1;

/**
 * Casts the emitted error to Throwable and passes it, with the presenter, to
 * SubTagsPresenter.showLoadError.
 */
final class ReportErrorAction implements Action1 {
  private final SubTagsPresenter presenter;

  private ReportErrorAction(SubTagsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SubTagsPresenter presenter) {
    return new ReportErrorAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showLoadError((Throwable) p1);
  }
}
