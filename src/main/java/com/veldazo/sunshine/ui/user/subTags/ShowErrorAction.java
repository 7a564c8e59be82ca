/*
 * Casts each emitted item to Throwable and passes it to SubTagsPresenter.showError on the
 * presenter given at creation; any non-Throwable item fails the cast.
 */
package com.veldazo.sunshine.ui.user.subTags;

import rx.functions.Action1;

final class ShowErrorAction implements Action1 {
  private final SubTagsPresenter presenter;

  private ShowErrorAction(SubTagsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SubTagsPresenter presenter) {
    return new ShowErrorAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showError((Throwable) p1);
  }
}
