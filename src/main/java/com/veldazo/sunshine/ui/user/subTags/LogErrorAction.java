package com.veldazo.sunshine.ui.user.subTags;

import rx.functions.Action1;

/**
 * Casts the emitted error to Throwable and passes it, with the presenter, to
 * SubTagsPresenter.hideLoadingOnLoadError.
 */
final class LogErrorAction implements Action1 {
  private final SubTagsPresenter presenter;

  private LogErrorAction(SubTagsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SubTagsPresenter presenter) {
    return new LogErrorAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoadingOnLoadError((Throwable) p1);
  }
}
